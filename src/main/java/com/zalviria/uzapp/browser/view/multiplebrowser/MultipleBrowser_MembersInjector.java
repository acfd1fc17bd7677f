/*
 * Assigns MultipleBrowser's @Inject fields log and mDeviceUtils from two Providers through
 * Dagger's MembersInjector contract. injectMembers fetches one value from each provider and writes
 * it directly into the field, so those fields cannot be private.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleBrowser_MembersInjector implements MembersInjector<MultipleBrowser> {
  private final Provider<Log> logProvider;

  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  public MultipleBrowser_MembersInjector(
      Provider<Log> logProvider, Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.logProvider = logProvider;
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<MultipleBrowser> create(
      Provider<Log> logProvider, Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new MultipleBrowser_MembersInjector(logProvider, mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(MultipleBrowser instance) {
    // Each call asks the providers again, so the values a MultipleBrowser receives depend on the
    // providers' scoping.
    injectLog(instance, logProvider.get());
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }

  public static void injectLog(MultipleBrowser instance, Log log) {
    instance.log = log;
  }

  public static void injectMDeviceUtils(MultipleBrowser instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
