/*
 * Supplies a UrlGenerator by delegating to DataCentersModule.providesUrlGenerator. get() pulls a
 * MembersInjector from the stored provider and hands it, with the stored module, to the static
 * proxy, which checks the result.
 */
package com.zalviria.sdk.urls.di;

import com.zalviria.sdk.urls.UrlGenerator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCentersModule_ProvidesUrlGeneratorFactory
        implements Factory<UrlGenerator> {
  private final DataCentersModule module;

  private final Provider<MembersInjector<UrlGenerator>> injectorProvider;

  public DataCentersModule_ProvidesUrlGeneratorFactory(
      DataCentersModule module, Provider<MembersInjector<UrlGenerator>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public UrlGenerator get() {
    return proxyProvidesUrlGenerator(module, injectorProvider.get());
  }

  public static DataCentersModule_ProvidesUrlGeneratorFactory create(
      DataCentersModule module, Provider<MembersInjector<UrlGenerator>> injectorProvider) {
    return new DataCentersModule_ProvidesUrlGeneratorFactory(module, injectorProvider);
  }

  public static UrlGenerator proxyProvidesUrlGenerator(
      DataCentersModule instance, MembersInjector<UrlGenerator> injector) {
    // A null from providesUrlGenerator makes checkNotNull throw a NullPointerException with this
    // message rather than pass null on. Callers can also use this static method directly, without
    // a factory instance.
    return Preconditions.checkNotNull(
        instance.providesUrlGenerator(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
