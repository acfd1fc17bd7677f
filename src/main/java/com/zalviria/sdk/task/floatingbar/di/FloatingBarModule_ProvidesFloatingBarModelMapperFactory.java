/*
 * Builds FloatingBarModelMapper instances for the graph. It does this by forwarding the module and
 * a provider-supplied MembersInjector to the module's provides method and rejecting a null result.
 */
package com.zalviria.sdk.task.floatingbar.di;

import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FloatingBarModule_ProvidesFloatingBarModelMapperFactory implements Factory<FloatingBarModelMapper> {
  private final FloatingBarModule module;

  private final Provider<MembersInjector<FloatingBarModelMapper>> injectorProvider;

  public FloatingBarModule_ProvidesFloatingBarModelMapperFactory(FloatingBarModule module,
      Provider<MembersInjector<FloatingBarModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public FloatingBarModelMapper get() {
    // The injector is obtained anew on each get() and is not cached in this factory. Any caching
    // comes from the provider passed in.
    return proxyProvidesFloatingBarModelMapper(module, injectorProvider.get());
  }

  public static FloatingBarModule_ProvidesFloatingBarModelMapperFactory create(
      FloatingBarModule module,
      Provider<MembersInjector<FloatingBarModelMapper>> injectorProvider) {
    return new FloatingBarModule_ProvidesFloatingBarModelMapperFactory(module, injectorProvider);
  }

  /**
   * Static so that a caller holding a module and an injector can reach the module method directly,
   * with the same null guard as get().
   */
  public static FloatingBarModelMapper proxyProvidesFloatingBarModelMapper(FloatingBarModule instance,
      MembersInjector<FloatingBarModelMapper> injector) {
    return Preconditions.checkNotNull(instance.providesFloatingBarModelMapper(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
