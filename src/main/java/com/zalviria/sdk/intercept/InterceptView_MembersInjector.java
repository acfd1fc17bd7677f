/*
 * Sets the interceptWebViewClient field of an existing InterceptView, resolving the client from
 * its provider each time injectMembers runs. The static injectInterceptWebViewClient writes the
 * field directly and accepts any client instance.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptView_MembersInjector implements MembersInjector<InterceptView> {
  private final Provider<com.zalviria.sdk.intercept.InterceptWebViewClient> interceptWebViewClientProvider;

  public InterceptView_MembersInjector(Provider<com.zalviria.sdk.intercept.InterceptWebViewClient> interceptWebViewClientProvider) {
    this.interceptWebViewClientProvider = interceptWebViewClientProvider;
  }

  public static MembersInjector<InterceptView> create(Provider<com.zalviria.sdk.intercept.InterceptWebViewClient> interceptWebViewClientProvider) {
    return new InterceptView_MembersInjector(interceptWebViewClientProvider);
  }

  @Override
  public void injectMembers(InterceptView instance) {
    // A fresh get per injection means views injected by this injector share a client only if the
    // provider returns the same one.
    injectInterceptWebViewClient(instance, interceptWebViewClientProvider.get());
  }

  public static void injectInterceptWebViewClient(InterceptView instance,
      com.zalviria.sdk.intercept.InterceptWebViewClient interceptWebViewClient) {
    instance.interceptWebViewClient = interceptWebViewClient;
  }
}
