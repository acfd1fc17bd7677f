/*
 * Supplies a CookieFilter for Dagger by asking the FiltersModule to build one from a
 * MembersInjector for that type. get fetches the injector from its provider on every call and
 * passes it to providesCookieFilter. proxyProvidesCookieFilter does the same with an injector the
 * caller supplies. Either path throws a NullPointerException with the given message if the module
 * returns null.
 */
package com.zalviria.sdk.json.intercept.filter.di;

import com.zalviria.sdk.json.intercept.filter.CookieFilter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesCookieFilterFactory implements Factory<CookieFilter> {
  private final FiltersModule module;

  private final Provider<MembersInjector<CookieFilter>> injectorProvider;

  public FiltersModule_ProvidesCookieFilterFactory(
      FiltersModule module, Provider<MembersInjector<CookieFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CookieFilter get() {
    return Preconditions.checkNotNull(
        module.providesCookieFilter(injectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesCookieFilterFactory create(
      FiltersModule module, Provider<MembersInjector<CookieFilter>> injectorProvider) {
    return new FiltersModule_ProvidesCookieFilterFactory(module, injectorProvider);
  }

  public static CookieFilter proxyProvidesCookieFilter(
      FiltersModule instance, MembersInjector<CookieFilter> injector) {
    return Preconditions.checkNotNull(
        instance.providesCookieFilter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
