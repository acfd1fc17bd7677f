/*
 * Fills a ChecklistState's injected fields from nine providers that are kept from construction.
 * injectMembers sets the five shared state fields through BaseState_MembersInjector first. It then
 * sets the four fields this state adds, through the static inject methods below, which write the
 * fields directly. Providers are called in the order the fields are set. The StateMachine is
 * deferred behind a Lazy, and FlowOperation is passed on as a Provider, so only those two are not
 * built during injection.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChecklistState_MembersInjector implements MembersInjector<ChecklistState> {
  /**
   * Not called during injection. It is wrapped in DoubleCheck.lazy, so the first get() on the
   * resulting Lazy resolves the StateMachine and later calls return that cached object.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Given to the state as a Provider rather than resolved, so the state decides when, and how
   * often, to obtain a FlowOperation.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public ChecklistState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<CheckListManager> checkListManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider, Provider<StudyManager> studyManagerProvider) {
    // The providers are only stored here; nothing is resolved until injectMembers is called.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. Every parameter has a distinct Provider type, so
   * passing two of them in the wrong order fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ChecklistState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<CheckListManager> checkListManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new ChecklistState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, checkListManagerProvider, syncHttpOperationQueueProvider, flowOperationProvider, studyManagerProvider);
  }

  /**
   * Assigns the field directly, which compiles only because ChecklistState's injected fields are
   * visible within this package.
   */
  public static void injectCheckListManager(ChecklistState instance,
      CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }

  /**
   * Each get() the state later makes on this provider goes back to the binding, so this method
   * itself fixes no single FlowOperation instance.
   */
  public static void injectFlowOperation(ChecklistState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectStudyManager(ChecklistState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectSyncHttpOperationQueue(ChecklistState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  @Override
  public void injectMembers(ChecklistState instance) {
    // A fresh Lazy per call means each injected ChecklistState resolves the StateMachine
    // independently, on its first use.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // The order of the get() calls here is the order in which dependencies are created. If one
    // provider throws, the fields set before it stay set and the ones after it remain unset.
    injectCheckListManager(instance, checkListManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectFlowOperation(instance, flowOperationProvider);
    // StudyManager is resolved last, after the flow-operation provider has been stored.
    injectStudyManager(instance, studyManagerProvider.get());
  }
}
