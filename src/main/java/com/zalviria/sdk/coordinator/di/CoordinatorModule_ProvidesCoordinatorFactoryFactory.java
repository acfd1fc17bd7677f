/*
 * Builds CoordinatorFactory values for injection by calling
 * CoordinatorModule.providesCoordinatorFactory with a MembersInjector taken from a provider. The
 * static proxy holds the actual call and the null check, so get() and outside callers that already
 * hold a module and an injector share one path.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.coordinator.CoordinatorFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesCoordinatorFactoryFactory implements Factory<CoordinatorFactory> {
  private final CoordinatorModule module;

  /**
   * This provider is consulted once per get(), never during construction.
   */
  private final Provider<MembersInjector<CoordinatorFactory>> injectorProvider;

  public CoordinatorModule_ProvidesCoordinatorFactoryFactory(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorFactory>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CoordinatorFactory get() {
    // Nothing is memoized, so two get() calls invoke the module method twice.
    return proxyProvidesCoordinatorFactory(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesCoordinatorFactoryFactory create(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorFactory>> injectorProvider) {
    return new CoordinatorModule_ProvidesCoordinatorFactoryFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesCoordinatorFactory(MembersInjector)}. */
  public static CoordinatorFactory proxyProvidesCoordinatorFactory(CoordinatorModule instance,
      MembersInjector<CoordinatorFactory> injector) {
    // Throws NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesCoordinatorFactory(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
