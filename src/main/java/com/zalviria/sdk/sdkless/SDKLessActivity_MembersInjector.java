/*
 * Sets the sdkLessPresentationManager field of an SDKLessActivity from a stored Dagger Provider.
 * The constructor and create() only keep that Provider, and nothing is fetched from it until
 * injectMembers runs.
 */
package com.zalviria.sdk.sdkless;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SDKLessActivity_MembersInjector implements MembersInjector<SDKLessActivity> {
  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  public SDKLessActivity_MembersInjector(
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider) {
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
  }

  public static MembersInjector<SDKLessActivity> create(
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider) {
    return new SDKLessActivity_MembersInjector(sdkLessPresentationManagerProvider);
  }

  @Override
  public void injectMembers(final SDKLessActivity instance) {
    injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must be visible from this package. It can be
   * called without an injector instance to set the manager by hand.
   */
  public static void injectSdkLessPresentationManager(SDKLessActivity instance,
      SDKLessPresentationManager sdkLessPresentationManager) {
    instance.sdkLessPresentationManager = sdkLessPresentationManager;
  }
}
