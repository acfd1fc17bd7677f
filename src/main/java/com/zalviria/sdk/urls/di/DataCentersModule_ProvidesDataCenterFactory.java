/*
 * Supplies a DataCenters object by delegating to DataCentersModule.providesDataCenter. Each get()
 * asks the stored provider for a MembersInjector and passes it, with the stored module, to the
 * static proxy; create and the constructor only keep the two references.
 */
package com.zalviria.sdk.urls.di;

import com.zalviria.sdk.urls.DataCenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCentersModule_ProvidesDataCenterFactory
        implements Factory<DataCenters> {
  private final DataCentersModule module;

  private final Provider<MembersInjector<DataCenters>> injectorProvider;

  public DataCentersModule_ProvidesDataCenterFactory(
      DataCentersModule module, Provider<MembersInjector<DataCenters>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public DataCenters get() {
    // The module is called on every get(), because nothing here caches the DataCenters it returns.
    return proxyProvidesDataCenter(module, injectorProvider.get());
  }

  public static DataCentersModule_ProvidesDataCenterFactory create(
      DataCentersModule module, Provider<MembersInjector<DataCenters>> injectorProvider) {
    return new DataCentersModule_ProvidesDataCenterFactory(module, injectorProvider);
  }

  public static DataCenters proxyProvidesDataCenter(
      DataCentersModule instance, MembersInjector<DataCenters> injector) {
    return Preconditions.checkNotNull(
        instance.providesDataCenter(injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
