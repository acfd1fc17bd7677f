/*
 * Dagger members injector for the clickstream manager. It fills five fields in a fixed order: URL
 * generator, post-operation provider, lazy log, queue manager and task info manager. Three fields
 * get an instance fetched once at injection time. The post-operation field keeps the provider
 * itself, and the log field gets a lazy wrapper, so neither object is fetched here.
 */
package com.zalviria.sdk.tracking;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClickStreamEventManager_MembersInjector implements MembersInjector<ClickStreamEventManager> {
  private final Provider<UrlGenerator> urlGeneratorProvider;
  private final Provider<ClickStreamPostOperation> clickStreamPostOperationProvider;
  private final Provider<Log> logProvider;
  private final Provider<QueueManager> queueManagerProvider;
  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  public ClickStreamEventManager_MembersInjector(Provider<UrlGenerator> urlGeneratorProvider,
      Provider<ClickStreamPostOperation> clickStreamPostOperationProvider,
      Provider<Log> logProvider, Provider<QueueManager> queueManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider) {
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.clickStreamPostOperationProvider = clickStreamPostOperationProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
  }

  public static MembersInjector<ClickStreamEventManager> create(
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<ClickStreamPostOperation> clickStreamPostOperationProvider,
      Provider<Log> logProvider, Provider<QueueManager> queueManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider) {
    return new ClickStreamEventManager_MembersInjector(
        urlGeneratorProvider, clickStreamPostOperationProvider, logProvider, queueManagerProvider, taskInfoManagerProvider);
  }

  @Override
  public void injectMembers(ClickStreamEventManager instance) {
    // get runs once per injection, so the manager keeps this URL generator until it is injected
    // again.
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    // Passes the provider without calling get, because the manager calls get itself once for the
    // URL packet and once for the event packet on every flush.
    injectClickStreamPostOperation(instance, clickStreamPostOperationProvider);
    // DoubleCheck.lazy wraps the provider so the log is obtained on the first get and the same
    // instance is returned from then on, in a thread-safe way.
    injectLog(instance, DoubleCheck.lazy(logProvider));
    injectQueueManager(instance, queueManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
  }

  /**
   * These static setters assign one field directly and bypass the providers. They depend on the
   * manager's fields being package-private.
   */
  public static void injectUrlGenerator(ClickStreamEventManager instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectClickStreamPostOperation(ClickStreamEventManager instance,
      Provider<ClickStreamPostOperation> clickStreamPostOperation) {
    instance.clickStreamPostOperation = clickStreamPostOperation;
  }

  public static void injectLog(ClickStreamEventManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectQueueManager(ClickStreamEventManager instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectTaskInfoManager(ClickStreamEventManager instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }
}
