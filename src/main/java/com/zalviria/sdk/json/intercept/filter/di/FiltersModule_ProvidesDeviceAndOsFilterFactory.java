/*
 * Produces a DeviceAndOsFilter for Dagger through FiltersModule.providesDeviceAndOsFilter, which
 * receives a MembersInjector for that filter type. get obtains the injector from its provider each
 * time it runs. The static proxy method accepts an injector directly instead. Both wrap the
 * module's result in Dagger's null check, which throws a NullPointerException with the given
 * message.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesDeviceAndOsFilterFactory implements Factory<DeviceAndOsFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<DeviceAndOsFilter>> injectorProvider;

  public FiltersModule_ProvidesDeviceAndOsFilterFactory(
      FiltersModule module, Provider<MembersInjector<DeviceAndOsFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public DeviceAndOsFilter get() {
    // The injector is fetched before the module method runs, so a failing provider stops the call
    // before the module is reached.
    return Preconditions.checkNotNull(
        module.providesDeviceAndOsFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesDeviceAndOsFilterFactory create(
      FiltersModule module, Provider<MembersInjector<DeviceAndOsFilter>> injectorProvider) {
    return new FiltersModule_ProvidesDeviceAndOsFilterFactory(module, injectorProvider);
  }

  public static DeviceAndOsFilter proxyProvidesDeviceAndOsFilter(
      FiltersModule instance, MembersInjector<DeviceAndOsFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesDeviceAndOsFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
