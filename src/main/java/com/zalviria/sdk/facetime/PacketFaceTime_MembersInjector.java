/*
 * Sets the three injected fields of a PacketFaceTime from Dagger providers. injectMembers wraps
 * the Log and QueueManager providers in DoubleCheck Lazy instances, so each is resolved only when
 * the packet first calls get() on it and is then cached for that packet. ApplicationUtils is
 * fetched immediately. The static inject methods write the package-visible fields directly and can
 * be used one at a time.
 */
package com.zalviria.sdk.facetime;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PacketFaceTime_MembersInjector implements MembersInjector<PacketFaceTime> {
  private final Provider<Log> logProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<QueueManager> queueManagerProvider;

  public PacketFaceTime_MembersInjector(Provider<Log> logProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<QueueManager> queueManagerProvider) {
    this.logProvider = logProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  public static MembersInjector<PacketFaceTime> create(Provider<Log> logProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new PacketFaceTime_MembersInjector(logProvider, applicationUtilsProvider, queueManagerProvider);
  }

  @Override
  public void injectMembers(PacketFaceTime instance) {
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    // The packet calls queueManager.get() only in request and error, so QueueManager is not
    // resolved until an upload runs or fails.
    injectQueueManager(instance, DoubleCheck.lazy(queueManagerProvider));
  }

  public static void injectLog(PacketFaceTime instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectApplicationUtils(PacketFaceTime instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectQueueManager(PacketFaceTime instance,
      Lazy<QueueManager> queueManager) {
    instance.queueManager = queueManager;
  }
}
