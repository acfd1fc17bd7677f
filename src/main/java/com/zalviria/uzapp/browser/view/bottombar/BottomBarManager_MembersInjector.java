/*
 * Dagger members injector that fills BottomBarManager's two @Inject fields from their providers.
 * injectMembers asks each provider for a value on every call and assigns the fields directly,
 * which requires those fields to be non-private.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomBarManager_MembersInjector implements MembersInjector<BottomBarManager> {
  private final Provider<DeviceUtils> mDeviceUtilsProvider;

  private final Provider<StateMachine> stateMachineProvider;

  public BottomBarManager_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<StateMachine> stateMachineProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.stateMachineProvider = stateMachineProvider;
  }

  public static MembersInjector<BottomBarManager> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<StateMachine> stateMachineProvider) {
    return new BottomBarManager_MembersInjector(mDeviceUtilsProvider, stateMachineProvider);
  }

  /**
   * Sets device utilities first, then the state machine; whether each get returns a shared or a
   * new instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(BottomBarManager instance) {
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
  }

  public static void injectMDeviceUtils(BottomBarManager instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }

  /**
   * Static, so a component can inject this field without creating an injector instance.
   */
  public static void injectStateMachine(BottomBarManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }
}
