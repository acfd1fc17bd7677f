/*
 * Fills the dependency fields of an already constructed StudyManager through Dagger's
 * MembersInjector contract. The seven providers are captured once, at construction. Each
 * injectMembers call asks every provider for a value and writes it into the matching field through
 * a static helper for that field. The StudyManager must already exist, because this class never
 * creates one and only assigns into its fields.
 */
package com.zalviria.sdk.study;

import android.content.Context;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyManager_MembersInjector implements MembersInjector<StudyManager> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  private final Provider<Log> logProvider;

  private final Provider<ConnectivityUtils> connectivityUtilsProvider;

  /**
   * Only keeps references; no provider is queried here, so every dependency is resolved when
   * injection happens rather than when the injector is built.
   */
  public StudyManager_MembersInjector(
      Provider<DateUtils> dateUtilsProvider,
      Provider<Context> appContextProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<Log> logProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.appContextProvider = appContextProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    this.logProvider = logProvider;
    this.connectivityUtilsProvider = connectivityUtilsProvider;
  }

  /**
   * Static entry point equal to the constructor, so a component can obtain the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<StudyManager> create(
      Provider<DateUtils> dateUtilsProvider,
      Provider<Context> appContextProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<Log> logProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    return new StudyManager_MembersInjector(
        dateUtilsProvider,
        appContextProvider,
        queueManagerProvider,
        virtualDisplayHandlerProvider,
        coordinatorFactoryProvider,
        logProvider,
        connectivityUtilsProvider);
  }

  @Override
  public void injectMembers(StudyManager instance) {
    // Each get() runs at injection time, so a provider that returns fresh objects gives each
    // injected StudyManager its own instance. The assignments run in this fixed order, from
    // dateUtils to connectivityUtils, and if one provider throws, the fields after it keep their
    // previous values.
    injectDateUtils(instance, dateUtilsProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    injectLog(instance, logProvider.get());
    injectConnectivityUtils(instance, connectivityUtilsProvider.get());
  }

  /**
   * Each static helper is a single plain field write with no null check, so passing null leaves
   * that field null. A helper can also be called on its own to set one dependency without touching
   * the others.
   */
  public static void injectDateUtils(StudyManager instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectAppContext(StudyManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectQueueManager(StudyManager instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectVirtualDisplayHandler(StudyManager instance,
      VirtualDisplayHandler virtualDisplayHandler) {
    instance.virtualDisplayHandler = virtualDisplayHandler;
  }

  public static void injectCoordinatorFactory(StudyManager instance,
      CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  public static void injectLog(StudyManager instance, Log log) {
    instance.log = log;
  }

  public static void injectConnectivityUtils(StudyManager instance,
      ConnectivityUtils connectivityUtils) {
    instance.connectivityUtils = connectivityUtils;
  }
}
