/*
 * Sets the appContext field of an SDKLessPresentationManager from a stored Dagger
 * Provider<Context>. Each injectMembers call asks the Provider once and passes the result to the
 * static injectAppContext, which does the assignment.
 */
package com.zalviria.sdk.sdkless;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SDKLessPresentationManager_MembersInjector implements MembersInjector<SDKLessPresentationManager> {
  private final Provider<Context> appContextProvider;

  public SDKLessPresentationManager_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<SDKLessPresentationManager> create(
      Provider<Context> appContextProvider) {
    return new SDKLessPresentationManager_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(final SDKLessPresentationManager instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The field is written directly with no check, so the instance keeps whatever Context is passed,
   * including null.
   */
  public static void injectAppContext(SDKLessPresentationManager instance, Context appContext) {
    instance.appContext = appContext;
  }
}
