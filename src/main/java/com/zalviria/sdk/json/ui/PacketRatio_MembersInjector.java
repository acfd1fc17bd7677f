/*
 * Dagger members injector that fills PacketRatio's three @Inject fields, networking, log and
 * queueManager, by assigning straight to those package-private fields, which is why it sits in the
 * same package. injectMembers takes one value from each provider, in that order, on every call;
 * each static inject method is that single assignment and can be used on its own.
 */
package com.zalviria.sdk.json.ui;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.QueueManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PacketRatio_MembersInjector implements MembersInjector<PacketRatio> {
  private final Provider<Networking> networkingProvider;
  private final Provider<Log> logProvider;
  private final Provider<QueueManager> queueManagerProvider;

  public PacketRatio_MembersInjector(Provider<Networking> networkingProvider, Provider<Log> logProvider, Provider<QueueManager> queueManagerProvider) {  
    this.networkingProvider = networkingProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public void injectMembers(PacketRatio instance) {  
    // This must run before PacketRatio.request, which uses networking and queueManager without a
    // null check.
    injectNetworking(instance, networkingProvider.get());
    injectLog(instance, logProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
  }

  public static MembersInjector<PacketRatio> create(Provider<Networking> networkingProvider, Provider<Log> logProvider, Provider<QueueManager> queueManagerProvider) {  
    return new PacketRatio_MembersInjector(networkingProvider, logProvider, queueManagerProvider);
  }

  public static void injectNetworking(PacketRatio instance, Networking networking) {  
    instance.networking = networking;
  }

  public static void injectLog(PacketRatio instance, Log log) {  
    instance.log = log;
  }

  public static void injectQueueManager(PacketRatio instance, QueueManager queueManager) {  
    instance.queueManager = queueManager;
  }
}
