/*
 * Fills LocationBar's injected DeviceUtils field. injectMembers takes a value from the provider on
 * each call and writes it straight into the package-visible field, which is why this class sits in
 * LocationBar's package.
 */
package com.zalviria.uzapp.browser.view.locationbar;

import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LocationBar_MembersInjector implements MembersInjector<LocationBar> {
  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  public LocationBar_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<LocationBar> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new LocationBar_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(LocationBar instance) {
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }

  public static void injectMDeviceUtils(LocationBar instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
