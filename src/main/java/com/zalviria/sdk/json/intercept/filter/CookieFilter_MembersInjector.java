/*
 * Fills the four injected fields of a CookieFilter (application context, ValidModel, DateUtils and
 * Log) after the filter has been constructed with its debug flag. injectMembers resolves each
 * provider once and writes the result through a static setter. CookieFilter reads these fields in
 * its cookie checks and saves, so injectMembers has to run before any save method is called or
 * filter runs with debug off.
 */
package com.zalviria.sdk.json.intercept.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookieFilter_MembersInjector implements MembersInjector<CookieFilter> {
  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mValidModelProvider;

  private final Provider<com.zalviria.sdk.utils.DateUtils> mDateUtilsProvider;

  private final Provider<com.zalviria.sdk.log.Log> logProvider;

  public CookieFilter_MembersInjector(Provider<android.content.Context> appContextProvider, Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mValidModelProvider, Provider<com.zalviria.sdk.utils.DateUtils> mDateUtilsProvider, Provider<com.zalviria.sdk.log.Log> logProvider) {
    this.appContextProvider = appContextProvider;
    this.mValidModelProvider = mValidModelProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<CookieFilter> create(Provider<android.content.Context> appContextProvider, Provider<com.zalviria.sdk.json.intercept.valid.ValidModel> mValidModelProvider, Provider<com.zalviria.sdk.utils.DateUtils> mDateUtilsProvider, Provider<com.zalviria.sdk.log.Log> logProvider) {
    return new CookieFilter_MembersInjector(appContextProvider, mValidModelProvider, mDateUtilsProvider, logProvider);
  }

  @Override
  public void injectMembers(CookieFilter instance) {
    injectAppContext(instance, appContextProvider.get());
    // CookieFilter builds every cookie key from this single ValidModel, so using a different model
    // means injecting again or calling injectMValidModel.
    injectMValidModel(instance, mValidModelProvider.get());
    // DateUtils supplies the current timestamp in seconds that CookieFilter compares and adds
    // expiration offsets to.
    injectMDateUtils(instance, mDateUtilsProvider.get());
    // Log is resolved to an instance here, unlike the Provider kept for InterceptManager.
    injectLog(instance, logProvider.get());
  }

  public static void injectAppContext(CookieFilter instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectMValidModel(CookieFilter instance,
      com.zalviria.sdk.json.intercept.valid.ValidModel mValidModel) {
    instance.mValidModel = mValidModel;
  }

  public static void injectMDateUtils(CookieFilter instance,
      com.zalviria.sdk.utils.DateUtils mDateUtils) {
    instance.mDateUtils = mDateUtils;
  }

  public static void injectLog(CookieFilter instance, com.zalviria.sdk.log.Log log) {
    instance.log = log;
  }
}
