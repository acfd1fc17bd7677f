/*
 * Completes an UrlInterceptManager by writing nine dependencies into its fields: three
 * interceptors (questionnaire, validation, URL conditions), the click stream event manager, state
 * machine, action factory, task info manager, navigation chronometer and log. Each field has its
 * own provider. injectMembers reads them in a fixed order and assigns each through a matching
 * static inject method. The log alone is passed as a Lazy, so its provider is not queried during
 * injection, while the other eight are queried immediately.
 */
package com.zalviria.sdk.task.urlintercept;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation;
import com.zalviria.sdk.tracking.ClickStreamEventManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UrlInterceptManager_MembersInjector implements MembersInjector<UrlInterceptManager> {
  private final Provider<InterceptorQuestionnaire> interceptorQuestionnaireProvider;

  private final Provider<InterceptorValidation> interceptorValidationProvider;

  private final Provider<InterceptorUrlConditions> interceptorUrlConditionsProvider;

  private final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<NavigationTaskChronometer> navigationTaskChronometerProvider;

  /**
   * Unlike the other eight providers, this one is not called inside injectMembers; it is wrapped
   * in a Lazy and read only when the manager calls get() on its log field.
   */
  private final Provider<Log> logProvider;

  /**
   * Only stores the nine providers, so no dependency is created when the injector itself is built.
   */
  public UrlInterceptManager_MembersInjector(
      Provider<InterceptorQuestionnaire> interceptorQuestionnaireProvider,
      Provider<InterceptorValidation> interceptorValidationProvider,
      Provider<InterceptorUrlConditions> interceptorUrlConditionsProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<Log> logProvider) {
    this.interceptorQuestionnaireProvider = interceptorQuestionnaireProvider;
    this.interceptorValidationProvider = interceptorValidationProvider;
    this.interceptorUrlConditionsProvider = interceptorUrlConditionsProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.navigationTaskChronometerProvider = navigationTaskChronometerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Equivalent to the constructor, with arguments in the same order; all nine provider types
   * differ, so passing them in a mismatched order would not compile.
   */
  public static MembersInjector<UrlInterceptManager> create(
      Provider<InterceptorQuestionnaire> interceptorQuestionnaireProvider,
      Provider<InterceptorValidation> interceptorValidationProvider,
      Provider<InterceptorUrlConditions> interceptorUrlConditionsProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<Log> logProvider) {
    return new UrlInterceptManager_MembersInjector(
        interceptorQuestionnaireProvider,
        interceptorValidationProvider,
        interceptorUrlConditionsProvider,
        clickStreamEventManagerProvider,
        stateMachineProvider,
        actionFactoryProvider,
        taskInfoManagerProvider,
        navigationTaskChronometerProvider,
        logProvider);
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own without touching
   * the other eight.
   */
  public static void injectActionFactory(UrlInterceptManager instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void injectClickStreamEventManager(
      UrlInterceptManager instance, ClickStreamEventManager clickStreamEventManager) {
    instance.clickStreamEventManager = clickStreamEventManager;
  }

  public static void injectInterceptorQuestionnaire(
      UrlInterceptManager instance, InterceptorQuestionnaire interceptorQuestionnaire) {
    instance.interceptorQuestionnaire = interceptorQuestionnaire;
  }

  public static void injectInterceptorUrlConditions(
      UrlInterceptManager instance, InterceptorUrlConditions interceptorUrlConditions) {
    instance.interceptorUrlConditions = interceptorUrlConditions;
  }

  public static void injectInterceptorValidation(
      UrlInterceptManager instance, InterceptorValidation interceptorValidation) {
    instance.interceptorValidation = interceptorValidation;
  }

  /**
   * Takes a Lazy rather than a Log, so the manager's log field is a Lazy<Log> and the manager
   * obtains the actual Log by calling get() on it.
   */
  public static void injectLog(UrlInterceptManager instance, Lazy<Log> log) {
    instance.log = log;
  }

  public static void injectNavigationTaskChronometer(
      UrlInterceptManager instance, NavigationTaskChronometer navigationTaskChronometer) {
    instance.navigationTaskChronometer = navigationTaskChronometer;
  }

  public static void injectStateMachine(UrlInterceptManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectTaskInfoManager(
      UrlInterceptManager instance, TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  @Override
  public void injectMembers(UrlInterceptManager instance) {
    // Providers are queried top to bottom; if one throws, the fields set before it stay assigned
    // and the rest keep their previous values, leaving the manager partly injected.
    injectInterceptorQuestionnaire(instance, interceptorQuestionnaireProvider.get());
    injectInterceptorValidation(instance, interceptorValidationProvider.get());
    injectInterceptorUrlConditions(instance, interceptorUrlConditionsProvider.get());
    injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    // DoubleCheck.lazy wraps logProvider so that the first get() on the Lazy obtains the Log and
    // later calls return that same object, with locking so concurrent first calls still see one
    // value; each injectMembers call builds a new Lazy, so this caching is per injected manager.
    injectLog(instance, DoubleCheck.lazy(logProvider));
  }
}
