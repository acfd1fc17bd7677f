/*
 * Fills a FinalizeStudyState's injected fields with only the five dependencies all states share,
 * all set through BaseState_MembersInjector. This state adds no fields of its own, so this class
 * has no static inject methods. The StateMachine is supplied as a Lazy, and the other four are
 * resolved once per injectMembers call.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FinalizeStudyState_MembersInjector implements MembersInjector<FinalizeStudyState> {
  /**
   * Only wrapped in DoubleCheck.lazy, so the StateMachine is created on the state's first use of
   * its Lazy, not during injection.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  public FinalizeStudyState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider) {
    // The providers are stored unused until injectMembers runs.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<FinalizeStudyState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider) {
    return new FinalizeStudyState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider);
  }

  @Override
  public void injectMembers(FinalizeStudyState instance) {
    // A new Lazy per call means each injected FinalizeStudyState resolves and caches the
    // StateMachine on its own.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    // The Log is set last. A provider that throws earlier in this sequence leaves it and any later
    // fields unset.
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
  }
}
