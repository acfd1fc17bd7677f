/*
 * Dagger members injector for BottomBarView's single DeviceUtils field. It assigns that field
 * directly from its provider on each injectMembers call.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarView_MembersInjector implements MembersInjector<BottomBarView> {
  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  public BottomBarView_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<BottomBarView> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new BottomBarView_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(BottomBarView instance) {
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }

  /**
   * Static, so a component can inject this field without an injector instance; direct assignment
   * needs the field to be non-private.
   */
  public static void injectMDeviceUtils(BottomBarView instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
