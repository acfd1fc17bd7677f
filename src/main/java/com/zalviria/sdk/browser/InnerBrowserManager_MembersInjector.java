/*
 * Dagger members injector that fills six fields of an InnerBrowserManager that already exists:
 * log, alert utils, application context, record manager, mapper and coordinator factory. It keeps
 * one Provider per field, and injectMembers pulls each value and routes it through the matching
 * public static setter. Nothing is cached here, so whether each call yields shared or fresh
 * objects depends on the providers passed in.
 */
package com.zalviria.sdk.browser;

import android.content.Context;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.utils.AlertUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerBrowserManager_MembersInjector implements MembersInjector<InnerBrowserManager> {
  private final Provider<Log> logProvider;

  private final Provider<AlertUtils> alertUtilsProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<InnerBrowserMapper> mapperProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  /**
   * Stores the providers without calling them, so no value is requested until injectMembers runs.
   */
  public InnerBrowserManager_MembersInjector(Provider<Log> logProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> applicationContextProvider,
      Provider<RecordManager> recordManagerProvider, Provider<InnerBrowserMapper> mapperProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    this.logProvider = logProvider;
    this.alertUtilsProvider = alertUtilsProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.mapperProvider = mapperProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  public static MembersInjector<InnerBrowserManager> create(Provider<Log> logProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> applicationContextProvider,
      Provider<RecordManager> recordManagerProvider, Provider<InnerBrowserMapper> mapperProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    return new InnerBrowserManager_MembersInjector(logProvider, alertUtilsProvider, applicationContextProvider, recordManagerProvider, mapperProvider, coordinatorFactoryProvider);
  }

  @Override
  public void injectMembers(InnerBrowserManager instance) {
    // Fields are set in this fixed order, with one provider get per field. If a provider throws,
    // the fields before it stay assigned and the rest keep their old values, so the instance can
    // be left partly injected.
    injectLog(instance, logProvider.get());
    injectAlertUtils(instance, alertUtilsProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }

  /**
   * Each setter writes one field directly with no null check and can be called alone to set just
   * that field.
   */
  public static void injectLog(InnerBrowserManager instance, Log log) {
    instance.log = log;
  }

  public static void injectAlertUtils(InnerBrowserManager instance, AlertUtils alertUtils) {
    instance.alertUtils = alertUtils;
  }

  public static void injectApplicationContext(InnerBrowserManager instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectRecordManager(InnerBrowserManager instance,
      RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectMapper(InnerBrowserManager instance, InnerBrowserMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectCoordinatorFactory(InnerBrowserManager instance,
      CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }
}
