/*
 * Fills a FinalQuestionnaireState's injected fields from nine providers kept from construction.
 * injectMembers sets the five fields common to all states through BaseState_MembersInjector, then
 * four fields of this state through its static inject methods, in the order InnerBrowserManager,
 * FlowOperation, SyncHttpOperationQueue, StudyManager. The StateMachine reaches the state as a
 * Lazy and FlowOperation as a Provider, so those two are left unresolved. The others are each
 * resolved once per injection.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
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

public final class FinalQuestionnaireState_MembersInjector implements MembersInjector<FinalQuestionnaireState> {
  /**
   * Only wrapped in DoubleCheck.lazy, never resolved directly, so the state resolves the
   * StateMachine the first time it calls get() on its Lazy, and reuses that object afterwards.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  /**
   * Passed on to the state as it is; no FlowOperation is created while injecting.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public FinalQuestionnaireState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<StudyManager> studyManagerProvider) {
    // Keeps the providers only; their get() calls happen in injectMembers.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. The nine Provider types are all different, so
   * getting the argument order wrong fails to compile.
   */
  public static MembersInjector<FinalQuestionnaireState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new FinalQuestionnaireState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, flowOperationProvider, syncHttpOperationQueueProvider, studyManagerProvider);
  }

  /**
   * Stores the Provider, not an instance, letting the state obtain a FlowOperation through get()
   * whenever it needs one. How many instances that produces depends on the binding's scope.
   */
  public static void injectFlowOperation(FinalQuestionnaireState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectInnerBrowserManager(FinalQuestionnaireState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectStudyManager(FinalQuestionnaireState instance,
      StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  /**
   * Direct assignment of one field, usable outside injectMembers. It compiles because the field is
   * visible within this package.
   */
  public static void injectSyncHttpOperationQueue(FinalQuestionnaireState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  @Override
  public void injectMembers(FinalQuestionnaireState instance) {
    // A Lazy is built per injectMembers call, so the StateMachine is cached separately for each
    // injected instance.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    // The flow-operation provider is stored between two eager resolutions. Its position does not
    // change when a FlowOperation is created, since no get() is called here.
    injectFlowOperation(instance, flowOperationProvider);
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    // StudyManager is resolved last. If an earlier provider throws, this field stays unset.
    injectStudyManager(instance, studyManagerProvider.get());
  }
}
