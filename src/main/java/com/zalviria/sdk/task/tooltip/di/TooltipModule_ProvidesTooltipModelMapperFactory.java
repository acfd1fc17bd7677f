/*
 * Yields a TooltipModelMapper by calling TooltipModule.providesTooltipModelMapper with a members
 * injector read from its provider. Each get() repeats both steps, so this factory adds no caching
 * of its own.
 */
package com.zalviria.sdk.task.tooltip.di;

import com.zalviria.sdk.task.tooltip.TooltipModelMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TooltipModule_ProvidesTooltipModelMapperFactory implements Factory<TooltipModelMapper> {
  private final TooltipModule module;

  private final Provider<MembersInjector<TooltipModelMapper>> injectorProvider;

  public TooltipModule_ProvidesTooltipModelMapperFactory(
      TooltipModule module,
      Provider<MembersInjector<TooltipModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public TooltipModelMapper get() {
    return proxyProvidesTooltipModelMapper(module, injectorProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the arguments without reading them.
   */
  public static TooltipModule_ProvidesTooltipModelMapperFactory create(
      TooltipModule module,
      Provider<MembersInjector<TooltipModelMapper>> injectorProvider) {
    return new TooltipModule_ProvidesTooltipModelMapperFactory(module, injectorProvider);
  }

  public static TooltipModelMapper proxyProvidesTooltipModelMapper(
      TooltipModule instance, MembersInjector<TooltipModelMapper> injector) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.providesTooltipModelMapper(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
