/*
 * Fills the dependency fields of an existing UploadBarManager from nine providers. injectMembers
 * resolves each provider and hands the value to a matching static inject method, which assigns the
 * field directly. The static methods and create() can also be used on their own. Only the
 * PresentationManager arrives as a Lazy, so it is not resolved at injection time, while every
 * other dependency is fetched at once.
 */
package com.zalviria.sdk.uploadbar;

import android.content.Context;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UploadBarManager_MembersInjector implements MembersInjector<UploadBarManager> {
  /**
   * Read only through DoubleCheck.lazy, so this provider is not called during injectMembers. It is
   * called later, on the first get() of the Lazy that wraps it.
   */
  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<UploadBarMapper> mapperProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public UploadBarManager_MembersInjector(
      Provider<PresentationManager> presentationManagerProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<Context> appContextProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UploadBarMapper> mapperProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.logProvider = logProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.appContextProvider = appContextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mapperProvider = mapperProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(UploadBarManager instance) {
    // DoubleCheck.lazy creates a new Lazy on each injectMembers call. That Lazy calls the provider
    // at most once and caches the value, so the manager can obtain its PresentationManager later
    // without resolving it here.
    injectPresentationManager(instance, DoubleCheck.lazy(presentationManagerProvider));
    // The remaining fields are resolved in this order. If a provider throws, the fields set by
    // earlier lines stay assigned and the later ones are left untouched.
    injectLog(instance, logProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, but returned as the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<UploadBarManager> create(
      Provider<PresentationManager> presentationManagerProvider,
      Provider<Log> logProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<Context> appContextProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UploadBarMapper> mapperProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new UploadBarManager_MembersInjector(presentationManagerProvider, logProvider, queueManagerProvider, appContextProvider, deviceUtilsProvider, mapperProvider, stateMachineProvider, actionFactoryProvider, resourceManagerProvider);
  }

  /**
   * Stores the Lazy wrapper itself, not its value, so the manager must call get() on the field to
   * reach the PresentationManager.
   */
  public static void injectPresentationManager(UploadBarManager instance,
      Lazy<PresentationManager> presentationManager) {
    instance.presentationManager = presentationManager;
  }

  /**
   * This and the following setters write the value straight into the field with no null check, so
   * whatever the provider returned, null included, lands on the manager. The fields must be
   * visible from this package for these assignments to compile.
   */
  public static void injectLog(UploadBarManager instance, Log log) {
    instance.log = log;
  }

  public static void injectQueueManager(UploadBarManager instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectAppContext(UploadBarManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDeviceUtils(UploadBarManager instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMapper(UploadBarManager instance, UploadBarMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectStateMachine(UploadBarManager instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectActionFactory(UploadBarManager instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void injectResourceManager(UploadBarManager instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
