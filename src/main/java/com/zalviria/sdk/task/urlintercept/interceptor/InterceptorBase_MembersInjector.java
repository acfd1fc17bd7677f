/*
 * Fills an InterceptorBase instance's three dependency fields from Providers, as a Dagger
 * MembersInjector. The log and urlInterceptManager fields receive the Provider objects themselves,
 * so the instance looks those up when it calls get(). The taskInfoManager field is resolved once,
 * when injection runs. The static inject helpers each set one field. The subclass injectors call
 * these helpers for the inherited fields, so every interceptor type gets them assigned the same
 * way.
 */
package com.zalviria.sdk.task.urlintercept.interceptor;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptorBase_MembersInjector implements MembersInjector<InterceptorBase> {
  private final Provider<Log> logProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  public InterceptorBase_MembersInjector(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider) {
    this.logProvider = logProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
  }

  /**
   * The factory only stores the providers and calls none of them, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InterceptorBase> create(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider) {
    return new InterceptorBase_MembersInjector(
        logProvider, taskInfoManagerProvider, urlInterceptManagerProvider);
  }

  @Override
  public void injectMembers(InterceptorBase instance) {
    instance.log = logProvider;
    // This is the only eager get() in this method. The TaskInfoManager returned at this moment
    // stays on the instance, while the other two fields keep a Provider and defer their lookup to
    // the instance.
    instance.taskInfoManager = taskInfoManagerProvider.get();
    instance.urlInterceptManager = urlInterceptManagerProvider;
  }

  /**
   * The helper takes an InterceptorBase, so the subclass injectors can pass their own instances to
   * it for the inherited field.
   */
  public static void injectLog(InterceptorBase instance, Provider<Log> logProvider) {
    instance.log = logProvider;
  }

  public static void injectTaskInfoManager(
      InterceptorBase instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectUrlInterceptManager(
      InterceptorBase instance, Provider<UrlInterceptManager> urlInterceptManager) {
    instance.urlInterceptManager = urlInterceptManager;
  }
}
