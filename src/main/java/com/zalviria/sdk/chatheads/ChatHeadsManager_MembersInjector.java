package com.zalviria.sdk.chatheads;

import android.content.Context;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChatHeadsManager_MembersInjector implements MembersInjector<ChatHeadsManager> {
  private final Provider<ChadHeadsLocator> locatorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public ChatHeadsManager_MembersInjector(
      Provider<ChadHeadsLocator> locatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Log> logProvider,
      Provider<Context> appContextProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.locatorProvider = locatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.logProvider = logProvider;
    this.appContextProvider = appContextProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<ChatHeadsManager> create(
      Provider<ChadHeadsLocator> locatorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Log> logProvider,
      Provider<Context> appContextProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new ChatHeadsManager_MembersInjector(
        locatorProvider,
        resourceManagerProvider,
        logProvider,
        appContextProvider,
        applicationUtilsProvider,
        recordManagerProvider,
        stateMachineProvider,
        coordinatorFactoryProvider,
        deviceUtilsProvider);
  }

  @Override
  public void injectMembers(ChatHeadsManager instance) {
    injectLocator(instance, locatorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectRecordManager(instance, DoubleCheck.lazy(recordManagerProvider));
    injectStateMachine(instance, stateMachineProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  public static void injectLocator(ChatHeadsManager instance, ChadHeadsLocator locator) {
    instance.locator = locator;
  }

  public static void injectResourceManager(ChatHeadsManager instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectLog(ChatHeadsManager instance, Log log) {
    instance.log = log;
  }

  public static void injectAppContext(ChatHeadsManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectApplicationUtils(ChatHeadsManager instance, ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectRecordManager(ChatHeadsManager instance, Lazy<RecordManager> recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectStateMachine(ChatHeadsManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectCoordinatorFactory(ChatHeadsManager instance, CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  public static void injectDeviceUtils(ChatHeadsManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
