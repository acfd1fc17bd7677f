/*
 * Injects an InterceptorUrlConditions in two stages. It reuses InterceptorBase_MembersInjector's
 * static helpers for the Log, TaskInfoManager and UrlInterceptManager fields declared on the base
 * class. It then assigns the QuestionnaireUrlConditionsJsonParser that only this subtype has.
 * Lookups happen only inside injectMembers: TaskInfoManager and the parser are fetched with get().
 * The Log and UrlInterceptManager providers are stored on the instance unresolved.
 */
package com.zalviria.sdk.task.urlintercept.interceptor;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptorUrlConditions_MembersInjector
    implements MembersInjector<InterceptorUrlConditions> {
  private final Provider<Log> logProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  /**
   * This is the only provider here that has no matching helper on the base injector, because its
   * field belongs to InterceptorUrlConditions alone.
   */
  private final Provider<QuestionnaireUrlConditionsJsonParser>
      questionnaireUrlConditionsJsonParserProvider;

  public InterceptorUrlConditions_MembersInjector(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<QuestionnaireUrlConditionsJsonParser> questionnaireUrlConditionsJsonParserProvider) {
    this.logProvider = logProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
    this.questionnaireUrlConditionsJsonParserProvider =
        questionnaireUrlConditionsJsonParserProvider;
  }

  public static MembersInjector<InterceptorUrlConditions> create(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<QuestionnaireUrlConditionsJsonParser>
          questionnaireUrlConditionsJsonParserProvider) {
    return new InterceptorUrlConditions_MembersInjector(
        logProvider,
        taskInfoManagerProvider,
        urlInterceptManagerProvider,
        questionnaireUrlConditionsJsonParserProvider);
  }

  @Override
  public void injectMembers(InterceptorUrlConditions instance) {
    // Each inherited field is set by the same static helper the base injector exposes, which keeps
    // this subtype consistent with InterceptorBase. Only the TaskInfoManager provider is called at
    // this point.
    InterceptorBase_MembersInjector.injectLog(instance, logProvider);
    InterceptorBase_MembersInjector.injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    InterceptorBase_MembersInjector.injectUrlInterceptManager(
        instance, urlInterceptManagerProvider);
    // get() runs during injection, so the parser instance is fixed on the interceptor from here
    // on.
    instance.questionnaireUrlConditionsJsonParser =
        questionnaireUrlConditionsJsonParserProvider.get();
  }

  /**
   * This setter assigns the parser directly without a provider. It leaves the inherited fields
   * untouched.
   */
  public static void injectQuestionnaireUrlConditionsJsonParser(
      InterceptorUrlConditions instance,
      QuestionnaireUrlConditionsJsonParser questionnaireUrlConditionsJsonParser) {
    instance.questionnaireUrlConditionsJsonParser = questionnaireUrlConditionsJsonParser;
  }
}
