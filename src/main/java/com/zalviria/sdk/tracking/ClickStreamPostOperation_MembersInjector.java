/*
 * Fills the injected fields of a ClickStreamPostOperation from three providers. injectMembers
 * resolves Networking at once but wraps the Log and QueueManager providers in DoubleCheck.lazy, so
 * those two are only obtained when the operation first calls get on them and are then reused. The
 * static inject methods each set a single field from a value the caller already holds, without
 * touching any provider.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.QueueManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClickStreamPostOperation_MembersInjector
    implements MembersInjector<ClickStreamPostOperation> {
  private final Provider<Networking> networkingProvider;

  private final Provider<Log> logProvider;

  private final Provider<QueueManager> queueManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public ClickStreamPostOperation_MembersInjector(
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider) {
    this.networkingProvider = networkingProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  public static MembersInjector<ClickStreamPostOperation> create(
      Provider<Networking> networkingProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new ClickStreamPostOperation_MembersInjector(
        networkingProvider, logProvider, queueManagerProvider);
  }

  @Override
  public void injectMembers(ClickStreamPostOperation instance) {
    // Resolved eagerly, so this provider is asked for a value on every injectMembers call.
    instance.networking = networkingProvider.get();
    // DoubleCheck.lazy defers the provider call until the first get and returns that same result
    // on later get calls.
    instance.log = DoubleCheck.lazy(logProvider);
    instance.queueManager = DoubleCheck.lazy(queueManagerProvider);
  }

  public static void injectNetworking(
      ClickStreamPostOperation instance, Networking networking) {
    instance.networking = networking;
  }

  public static void injectLog(ClickStreamPostOperation instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectQueueManager(
      ClickStreamPostOperation instance, Lazy<QueueManager> queueManager) {
    instance.queueManager = queueManager;
  }
}
