/*
 * Fills an UnknownState with only the five base values that every injector in this package sets: a
 * lazily resolved StateMachine, an ActionFactory, the two presentation managers and a Log. All
 * writes go through BaseState_MembersInjector, and this injector sets no field beyond those five.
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

public final class UnknownState_MembersInjector implements MembersInjector<UnknownState> {
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  public UnknownState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static factory mirroring the constructor. All five Provider types differ, so arguments in the
   * wrong order do not compile.
   */
  public static MembersInjector<UnknownState> create(
      Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider) {
    return new UnknownState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider);
  }

  /**
   * The StateMachine provider is wrapped, not called, so injecting this state never creates a
   * StateMachine. The other four providers are each called exactly once per injection, in the
   * order written, and a throwing provider stops the remaining assignments.
   */
  @Override
  public void injectMembers(UnknownState instance) {
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
  }
}
