/*
 * Supplies an AppClosedDetector on demand by asking CoordinatorModule for one and passing it the
 * MembersInjector<AppClosedDetector> fetched from the provider at that moment. Each get() repeats
 * both steps, and nothing is cached here.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.coordinator.AppClosedDetector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesAppClosedDetectorFactory implements Factory<AppClosedDetector> {
  private final CoordinatorModule module;

  private final Provider<MembersInjector<AppClosedDetector>> injectorProvider;

  public CoordinatorModule_ProvidesAppClosedDetectorFactory(CoordinatorModule module,
      Provider<MembersInjector<AppClosedDetector>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public AppClosedDetector get() {
    // The injector is fetched fresh from its provider on every call, before the module method
    // runs.
    return proxyProvidesAppClosedDetector(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesAppClosedDetectorFactory create(CoordinatorModule module,
      Provider<MembersInjector<AppClosedDetector>> injectorProvider) {
    return new CoordinatorModule_ProvidesAppClosedDetectorFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesAppClosedDetector(MembersInjector)}. */
  public static AppClosedDetector proxyProvidesAppClosedDetector(CoordinatorModule instance,
      MembersInjector<AppClosedDetector> injector) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesAppClosedDetector(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
