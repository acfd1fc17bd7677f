/*
 * Provides an IpFilter for Dagger by passing a MembersInjector for IpFilter to
 * FiltersModule.providesIpFilter. get pulls a fresh value from the injector provider on every
 * call. The static proxy takes an injector from the caller instead. Dagger's checkNotNull makes
 * both throw a NullPointerException with the given message if the module returns null.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.IpFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesIpFilterFactory implements Factory<IpFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<IpFilter>> injectorProvider;

  public FiltersModule_ProvidesIpFilterFactory(
      FiltersModule module, Provider<MembersInjector<IpFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public IpFilter get() {
    return Preconditions.checkNotNull(
        module.providesIpFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesIpFilterFactory create(
      FiltersModule module, Provider<MembersInjector<IpFilter>> injectorProvider) {
    return new FiltersModule_ProvidesIpFilterFactory(module, injectorProvider);
  }

  public static IpFilter proxyProvidesIpFilter(
      FiltersModule instance, MembersInjector<IpFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesIpFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
