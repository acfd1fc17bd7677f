/*
 * Injects an InterceptorQuestionnaire by first setting the three fields it inherits from
 * InterceptorBase through InterceptorBase_MembersInjector's static helpers, then setting its own
 * InterceptQuestionnaireJsonParser. The TaskInfoManager and the parser are taken from their
 * providers during injection. Log and UrlInterceptManager are passed on as providers. The
 * constructor and create only store providers, so the fields stay unset until injectMembers runs.
 */
package com.zalviria.sdk.task.urlintercept.interceptor;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptorQuestionnaire_MembersInjector
    implements MembersInjector<InterceptorQuestionnaire> {
  private final Provider<Log> logProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  private final Provider<InterceptQuestionnaireJsonParser>
      interceptQuestionnaireJsonParserProvider;

  public InterceptorQuestionnaire_MembersInjector(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<InterceptQuestionnaireJsonParser> interceptQuestionnaireJsonParserProvider) {
    this.logProvider = logProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
    this.interceptQuestionnaireJsonParserProvider = interceptQuestionnaireJsonParserProvider;
  }

  public static MembersInjector<InterceptorQuestionnaire> create(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<InterceptQuestionnaireJsonParser> interceptQuestionnaireJsonParserProvider) {
    return new InterceptorQuestionnaire_MembersInjector(
        logProvider,
        taskInfoManagerProvider,
        urlInterceptManagerProvider,
        interceptQuestionnaireJsonParserProvider);
  }

  @Override
  public void injectMembers(InterceptorQuestionnaire instance) {
    // The inherited fields go through the base helpers, so they are assigned exactly as
    // InterceptorBase_MembersInjector.injectMembers assigns them. The only lookup among these
    // three is taskInfoManagerProvider.get().
    InterceptorBase_MembersInjector.injectLog(instance, logProvider);
    InterceptorBase_MembersInjector.injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    InterceptorBase_MembersInjector.injectUrlInterceptManager(
        instance, urlInterceptManagerProvider);
    // The parser is resolved here with get(), so the instance holds a single parser object rather
    // than a provider.
    instance.interceptQuestionnaireJsonParser = interceptQuestionnaireJsonParserProvider.get();
  }

  /**
   * This setter is for callers that already hold a parser. It sets only this field, so the
   * inherited fields need the base helpers separately.
   */
  public static void injectInterceptQuestionnaireJsonParser(
      InterceptorQuestionnaire instance,
      InterceptQuestionnaireJsonParser interceptQuestionnaireJsonParser) {
    instance.interceptQuestionnaireJsonParser = interceptQuestionnaireJsonParser;
  }
}
