/*
 * Field-injects a DeviceUtils instance from two providers. Each injectMembers call pulls a
 * Context, then an ApplicationUtils, and writes them into the package-visible fields. The static
 * inject methods set one field each so other injection code can call them directly; create only
 * wraps the constructor.
 */
package com.zalviria.sdk.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUtils_MembersInjector implements MembersInjector<DeviceUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationUtils> mApplicationUtilsProvider;

  public DeviceUtils_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationUtilsProvider = mApplicationUtilsProvider;
  }

  public static MembersInjector<DeviceUtils> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationUtils> mApplicationUtilsProvider) {
    return new DeviceUtils_MembersInjector(mContextProvider, mApplicationUtilsProvider);
  }

  public static void injectMApplicationUtils(
      DeviceUtils deviceUtils, ApplicationUtils mApplicationUtils) {
    deviceUtils.mApplicationUtils = mApplicationUtils;
  }

  public static void injectMContext(DeviceUtils deviceUtils, Context mContext) {
    deviceUtils.mContext = mContext;
  }

  /**
   * The values written here replace whatever a DeviceUtils constructor stored.
   */
  @Override
  public void injectMembers(DeviceUtils instance) {
    injectMContext(instance, mContextProvider.get());
    injectMApplicationUtils(instance, mApplicationUtilsProvider.get());
  }
}
