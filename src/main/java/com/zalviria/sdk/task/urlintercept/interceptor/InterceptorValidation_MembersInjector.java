/*
 * Injects an InterceptorValidation. The fields inherited from InterceptorBase are set through
 * InterceptorBase_MembersInjector's static helpers, and then this class's ValidationJsonParser is
 * added. TaskInfoManager and the parser are resolved during injection with get(). Log and
 * UrlInterceptManager remain providers that the instance resolves itself.
 */
package com.zalviria.sdk.task.urlintercept.interceptor;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptorValidation_MembersInjector
    implements MembersInjector<InterceptorValidation> {
  private final Provider<Log> logProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  private final Provider<ValidationJsonParser> validationJsonParserProvider;

  public InterceptorValidation_MembersInjector(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<ValidationJsonParser> validationJsonParserProvider) {
    this.logProvider = logProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
    this.validationJsonParserProvider = validationJsonParserProvider;
  }

  public static MembersInjector<InterceptorValidation> create(
      Provider<Log> logProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider,
      Provider<ValidationJsonParser> validationJsonParserProvider) {
    return new InterceptorValidation_MembersInjector(
        logProvider,
        taskInfoManagerProvider,
        urlInterceptManagerProvider,
        validationJsonParserProvider);
  }

  @Override
  public void injectMembers(InterceptorValidation instance) {
    // The calls delegate to the base helpers rather than assigning the fields directly, so this
    // injector and the base one cannot drift apart in how they set the shared fields.
    InterceptorBase_MembersInjector.injectLog(instance, logProvider);
    InterceptorBase_MembersInjector.injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    InterceptorBase_MembersInjector.injectUrlInterceptManager(
        instance, urlInterceptManagerProvider);
    // The validation parser is fetched once here, so the instance keeps the object returned by
    // this call.
    instance.validationJsonParser = validationJsonParserProvider.get();
  }

  /**
   * This setter is for a caller holding a ValidationJsonParser already. Because it sets only this
   * field, the base fields still need their own helpers.
   */
  public static void injectValidationJsonParser(
      InterceptorValidation instance, ValidationJsonParser validationJsonParser) {
    instance.validationJsonParser = validationJsonParser;
  }
}
