/*
 * Gives an existing InterceptWebViewClient its InterceptManager by resolving the manager from a
 * provider inside injectMembers and writing it straight to the field.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptWebViewClient_MembersInjector implements MembersInjector<InterceptWebViewClient> {
  private final Provider<com.zalviria.sdk.intercept.InterceptManager> interceptManagerProvider;

  public InterceptWebViewClient_MembersInjector(Provider<com.zalviria.sdk.intercept.InterceptManager> interceptManagerProvider) {
    this.interceptManagerProvider = interceptManagerProvider;
  }

  public static MembersInjector<InterceptWebViewClient> create(Provider<com.zalviria.sdk.intercept.InterceptManager> interceptManagerProvider) {
    return new InterceptWebViewClient_MembersInjector(interceptManagerProvider);
  }

  @Override
  public void injectMembers(InterceptWebViewClient instance) {
    // The manager is resolved at injection time, not at construction, so the provider must be able
    // to supply one whenever injectMembers is invoked.
    injectInterceptManager(instance, interceptManagerProvider.get());
  }

  public static void injectInterceptManager(InterceptWebViewClient instance,
      com.zalviria.sdk.intercept.InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }
}
