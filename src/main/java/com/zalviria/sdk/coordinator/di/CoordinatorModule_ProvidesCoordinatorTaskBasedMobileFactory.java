/*
 * Yields CoordinatorTBM instances by delegating to
 * CoordinatorModule.providesCoordinatorTaskBasedMobile with a freshly fetched
 * MembersInjector<CoordinatorTBM>. Control runs from get() to the injector provider, then to the
 * static proxy, the module method and finally a null check.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.coordinator.types.CoordinatorTBM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory implements Factory<CoordinatorTBM> {
  private final CoordinatorModule module;

  /**
   * The injector is resolved from this provider at each get(), not at construction.
   */
  private final Provider<MembersInjector<CoordinatorTBM>> injectorProvider;

  public CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTBM>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CoordinatorTBM get() {
    return proxyProvidesCoordinatorTaskBasedMobile(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory create(CoordinatorModule module,
      Provider<MembersInjector<CoordinatorTBM>> injectorProvider) {
    return new CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesCoordinatorTaskBasedMobile(MembersInjector)}. */
  public static CoordinatorTBM proxyProvidesCoordinatorTaskBasedMobile(CoordinatorModule instance,
      MembersInjector<CoordinatorTBM> injector) {
    // If the module returns null, NullPointerException is thrown with this message; otherwise the
    // module's object is returned as is.
    return Preconditions.checkNotNull(instance.providesCoordinatorTaskBasedMobile(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
