/*
 * Fills in a BubbleLinearLayout's DeviceUtils dependency: create wraps a provider, and
 * injectMembers asks it for a value and writes that value straight into the view's deviceUtils
 * field.
 */
package com.zalviria.sdk.customviews;

import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BubbleLinearLayout_MembersInjector implements MembersInjector<BubbleLinearLayout> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public BubbleLinearLayout_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<BubbleLinearLayout> create(
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new BubbleLinearLayout_MembersInjector(deviceUtilsProvider);
  }

  @Override
  public void injectMembers(BubbleLinearLayout instance) {
    // The provider is queried on every call, so its own scoping decides whether several views
    // share one DeviceUtils instance.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  public static void injectDeviceUtils(BubbleLinearLayout instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
