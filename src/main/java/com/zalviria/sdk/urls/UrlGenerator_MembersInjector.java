/*
 * Dagger member injector that sets UrlGenerator's dataCenters and deviceUtils fields from their
 * providers. Both are fetched eagerly on each injectMembers call. Most UrlGenerator getters and
 * all its data center methods use dataCenters, and the welcome URL methods use deviceUtils, so
 * injection must finish before any of them is called.
 */
package com.zalviria.sdk.urls;

import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlGenerator_MembersInjector
  implements MembersInjector<UrlGenerator>
{
  private final Provider<DataCenters> dataCentersProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public UrlGenerator_MembersInjector(Provider<DataCenters> dataCentersProvider, Provider<DeviceUtils> deviceUtilsProvider)
  {
    this.dataCentersProvider = dataCentersProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<UrlGenerator> create(Provider<DataCenters> dataCentersProvider, Provider<DeviceUtils> deviceUtilsProvider)
  {
    return new UrlGenerator_MembersInjector(dataCentersProvider, deviceUtilsProvider);
  }

  public static void injectDataCenters(UrlGenerator generator, DataCenters dataCenters)
  {
    generator.dataCenters = dataCenters;
  }

  public static void injectDeviceUtils(UrlGenerator generator, DeviceUtils deviceUtils)
  {
    generator.deviceUtils = deviceUtils;
  }

  @Override
  public void injectMembers(UrlGenerator generator)
  {
    injectDataCenters(generator, this.dataCentersProvider.get());
    injectDeviceUtils(generator, this.deviceUtilsProvider.get());
  }
}
