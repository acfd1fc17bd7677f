/*
 * Injects an InterceptQuestionnaireJsonParser by putting the Log provider itself, not a resolved
 * Log, into its log field. The parser does the lookup whenever it calls get().
 */
package com.zalviria.sdk.task.urlintercept.parser;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptQuestionnaireJsonParser_MembersInjector
    implements MembersInjector<InterceptQuestionnaireJsonParser> {
  private final Provider<Log> logProvider;

  public InterceptQuestionnaireJsonParser_MembersInjector(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  /**
   * The factory only stores the provider, so creating the injector resolves nothing.
   */
  public static MembersInjector<InterceptQuestionnaireJsonParser> create(
      Provider<Log> logProvider) {
    return new InterceptQuestionnaireJsonParser_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(InterceptQuestionnaireJsonParser instance) {
    instance.log = logProvider;
  }

  public static void injectLog(
      InterceptQuestionnaireJsonParser instance, Provider<Log> logProvider) {
    instance.log = logProvider;
  }
}
