/*
 * Gives Dagger a ScreenFilter by calling FiltersModule.providesScreenFilter with a MembersInjector
 * for ScreenFilter. get asks the injector provider each time before delegating to the module.
 * proxyProvidesScreenFilter skips the provider and uses an injector the caller passes. In both, a
 * null result from the module raises a NullPointerException with the given message.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.ScreenFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesScreenFilterFactory implements Factory<ScreenFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<ScreenFilter>> injectorProvider;

  public FiltersModule_ProvidesScreenFilterFactory(
      FiltersModule module, Provider<MembersInjector<ScreenFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ScreenFilter get() {
    return Preconditions.checkNotNull(
        module.providesScreenFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesScreenFilterFactory create(
      FiltersModule module, Provider<MembersInjector<ScreenFilter>> injectorProvider) {
    return new FiltersModule_ProvidesScreenFilterFactory(module, injectorProvider);
  }

  public static ScreenFilter proxyProvidesScreenFilter(
      FiltersModule instance, MembersInjector<ScreenFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesScreenFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
