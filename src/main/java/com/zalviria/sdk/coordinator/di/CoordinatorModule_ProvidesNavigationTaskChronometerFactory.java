/*
 * Hands out NavigationTaskChronometer objects by calling
 * CoordinatorModule.providesNavigationTaskChronometer with the
 * MembersInjector<NavigationTaskChronometer> returned by its provider. The class is immutable
 * after construction and keeps no cache, so whether callers share one chronometer or get a new one
 * each time is up to the module method.
 */
package com.zalviria.sdk.coordinator.di;

import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorModule_ProvidesNavigationTaskChronometerFactory implements Factory<NavigationTaskChronometer> {
  private final CoordinatorModule module;

  private final Provider<MembersInjector<NavigationTaskChronometer>> injectorProvider;

  public CoordinatorModule_ProvidesNavigationTaskChronometerFactory(CoordinatorModule module,
      Provider<MembersInjector<NavigationTaskChronometer>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public NavigationTaskChronometer get() {
    // Each call goes through the static proxy, so get() and direct proxy callers see identical
    // null handling.
    return proxyProvidesNavigationTaskChronometer(module, injectorProvider.get());
  }

  public static CoordinatorModule_ProvidesNavigationTaskChronometerFactory create(CoordinatorModule module,
      Provider<MembersInjector<NavigationTaskChronometer>> injectorProvider) {
    return new CoordinatorModule_ProvidesNavigationTaskChronometerFactory(module, injectorProvider);
  }

  /** Proxies {@link CoordinatorModule#providesNavigationTaskChronometer(MembersInjector)}. */
  public static NavigationTaskChronometer proxyProvidesNavigationTaskChronometer(
      CoordinatorModule instance, MembersInjector<NavigationTaskChronometer> injector) {
    // Callable directly with a module and an injector, bypassing the provider; the same null check
    // applies there.
    return Preconditions.checkNotNull(instance.providesNavigationTaskChronometer(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
