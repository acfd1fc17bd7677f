/*
 * Fills an UpdateRequiredState with the five base values plus an InnerBrowserManager.
 * injectMembers routes the base values through BaseState_MembersInjector and sets the browser
 * manager last with the static helper at the end of this class. Every provider is resolved
 * immediately except the StateMachine, which stays behind a Lazy until the state first uses it.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UpdateRequiredState_MembersInjector implements MembersInjector<UpdateRequiredState> {
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  public UpdateRequiredState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  /**
   * Takes six providers in the constructor's order. Their types all differ, so swapping two of
   * them is a compile error rather than a wrong wiring.
   */
  public static MembersInjector<UpdateRequiredState> create(
      Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    return new UpdateRequiredState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider);
  }

  /**
   * Each call resolves the five eager providers again, so reinjecting the same state replaces its
   * fields with new objects when the bindings are unscoped.
   */
  @Override
  public void injectMembers(UpdateRequiredState instance) {
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // Set last, after all base fields. If this provider throws, the base fields have already been
    // written and the browser manager stays unset.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no checks. A second call replaces the manager the state
   * holds, and passing null clears it.
   */
  public static void injectInnerBrowserManager(UpdateRequiredState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }
}
