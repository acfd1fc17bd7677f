/*
 * Dagger members injector that fills the innerBrowserManager field of an InnerBrowserChromeClient
 * that already exists. injectMembers asks the provider for a value on every call and passes it to
 * the static setter. The setter is public and static, so it can also be called without an injector
 * instance.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerBrowserChromeClient_MembersInjector implements MembersInjector<InnerBrowserChromeClient> {
  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  public InnerBrowserChromeClient_MembersInjector(Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  public static MembersInjector<InnerBrowserChromeClient> create(
      Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    return new InnerBrowserChromeClient_MembersInjector(innerBrowserManagerProvider);
  }

  @Override
  public void injectMembers(InnerBrowserChromeClient instance) {
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }

  public static void injectInnerBrowserManager(InnerBrowserChromeClient instance,
      InnerBrowserManager innerBrowserManager) {
    // A plain field write with no null check; a repeated call replaces the earlier value.
    instance.innerBrowserManager = innerBrowserManager;
  }
}
