/*
 * Populates an InitialQuestionnaireState's injected fields from nine Dagger providers. The five
 * fields every state shares are set first through BaseState_MembersInjector, and then the four
 * questionnaire fields are assigned directly. Most values are fetched once during injection. The
 * state machine, however, arrives as a memoizing Lazy, and flowOperation receives its provider
 * unresolved, so the state itself decides when and how often those two are obtained.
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

public final class InitialQuestionnaireState_MembersInjector
    implements MembersInjector<InitialQuestionnaireState> {

  /**
   * Resolved only through a Lazy, so the StateMachine is not looked up until the state first asks
   * for it.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  /**
   * Handed to the state as it is rather than through get(), which leaves every FlowOperation
   * lookup to the state.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Holds the providers only. Each later injectMembers run calls get() again on every provider
   * except the state-machine and flow-operation ones.
   */
  public InitialQuestionnaireState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<StudyManager> studyManagerProvider) {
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
   * Static factory with the constructor's argument order; it keeps nothing between calls and
   * returns a new injector each time.
   */
  public static MembersInjector<InitialQuestionnaireState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<StudyManager> studyManagerProvider) {

    return new InitialQuestionnaireState_MembersInjector(
        stateMachineLazyProvider,
        actionFactoryProvider,
        presentationManagerProvider,
        sdkLessPresentationManagerProvider,
        logProvider,
        innerBrowserManagerProvider,
        flowOperationProvider,
        syncHttpOperationQueueProvider,
        studyManagerProvider);
  }

  @Override
  public void injectMembers(InitialQuestionnaireState instance) {
    // Base-class fields come first. Each injected state gets its own Lazy, which calls the
    // provider once, on its first get().
    BaseState_MembersInjector.injectStateMachineLazy(
        instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(
        instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(
        instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    instance.innerBrowserManager = innerBrowserManagerProvider.get();
    // The provider itself is stored, so each flowOperation.get() the state makes goes back to the
    // binding. Whether that yields a new FlowOperation each time depends on how FlowOperation is
    // bound.
    instance.flowOperation = flowOperationProvider;
    instance.syncHttpOperationQueue = syncHttpOperationQueueProvider.get();
    instance.studyManager = studyManagerProvider.get();
  }

  public static void injectInnerBrowserManager(
      InitialQuestionnaireState instance, InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  /**
   * Takes a Provider rather than a FlowOperation, to match the field's type; a caller with a
   * single instance has to wrap it in a Provider.
   */
  public static void injectFlowOperation(
      InitialQuestionnaireState instance, Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectSyncHttpOperationQueue(
      InitialQuestionnaireState instance, SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  /**
   * Sets only studyManager and assigns the value as given, with no null check.
   */
  public static void injectStudyManager(
      InitialQuestionnaireState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
