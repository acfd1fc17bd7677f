/*
 * Supplies InterceptWebViewClient instances by calling
 * InterceptModule.providesInterceptWebViewClient. The get method fetches a MembersInjector from
 * the held provider on every call and passes it, with the module, to the static proxy, which
 * refuses a null result.
 */
package com.zalviria.sdk.intercept.di;

import com.zalviria.sdk.intercept.InterceptWebViewClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptModule_ProvidesInterceptWebViewClientFactory implements Factory<InterceptWebViewClient> {
  private final InterceptModule module;

  private final Provider<MembersInjector<InterceptWebViewClient>> injectorProvider;

  public InterceptModule_ProvidesInterceptWebViewClientFactory(InterceptModule module, Provider<MembersInjector<InterceptWebViewClient>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public InterceptWebViewClient get() {
    // Resolving the injector here rather than in the constructor defers that lookup until a client
    // is actually requested.
    return proxyProvidesInterceptWebViewClient(module, injectorProvider.get());
  }

  public static InterceptModule_ProvidesInterceptWebViewClientFactory create(InterceptModule module, Provider<MembersInjector<InterceptWebViewClient>> injectorProvider) {
    return new InterceptModule_ProvidesInterceptWebViewClientFactory(module, injectorProvider);
  }

  public static InterceptWebViewClient proxyProvidesInterceptWebViewClient(InterceptModule instance, MembersInjector<InterceptWebViewClient> injector) {
    // A null return from the module method becomes a NullPointerException carrying this message,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(instance.providesInterceptWebViewClient(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
