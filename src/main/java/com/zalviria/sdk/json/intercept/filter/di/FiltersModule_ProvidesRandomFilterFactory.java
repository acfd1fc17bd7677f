/*
 * Returns a RandomFilter to Dagger, built by FiltersModule.providesRandomFilter from a
 * MembersInjector for RandomFilter. get calls the injector provider on every request and hands the
 * result to the module. proxyProvidesRandomFilter does the same with an injector supplied by the
 * caller. Both paths throw a NullPointerException with the given message if the module hands back
 * null.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.RandomFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesRandomFilterFactory implements Factory<RandomFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<RandomFilter>> injectorProvider;

  public FiltersModule_ProvidesRandomFilterFactory(
      FiltersModule module, Provider<MembersInjector<RandomFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public RandomFilter get() {
    return Preconditions.checkNotNull(
        module.providesRandomFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesRandomFilterFactory create(
      FiltersModule module, Provider<MembersInjector<RandomFilter>> injectorProvider) {
    return new FiltersModule_ProvidesRandomFilterFactory(module, injectorProvider);
  }

  public static RandomFilter proxyProvidesRandomFilter(
      FiltersModule instance, MembersInjector<RandomFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesRandomFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
