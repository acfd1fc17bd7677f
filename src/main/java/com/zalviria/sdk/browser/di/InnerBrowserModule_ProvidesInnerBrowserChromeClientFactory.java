/*
 * Dagger factory that yields an InnerBrowserChromeClient by delegating to
 * InnerBrowserModule.providesInnerBrowserChromeClient. On each get it fetches a MembersInjector
 * from its provider, hands it to the module method and rejects a null result. It keeps no
 * instance, so any caching or scoping is left to whatever wraps this factory.
 */
package com.zalviria.sdk.browser.di;

import com.zalviria.sdk.browser.InnerBrowserChromeClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory implements Factory<InnerBrowserChromeClient> {
  private final InnerBrowserModule module;

  private final Provider<MembersInjector<InnerBrowserChromeClient>> injectorProvider;

  public InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory(InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserChromeClient>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public InnerBrowserChromeClient get() {
    // A fresh injector is requested from the provider before every module call.
    return proxyProvidesInnerBrowserChromeClient(module, injectorProvider.get());
  }

  public static InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory create(
      InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserChromeClient>> injectorProvider) {
    return new InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory(module, injectorProvider);
  }

  public static InnerBrowserChromeClient proxyProvidesInnerBrowserChromeClient(
      InnerBrowserModule instance,
      MembersInjector<InnerBrowserChromeClient> injector) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.providesInnerBrowserChromeClient(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
