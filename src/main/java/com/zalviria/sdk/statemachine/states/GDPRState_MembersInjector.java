/*
 * Fills the dependency fields of a GDPRState that already exists, following Dagger's
 * MembersInjector contract. Providers are kept from construction, and each injectMembers call
 * pulls values from them. The five fields shared with other states go through
 * BaseState_MembersInjector's static setters, and then the two GDPRState fields are assigned
 * directly. The state machine is handed over as a memoizing Lazy rather than resolved, so it is
 * not built while the state is being injected.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GDPRState_MembersInjector implements MembersInjector<GDPRState> {

  /**
   * This provider is never called directly here; it is only wrapped in DoubleCheck.lazy, so the
   * StateMachine is looked up on the first Lazy.get().
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  /**
   * Only stores the providers; no get() runs here, so no dependency is created until
   * injectMembers.
   */
  public GDPRState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; each call
   * returns a new injector.
   */
  public static MembersInjector<GDPRState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider) {

    return new GDPRState_MembersInjector(
        stateMachineLazyProvider,
        actionFactoryProvider,
        presentationManagerProvider,
        sdkLessPresentationManagerProvider,
        logProvider,
        innerBrowserManagerProvider,
        checkListManagerProvider);
  }

  @Override
  public void injectMembers(GDPRState instance) {
    // DoubleCheck.lazy builds a new Lazy for each injected instance; it calls the provider at most
    // once, on its first get(), and returns that same object afterwards.
    BaseState_MembersInjector.injectStateMachineLazy(
        instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(
        instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(
        instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // These fields are written directly, so they cannot be private in GDPRState. If a provider
    // throws, the exception leaves injectMembers with the earlier fields already set and the later
    // ones not set.
    instance.innerBrowserManager = innerBrowserManagerProvider.get();
    instance.checkListManager = checkListManagerProvider.get();
  }

  /**
   * Sets only this one field to whatever is passed, null included, and leaves the others
   * untouched.
   */
  public static void injectInnerBrowserManager(
      GDPRState instance, InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectCheckListManager(
      GDPRState instance, CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }
}
