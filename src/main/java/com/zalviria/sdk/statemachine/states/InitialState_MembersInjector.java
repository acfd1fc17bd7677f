/*
 * Wires an InitialState's dependencies from eleven providers. Five shared state fields are set
 * through BaseState_MembersInjector, and then six InitialState fields are assigned directly. Three
 * delivery modes are mixed. Most fields get an object fetched during injection. The state machine
 * and the check-list manager get memoizing Lazy wrappers that fetch on first use. flowOperation
 * gets the raw provider, so the state can fetch from it as often as it needs. The static setters
 * each set one field, and their parameter types match these modes.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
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
import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InitialState_MembersInjector implements MembersInjector<InitialState> {

  /**
   * Only ever wrapped in a Lazy, so no StateMachine is looked up while InitialState is injected.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Passed on unresolved; injectMembers never calls get() on this provider.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  /**
   * GDPRState receives a CheckListManager directly, but this state gets it through a Lazy, so this
   * provider is not called during injection.
   */
  private final Provider<CheckListManager> checkListManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public InitialState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Same argument order as the constructor; each call builds a separate injector with no shared
   * state.
   */
  public static MembersInjector<InitialState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<StudyManager> studyManagerProvider) {

    return new InitialState_MembersInjector(
        stateMachineLazyProvider,
        actionFactoryProvider,
        presentationManagerProvider,
        sdkLessPresentationManagerProvider,
        logProvider,
        innerBrowserManagerProvider,
        applicationUtilsProvider,
        syncHttpOperationQueueProvider,
        flowOperationProvider,
        checkListManagerProvider,
        studyManagerProvider);
  }

  @Override
  public void injectMembers(InitialState instance) {
    // Base fields are set before subclass fields. This Lazy belongs to this instance only and
    // calls the provider at most once, on its first get().
    BaseState_MembersInjector.injectStateMachineLazy(
        instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(
        instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(
        instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // Each direct get() runs now. If one throws, injectMembers stops with the earlier fields set
    // and the remaining ones still unset.
    instance.innerBrowserManager = innerBrowserManagerProvider.get();
    instance.applicationUtils = applicationUtilsProvider.get();
    instance.syncHttpOperationQueue = syncHttpOperationQueueProvider.get();
    // The provider itself is stored, so each fetch the state makes goes back to the FlowOperation
    // binding rather than to one cached object.
    instance.flowOperation = flowOperationProvider;
    // A separate Lazy is created per injected state. With two InitialState objects, each one calls
    // the check-list provider at most once, on its first use.
    instance.checkListManager = DoubleCheck.lazy(checkListManagerProvider);
    instance.studyManager = studyManagerProvider.get();
  }

  public static void injectInnerBrowserManager(
      InitialState instance, InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  /**
   * Takes a Provider to match the field; it assigns the provider without calling it.
   */
  public static void injectFlowOperation(
      InitialState instance, Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectSyncHttpOperationQueue(
      InitialState instance, SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectApplicationUtils(
      InitialState instance, ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  /**
   * Stores the given Lazy as it is, so any memoization comes from the Lazy that is passed, not
   * from this method.
   */
  public static void injectCheckListManager(
      InitialState instance, Lazy<CheckListManager> checkListManager) {
    instance.checkListManager = checkListManager;
  }

  /**
   * Assigns studyManager as given, null included, and leaves the other fields untouched.
   */
  public static void injectStudyManager(InitialState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }
}
