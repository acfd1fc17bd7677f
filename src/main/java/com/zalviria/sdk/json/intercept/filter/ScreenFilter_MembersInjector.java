/*
 * Populates a ScreenFilter's injected fields, the Android Context, validation model, DeviceUtils
 * and logger, as a Dagger MembersInjector. create keeps one provider per field. injectMembers
 * pulls from every provider on each call, in the order context, model, device utils, log, and
 * routes each value through its static setter. The setters write the package-visible fields
 * directly, so those fields cannot be made private without breaking this class.
 */
package com.zalviria.sdk.json.intercept.filter;

import android.content.Context;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenFilter_MembersInjector implements MembersInjector<ScreenFilter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ValidModel> mModelValidProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<Log> logProvider;

  public ScreenFilter_MembersInjector(Provider<Context> mContextProvider,
      Provider<ValidModel> mModelValidProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    this.mContextProvider = mContextProvider;
    this.mModelValidProvider = mModelValidProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<ScreenFilter> create(Provider<Context> mContextProvider,
      Provider<ValidModel> mModelValidProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Log> logProvider) {
    return new ScreenFilter_MembersInjector(
        mContextProvider, mModelValidProvider, deviceUtilsProvider, logProvider);
  }

  @Override
  public void injectMembers(ScreenFilter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMModelValid(instance, mModelValidProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Each static setter can also be called alone to replace one field without touching the
   * providers.
   */
  public static void injectMContext(ScreenFilter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMModelValid(ScreenFilter instance, ValidModel mModelValid) {
    instance.mModelValid = mModelValid;
  }

  public static void injectDeviceUtils(ScreenFilter instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLog(ScreenFilter instance, Log log) {
    instance.log = log;
  }
}
