/*
 * Completes a constructed VideoQuestionState by assigning its dependency fields from nine
 * Providers captured when the injector is built. injectMembers sets the five base-state fields
 * through BaseState_MembersInjector, then the four VideoQuestionState fields through this class's
 * static setters. The state machine arrives as a Lazy that resolves on first use and the flow
 * operation as its Provider. Every other dependency is fetched with get during the injectMembers
 * call.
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
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoQuestionState_MembersInjector implements MembersInjector<VideoQuestionState> {
  /**
   * Wrapped per state in DoubleCheck.lazy, so the StateMachine is requested only when the state
   * first calls get on its Lazy, and the same instance is returned afterwards.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<VideoQuestionManager> videoQuestionManagerProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  /**
   * Never called here. The Provider is handed to the state, which obtains FlowOperation instances
   * itself whenever it calls get.
   */
  private final Provider<FlowOperation> flowOperationProvider;

  /**
   * Only stores the Providers, so no dependency is resolved until injectMembers runs.
   */
  public VideoQuestionState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.videoQuestionManagerProvider = videoQuestionManagerProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.flowOperationProvider = flowOperationProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the injector under the
   * MembersInjector interface.
   */
  public static MembersInjector<VideoQuestionState> create(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<FlowOperation> flowOperationProvider) {
    return new VideoQuestionState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, videoQuestionManagerProvider, syncHttpOperationQueueProvider, flowOperationProvider);
  }

  /**
   * Stores a Provider rather than a FlowOperation, so the state's field is a Provider it must call
   * get on.
   */
  public static void injectFlowOperation(VideoQuestionState instance,
      Provider<FlowOperation> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  /**
   * The static setters write the state's fields directly and can set one dependency without
   * running the full injection.
   */
  public static void injectInnerBrowserManager(VideoQuestionState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectSyncHttpOperationQueue(VideoQuestionState instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectVideoQuestionManager(VideoQuestionState instance,
      VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  @Override
  public void injectMembers(VideoQuestionState instance) {
    // Base-class fields come first, then the VideoQuestionState fields. Each call to injectMembers
    // gives the state its own Lazy, so states do not share the cached lookup.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // These get calls run in order, so a provider that throws leaves the fields above already set
    // and those below untouched.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectFlowOperation(instance, flowOperationProvider);
  }
}
