package com.zalviria.sdk.chatheads;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChadHeadsLocator_MembersInjector implements MembersInjector<ChadHeadsLocator> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<CoordinatorFactory> coordinatorFactoryProvider;

  public ChadHeadsLocator_MembersInjector(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  public static MembersInjector<ChadHeadsLocator> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<CoordinatorFactory> coordinatorFactoryProvider) {
    return new ChadHeadsLocator_MembersInjector(
        deviceUtilsProvider,
        stateMachineProvider,
        coordinatorFactoryProvider);
  }

  @Override
  public void injectMembers(ChadHeadsLocator instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectCoordinatorFactory(instance, coordinatorFactoryProvider.get());
  }

  public static void injectDeviceUtils(ChadHeadsLocator instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectStateMachine(ChadHeadsLocator instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectCoordinatorFactory(ChadHeadsLocator instance, CoordinatorFactory coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }
}
