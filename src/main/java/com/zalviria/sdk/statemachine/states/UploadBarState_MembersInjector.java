/*
 * Fills the dependency fields of an UploadBarState after it has been constructed, taking one value
 * from each of twelve Providers held since the injector was built. The Providers are supplied
 * once, through create or the constructor, and injectMembers can then fill any number of states
 * because no state is kept. injectMembers first sets the five base-state fields through
 * BaseState_MembersInjector, then the seven UploadBarState fields through the static inject
 * methods, which write straight into the state's fields. Most dependencies are resolved when
 * injectMembers runs, but the state machine is wrapped in a Lazy and the flow operation is handed
 * over as the Provider itself.
 */
package com.zalviria.sdk.statemachine.states;

import android.content.Context;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.utils.AlertUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UploadBarState_MembersInjector implements MembersInjector<UploadBarState> {
  /**
   * Kept as a Provider rather than a resolved StateMachine. injectMembers wraps it in a fresh
   * DoubleCheck.lazy for each state, so the machine is only fetched when the state first calls get
   * on its Lazy.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<UploadBarManager> uploadBarManagerProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<AlertUtils> alertUtilsProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Passed on to the state unchanged and never called here, so the state decides when to ask for a
   * FlowOperation.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  /**
   * Stores the twelve Providers without calling any of them, so building the injector creates no
   * dependency.
   */
  public UploadBarState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<QueueManager> queueManagerProvider, Provider<AlertUtils> alertUtilsProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider, Provider<Context> appContextProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.uploadBarManagerProvider = uploadBarManagerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.alertUtilsProvider = alertUtilsProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.appContextProvider = appContextProvider;
    this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the injector under the MembersInjector interface.
   */
  public static MembersInjector<UploadBarState> create(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<QueueManager> queueManagerProvider, Provider<AlertUtils> alertUtilsProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider, Provider<Context> appContextProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
    return new UploadBarState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, uploadBarManagerProvider, queueManagerProvider, alertUtilsProvider, syncHttpOperationQueueProvider, flowOperationProvider, appContextProvider, virtualDisplayHandlerProvider);
  }

  /**
   * Each static inject method assigns one field directly, so the matching UploadBarState field
   * must be visible from this package. Any one of them can be called on its own to set a single
   * dependency without running injectMembers.
   */
  public static void injectAlertUtils(UploadBarState instance, AlertUtils alertUtils) {
    instance.alertUtils = alertUtils;
  }

  public static void injectAppContext(UploadBarState instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Unlike the other setters, this one takes the Provider itself, so the state's flowOperation
   * field holds a Provider and must call get to obtain an instance.
   */
  public static void injectFlowOperation(UploadBarState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectQueueManager(UploadBarState instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectSyncHttpOperationQueue(UploadBarState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectUploadBarManager(UploadBarState instance,
      UploadBarManager uploadBarManager) {
    instance.uploadBarManager = uploadBarManager;
  }

  public static void injectVirtualDisplayHandler(UploadBarState instance,
      VirtualDisplayHandler virtualDisplayHandler) {
    instance.virtualDisplayHandler = virtualDisplayHandler;
  }

  @Override
  public void injectMembers(UploadBarState instance) {
    // Base-state fields are set before the UploadBarState fields. DoubleCheck.lazy makes a new
    // Lazy for this state that calls the provider at most once and then returns the cached
    // StateMachine.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // Each get from here on resolves a dependency immediately and in the order listed. If one
    // throws, the fields assigned above stay set and the ones below keep their previous values.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectUploadBarManager(instance, uploadBarManagerProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectAlertUtils(instance, alertUtilsProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    // The Provider is passed without get, so no FlowOperation is created during injection.
    injectFlowOperation(instance, flowOperationProvider);
    injectAppContext(instance, appContextProvider.get());
    injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
  }
}
