/*
 * Hands Dagger an EnableFilter built by FiltersModule.providesEnableFilter from a MembersInjector
 * for EnableFilter. get asks the injector provider on each call before calling the module.
 * proxyProvidesEnableFilter lets a caller pass the injector directly. A null from the module makes
 * either path throw a NullPointerException with the given message.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.EnableFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shared by get and the module call on every request.
 */
public final class FiltersModule_ProvidesEnableFilterFactory implements Factory<EnableFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<EnableFilter>> injectorProvider;

  public FiltersModule_ProvidesEnableFilterFactory(
      FiltersModule module, Provider<MembersInjector<EnableFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public EnableFilter get() {
    return Preconditions.checkNotNull(
        module.providesEnableFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesEnableFilterFactory create(
      FiltersModule module, Provider<MembersInjector<EnableFilter>> injectorProvider) {
    return new FiltersModule_ProvidesEnableFilterFactory(module, injectorProvider);
  }

  public static EnableFilter proxyProvidesEnableFilter(
      FiltersModule instance, MembersInjector<EnableFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesEnableFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
