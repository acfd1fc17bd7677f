/*
 * Sets the one Log field of an existing SwitchPageActivity from a Dagger provider. injectMembers
 * fetches a value on every call, and the static injectLog writes the package-visible field
 * directly.
 */
package com.zalviria.uzapp.browser.ui;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchPageActivity_MembersInjector
    implements MembersInjector<SwitchPageActivity> {
  private final Provider<Log> logProvider;

  public SwitchPageActivity_MembersInjector(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<SwitchPageActivity> create(Provider<Log> logProvider) {
    return new SwitchPageActivity_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(SwitchPageActivity instance) {
    injectLog(instance, logProvider.get());
  }

  /**
   * Can set the field on its own, without a provider.
   */
  public static void injectLog(SwitchPageActivity instance, Log log) {
    instance.log = log;
  }
}
