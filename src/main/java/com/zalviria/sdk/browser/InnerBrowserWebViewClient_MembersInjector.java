/*
 * Dagger members injector that sets the manager field of an InnerBrowserWebViewClient that already
 * exists. The value is drawn from the InnerBrowserManager provider on every injectMembers call.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerBrowserWebViewClient_MembersInjector implements MembersInjector<InnerBrowserWebViewClient> {
  private final Provider<InnerBrowserManager> managerProvider;

  public InnerBrowserWebViewClient_MembersInjector(Provider<InnerBrowserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<InnerBrowserWebViewClient> create(
      Provider<InnerBrowserManager> managerProvider) {
    return new InnerBrowserWebViewClient_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(InnerBrowserWebViewClient instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(InnerBrowserWebViewClient instance,
      InnerBrowserManager manager) {
    // Overwrites any earlier manager, and no null check is made.
    instance.manager = manager;
  }
}
