/*
 * Dagger factory that produces an InnerBrowserWebViewClient through
 * InnerBrowserModule.providesInnerBrowserWebViewClient. On every get it takes a
 * MembersInjector<InnerBrowserWebViewClient> from its provider, and
 * InnerBrowserWebViewClient_MembersInjector matches that type. It passes the injector to the
 * module and refuses a null return. Because only the module and the provider are stored, scoping
 * must come from outside this factory.
 */
package com.zalviria.sdk.browser.di;

import com.zalviria.sdk.browser.InnerBrowserWebViewClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory implements Factory<InnerBrowserWebViewClient> {
  private final InnerBrowserModule module;

  private final Provider<MembersInjector<InnerBrowserWebViewClient>> injectorProvider;

  public InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory(InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserWebViewClient>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public InnerBrowserWebViewClient get() {
    // Order matters: the injector provider is called before the module, and an exception from it
    // stops the call.
    return proxyProvidesInnerBrowserWebViewClient(module, injectorProvider.get());
  }

  public static InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory create(
      InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserWebViewClient>> injectorProvider) {
    return new InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory(module, injectorProvider);
  }

  public static InnerBrowserWebViewClient proxyProvidesInnerBrowserWebViewClient(
      InnerBrowserModule instance, MembersInjector<InnerBrowserWebViewClient> injector) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // callers can rely on a non-null client.
    return Preconditions.checkNotNull(instance.providesInnerBrowserWebViewClient(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
