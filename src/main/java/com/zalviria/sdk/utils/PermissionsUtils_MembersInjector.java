/*
 * Field-injects PermissionsUtils with an ApplicationUtils, a Context and a Log, taken from
 * providers in that order on each injectMembers call. The static inject methods set one field each
 * so other injection code can use them directly; create only wraps the constructor. The
 * PermissionsUtils constructor stores only a context, and its permission checks read
 * mApplicationUtils. Those checks therefore need injectMembers or injectMApplicationUtils to have
 * run first.
 */
package com.zalviria.sdk.utils;

import android.content.Context;

import com.zalviria.sdk.log.Log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsUtils_MembersInjector implements MembersInjector<PermissionsUtils> {
  private final Provider<ApplicationUtils> mApplicationUtilsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Log> mLogProvider;

  public PermissionsUtils_MembersInjector(
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<Context> mContextProvider,
      Provider<Log> mLogProvider) {
    this.mApplicationUtilsProvider = mApplicationUtilsProvider;
    this.mContextProvider = mContextProvider;
    this.mLogProvider = mLogProvider;
  }

  public static MembersInjector<PermissionsUtils> create(
      Provider<ApplicationUtils> mApplicationUtilsProvider,
      Provider<Context> mContextProvider,
      Provider<Log> mLogProvider) {
    return new PermissionsUtils_MembersInjector(
        mApplicationUtilsProvider,
        mContextProvider,
        mLogProvider);
  }

  public static void injectMApplicationUtils(
      PermissionsUtils permissionsUtils,
      ApplicationUtils mApplicationUtils) {
    permissionsUtils.mApplicationUtils = mApplicationUtils;
  }

  public static void injectMContext(PermissionsUtils permissionsUtils, Context mContext) {
    permissionsUtils.mContext = mContext;
  }

  public static void injectMLog(PermissionsUtils permissionsUtils, Log mLog) {
    permissionsUtils.mLog = mLog;
  }

  /**
   * The injected Context replaces the one passed to the PermissionsUtils constructor.
   */
  @Override
  public void injectMembers(PermissionsUtils instance) {
    injectMApplicationUtils(instance, mApplicationUtilsProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMLog(instance, mLogProvider.get());
  }
}
