/*
 * Dagger factory for InnerBrowserManager that forwards to
 * InnerBrowserModule.providesInnerBrowserManager. Every get draws a
 * MembersInjector<InnerBrowserManager> from the injector provider, which
 * InnerBrowserManager_MembersInjector satisfies by type. It passes that injector to the module and
 * checks the result for null. The factory stores only the module and the provider, so each get
 * runs the module method again.
 */
package com.zalviria.sdk.browser.di;

import com.zalviria.sdk.browser.InnerBrowserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerBrowserModule_ProvidesInnerBrowserManagerFactory implements Factory<InnerBrowserManager> {
  private final InnerBrowserModule module;

  private final Provider<MembersInjector<InnerBrowserManager>> injectorProvider;

  public InnerBrowserModule_ProvidesInnerBrowserManagerFactory(InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public InnerBrowserManager get() {
    // The injector is fetched first; if its provider throws, the module method is never reached.
    return proxyProvidesInnerBrowserManager(module, injectorProvider.get());
  }

  public static InnerBrowserModule_ProvidesInnerBrowserManagerFactory create(
      InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserManager>> injectorProvider) {
    return new InnerBrowserModule_ProvidesInnerBrowserManagerFactory(module, injectorProvider);
  }

  public static InnerBrowserManager proxyProvidesInnerBrowserManager(InnerBrowserModule instance,
      MembersInjector<InnerBrowserManager> injector) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return.
    return Preconditions.checkNotNull(instance.providesInnerBrowserManager(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
