/*
 * Fills a FinalPageState's injected fields from seven providers kept from construction.
 * injectMembers writes the five shared state fields via BaseState_MembersInjector, then
 * InnerBrowserManager and StudyManager via the static inject methods here. All dependencies but
 * the StateMachine are resolved with get() at injection time. The StateMachine is delivered as a
 * Lazy that resolves on first use.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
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

public final class FinalPageState_MembersInjector implements MembersInjector<FinalPageState> {
  /**
   * Only ever wrapped by DoubleCheck.lazy, never called with get() here, which keeps StateMachine
   * creation out of the injection step.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  public FinalPageState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    // Stores the providers without calling them; dependencies are created later, inside
    // injectMembers.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
  }

  /**
   * Static factory equal to the constructor. Because each parameter's Provider type is distinct,
   * swapped arguments fail to compile.
   */
  public static MembersInjector<FinalPageState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<StudyManager> studyManagerProvider) {
    return new FinalPageState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider, studyManagerProvider);
  }

  /**
   * Direct field write, usable apart from injectMembers to set only the browser manager.
   */
  public static void injectInnerBrowserManager(FinalPageState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectStudyManager(FinalPageState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  @Override
  public void injectMembers(FinalPageState instance) {
    // Each call makes a new Lazy, so every FinalPageState injected resolves the StateMachine once,
    // on its own first access.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // Resolved in this order after the shared fields. If a provider throws, the remaining fields
    // stay unset.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
  }
}
