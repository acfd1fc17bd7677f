/*
 * Fills the four injected fields of a DeviceAndOsFilter (context, ValidModel, DeviceUtils and
 * Log), which its no-argument constructor leaves unset. injectMembers resolves each provider once
 * and writes the value through a static setter. filter reads the ValidModel and DeviceUtils
 * fields, so injectMembers must run before filter; the static setters can replace one field alone.
 */
package com.zalviria.sdk.json.intercept.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAndOsFilter_MembersInjector implements MembersInjector<DeviceAndOsFilter> {
  private final Provider<android.content.Context> mContextProvider;

  private final Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mModelValidProvider;

  private final Provider<com.zalviria.sdk.utils.DeviceUtils> deviceUtilsProvider;

  private final Provider<com.zalviria.sdk.log.Log> logProvider;

  public DeviceAndOsFilter_MembersInjector(Provider<android.content.Context> mContextProvider, Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mModelValidProvider, Provider<com.zalviria.sdk.utils.DeviceUtils> deviceUtilsProvider, Provider<com.zalviria.sdk.log.Log> logProvider) {
    this.mContextProvider = mContextProvider;
    this.mModelValidProvider = mModelValidProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<DeviceAndOsFilter> create(Provider<android.content.Context> mContextProvider, Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mModelValidProvider, Provider<com.zalviria.sdk.utils.DeviceUtils> deviceUtilsProvider, Provider<com.zalviria.sdk.log.Log> logProvider) {
    return new DeviceAndOsFilter_MembersInjector(mContextProvider, mModelValidProvider, deviceUtilsProvider, logProvider);
  }

  @Override
  public void injectMembers(DeviceAndOsFilter instance) {
    injectMContext(instance, mContextProvider.get());
    // The allowed devices, API levels and OS labels that filter checks all come from this one
    // ValidModel, so injecting a different model changes what passes.
    injectMModelValid(instance, mModelValidProvider.get());
    // DeviceUtils decides the tablet-or-phone branch of the OS check and the wording of its
    // failure message.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectMContext(DeviceAndOsFilter instance, android.content.Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMModelValid(DeviceAndOsFilter instance,
      com.zalviria.sdk.json.intercept.valid.ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectDeviceUtils(DeviceAndOsFilter instance,
      com.zalviria.sdk.utils.DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLog(DeviceAndOsFilter instance, com.zalviria.sdk.log.Log log) {
    instance.log = log;
  }
}
