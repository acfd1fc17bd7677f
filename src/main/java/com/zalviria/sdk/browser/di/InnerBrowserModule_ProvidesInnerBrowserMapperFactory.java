/*
 * Dagger factory for InnerBrowserMapper that calls InnerBrowserModule.providesInnerBrowserMapper
 * with a MembersInjector taken from its provider. get and the static proxy share one path: the
 * injector is fetched, the module builds the result and a null result is rejected. No instance is
 * held between calls, so repeated gets each go back to the module.
 */
package com.zalviria.sdk.browser.di;

import com.zalviria.sdk.browser.InnerBrowserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InnerBrowserModule_ProvidesInnerBrowserMapperFactory implements Factory<InnerBrowserMapper> {
  private final InnerBrowserModule module;

  private final Provider<MembersInjector<InnerBrowserMapper>> injectorProvider;

  public InnerBrowserModule_ProvidesInnerBrowserMapperFactory(InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public InnerBrowserMapper get() {
    // Each call fetches a new injector and then asks the module again, with no memoizing here.
    return proxyProvidesInnerBrowserMapper(module, injectorProvider.get());
  }

  public static InnerBrowserModule_ProvidesInnerBrowserMapperFactory create(
      InnerBrowserModule module,
      Provider<MembersInjector<InnerBrowserMapper>> injectorProvider) {
    return new InnerBrowserModule_ProvidesInnerBrowserMapperFactory(module, injectorProvider);
  }

  public static InnerBrowserMapper proxyProvidesInnerBrowserMapper(InnerBrowserModule instance,
      MembersInjector<InnerBrowserMapper> injector) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesInnerBrowserMapper(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
