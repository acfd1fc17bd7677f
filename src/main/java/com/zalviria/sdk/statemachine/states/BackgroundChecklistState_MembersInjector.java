/*
 * Fills a BackgroundChecklistState's injected fields from seven providers that are kept from
 * construction. injectMembers first sets the five fields every state shares, through
 * BaseState_MembersInjector, and then the two fields this state adds, through static inject
 * methods that can also be called on their own. The StateMachine arrives wrapped in a Lazy and
 * FlowOperation as its bare Provider, so neither is resolved during injection. The other five are
 * each resolved once per injectMembers call.
 */
package com.zalviria.sdk.statemachine.states;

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

public final class BackgroundChecklistState_MembersInjector implements MembersInjector<BackgroundChecklistState> {
  /**
   * Never called directly. injectMembers wraps it in DoubleCheck.lazy, so the state gets a Lazy
   * that calls get() only on first use and returns that same StateMachine afterwards.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Handed to the state unresolved, unlike the other providers here, which injectMembers calls
   * get() on.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  public BackgroundChecklistState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    // The constructor only stores the providers, so no dependency is created until injectMembers
    // runs.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
  }

  public static MembersInjector<BackgroundChecklistState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    return new BackgroundChecklistState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, syncHttpOperationQueueProvider, flowOperationProvider);
  }

  /**
   * Stores the Provider itself, so the state can call get() whenever it needs a FlowOperation.
   * Whether each call yields a fresh object or a shared one depends on how FlowOperation is bound,
   * not on this class.
   */
  public static void injectFlowOperation(BackgroundChecklistState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  public static void injectSyncHttpOperationQueue(BackgroundChecklistState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  @Override
  public void injectMembers(BackgroundChecklistState instance) {
    // A new Lazy is built on every injectMembers call, so the caching is per injected state: two
    // states injected separately each resolve the StateMachine on their own first use.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // Resolved here, once, so the state keeps this SyncHttpOperationQueue until its field is
    // reassigned.
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectFlowOperation(instance, flowOperationProvider);
  }
}
