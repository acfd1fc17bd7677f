/*
 * Gives a QuestionnaireUrlConditionsJsonParser its log field as an unresolved Log provider. The
 * Log is fetched only when the parser calls get().
 */
package com.zalviria.sdk.task.urlintercept.parser;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireUrlConditionsJsonParser_MembersInjector
    implements MembersInjector<QuestionnaireUrlConditionsJsonParser> {
  private final Provider<Log> logProvider;

  public QuestionnaireUrlConditionsJsonParser_MembersInjector(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<QuestionnaireUrlConditionsJsonParser> create(
      Provider<Log> logProvider) {
    return new QuestionnaireUrlConditionsJsonParser_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(QuestionnaireUrlConditionsJsonParser instance) {
    // This is the same assignment as injectLog, and no provider is called during injection.
    instance.log = logProvider;
  }

  public static void injectLog(
      QuestionnaireUrlConditionsJsonParser instance, Provider<Log> logProvider) {
    instance.log = logProvider;
  }
}
