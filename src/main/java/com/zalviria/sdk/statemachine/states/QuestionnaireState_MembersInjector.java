/*
 * Fills the dependency fields of a QuestionnaireState after construction, following Dagger's
 * MembersInjector contract. The injector holds eight providers and calls none of them until
 * injectMembers runs. Five of them fill fields declared in the base state through
 * BaseState_MembersInjector, and the other three fill QuestionnaireState's own fields through the
 * static inject methods below. The state machine is handed over inside a lazy holder and the flow
 * operation as a provider, so neither of these two is resolved during injection.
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QuestionnaireState_MembersInjector implements MembersInjector<QuestionnaireState> {
  /**
   * This provider is never called directly here; injectMembers only wraps it with
   * DoubleCheck.lazy.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<FlowOperation> flowOperationProvider;

  /**
   * Only stores the providers, so building the injector resolves nothing; instances are obtained
   * on each injectMembers call.
   */
  public QuestionnaireState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
  }

  /**
   * Same parameter order as the constructor; because every slot has a distinct Provider type,
   * swapping two arguments fails to compile rather than misrouting a dependency.
   */
  public static MembersInjector<QuestionnaireState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    return new QuestionnaireState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, syncHttpOperationQueueProvider, flowOperationProvider);
  }

  /**
   * Stores the provider rather than an instance, so the state obtains a FlowOperation each time it
   * calls get() on the field; whether that returns a new or a shared object depends on how
   * FlowOperation is bound.
   */
  public static void injectFlowOperation(QuestionnaireState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  /**
   * Writes the field directly, so the field must not be private in QuestionnaireState.
   */
  public static void injectInnerBrowserManager(QuestionnaireState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectSyncHttpOperationQueue(QuestionnaireState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  @Override
  public void injectMembers(QuestionnaireState instance) {
    // Base-class fields are filled before the subclass fields; the lazy wrapper calls the provider
    // on its first get() and returns that same StateMachine on every later get().
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    // Each injectMembers call invokes these providers again and overwrites the fields, so
    // injecting one instance twice can replace its dependencies.
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    // The provider is passed on uncalled, unlike the lines above, which is what keeps
    // FlowOperation resolution per use rather than per injection.
    injectFlowOperation(instance, flowOperationProvider);
  }
}
