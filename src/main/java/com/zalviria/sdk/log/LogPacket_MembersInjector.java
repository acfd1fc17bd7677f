/*
 * Fills the dependency fields of an existing LogPacket from four Dagger providers. A component
 * gets the injector through create, and injectMembers then sets each field through the static
 * inject methods, which other generated code can also call one field at a time. The URL generator
 * is wrapped in DoubleCheck.lazy, so it is fetched only on first use and then reused. The log,
 * networking and queue manager are fetched at once, during injection.
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * call to it resolves the eager dependencies again.
 */
public final class LogPacket_MembersInjector implements MembersInjector<LogPacket> {
  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<Log> logProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<QueueManager> queueManagerProvider;

  public LogPacket_MembersInjector(
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<Networking> networkingProvider,
      Provider<QueueManager> queueManagerProvider) {
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.logProvider = logProvider;
    this.networkingProvider = networkingProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  public static MembersInjector<LogPacket> create(
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<Log> logProvider,
      Provider<Networking> networkingProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new LogPacket_MembersInjector(
        urlGeneratorProvider, logProvider, networkingProvider, queueManagerProvider);
  }

  public static void injectLog(LogPacket instance, Log log) {
    instance.log = log;
  }

  public static void injectNetworking(LogPacket instance, Networking networking) {
    instance.networking = networking;
  }

  public static void injectQueueManager(LogPacket instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectUrlGenerator(
      LogPacket instance, Lazy<UrlGenerator> urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  @Override
  public void injectMembers(LogPacket instance) {
    // The packet receives a Lazy rather than a UrlGenerator, so the generator is built on the
    // packet's first get call, and DoubleCheck returns that same instance on later calls.
    injectUrlGenerator(instance, DoubleCheck.lazy(urlGeneratorProvider));
    // These three providers are resolved eagerly, so an error while building any of them surfaces
    // here during injection rather than later inside LogPacket.
    injectLog(instance, logProvider.get());
    injectNetworking(instance, networkingProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
  }
}
