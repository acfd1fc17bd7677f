/*
 * Assigns the dependency fields of an already constructed WelcomeState from eight Providers
 * captured at creation. injectMembers fills the five base-state fields through
 * BaseState_MembersInjector, then the three WelcomeState fields through the static setters here,
 * which write the fields directly. The state machine is handed over as a Lazy, while the other
 * seven dependencies are resolved with get during the call.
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
import com.zalviria.sdk.study.StudyManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WelcomeState_MembersInjector implements MembersInjector<WelcomeState> {
  /**
   * Wrapped per state by DoubleCheck.lazy, so the StateMachine is requested on the state's first
   * use rather than during injection.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * Holds the eight Providers without calling them, so resolution happens only in injectMembers.
   */
  public WelcomeState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor and exposes the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<WelcomeState> create(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new WelcomeState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, checkListManagerProvider, studyManagerProvider);
  }

  /**
   * Sets one field without running the rest of the injection. The WelcomeState field must be
   * visible from this package.
   */
  public static void injectCheckListManager(WelcomeState instance,
      CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }

  public static void injectInnerBrowserManager(WelcomeState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectStudyManager(WelcomeState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  @Override
  public void injectMembers(WelcomeState instance) {
    // Base-state fields are injected before the WelcomeState fields, and each call creates a
    // separate Lazy for the state machine.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // The remaining get calls run in order. A provider that throws stops injection with the fields
    // above already set.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectCheckListManager(instance, checkListManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }
}
