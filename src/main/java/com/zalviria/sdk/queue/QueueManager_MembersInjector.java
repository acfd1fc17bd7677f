/*
 * Injects QueueManager's two fields. The Log is wrapped with DoubleCheck.lazy, so it is resolved
 * and cached on first use; the ResourceManager is fetched right away.
 */
package com.zalviria.sdk.queue;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QueueManager_MembersInjector implements MembersInjector<QueueManager> {
  private final Provider<Log> logProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public QueueManager_MembersInjector(Provider<Log> logProvider, 
      Provider<ResourceManager> resourceManagerProvider) {
    this.logProvider = logProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<QueueManager> create(Provider<Log> logProvider, 
      Provider<ResourceManager> resourceManagerProvider) {
    return new QueueManager_MembersInjector(logProvider, resourceManagerProvider);
  }

  /**
   * Stores the Lazy wrapper itself; each log.get() in QueueManager returns the cached Log after
   * the first call.
   */
  public static void injectLog(QueueManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectResourceManager(QueueManager instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  @Override
  public void injectMembers(QueueManager instance) {
    // Neither of QueueManager's constructors sets these fields, so they stay null until
    // injectMembers has run on the instance.
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectResourceManager(instance, resourceManagerProvider.get());
  }
}
