/*
 * Fills the dependency fields of a BaseState through Dagger's MembersInjector contract. The
 * constructor stores five providers. injectMembers then resolves four of them at once. It wraps
 * the StateMachine provider in a DoubleCheck lazy, so the state machine is obtained only on the
 * first Lazy.get() and the same result is returned after that. Each static inject method writes
 * one field directly, so BaseState's fields must be reachable from this package. The TaskBaseState
 * injector reuses these static methods for its inherited fields.
 */
package com.zalviria.sdk.statemachine.states.base;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseState_MembersInjector implements MembersInjector<BaseState> {
  /**
   * Kept as a plain Provider rather than a resolved StateMachine; injectMembers turns it into a
   * new Lazy for every instance it injects.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  public BaseState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Does the same as calling the constructor with the same five providers, but returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider) {
    return new BaseState_MembersInjector(
        stateMachineLazyProvider,
        actionFactoryProvider,
        presentationManagerProvider,
        sdkLessPresentationManagerProvider,
        logProvider);
  }

  public static void injectActionFactory(
      BaseState instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void injectLog(BaseState instance, Log log) {
    instance.log = log;
  }

  public static void injectPresentationManager(
      BaseState instance, PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectSdkLessPresentationManager(
      BaseState instance, SDKLessPresentationManager sdkLessPresentationManager) {
    instance.sdkLessPresentationManager = sdkLessPresentationManager;
  }

  /**
   * Stores the Lazy itself rather than a StateMachine, so calling this method never triggers the
   * provider.
   */
  public static void injectStateMachineLazy(
      BaseState instance, Lazy<StateMachine> stateMachineLazy) {
    instance.stateMachineLazy = stateMachineLazy;
  }

  @Override
  public void injectMembers(BaseState instance) {
    // Wrapping the provider here instead of calling get() means injecting a state never resolves
    // the StateMachine. Each call builds a new DoubleCheck, so two injected states hold separate
    // Lazy objects, and whether they yield the same StateMachine depends on how the provider is
    // scoped.
    injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    injectActionFactory(instance, actionFactoryProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    injectLog(instance, logProvider.get());
  }
}
