/*
 * Sets a ValidationJsonParser's log field to the Log provider itself. The actual Log is looked up
 * by the parser on each get() call rather than during injection.
 */
package com.zalviria.sdk.task.urlintercept.parser;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationJsonParser_MembersInjector
    implements MembersInjector<ValidationJsonParser> {
  private final Provider<Log> logProvider;

  public ValidationJsonParser_MembersInjector(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<ValidationJsonParser> create(Provider<Log> logProvider) {
    return new ValidationJsonParser_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(ValidationJsonParser instance) {
    // Nothing is resolved here, so injection cannot fail on the Log binding itself.
    instance.log = logProvider;
  }

  public static void injectLog(ValidationJsonParser instance, Provider<Log> logProvider) {
    instance.log = logProvider;
  }
}
