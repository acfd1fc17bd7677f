/*
 * Fills the injectable fields of a TooltipState from nine providers. injectMembers resolves every
 * provider immediately except the StateMachine, which is wrapped in a Lazy. The first five values
 * go through BaseState_MembersInjector and the four tooltip-specific ones through the static
 * setters declared in this class. Those setters assign the state's fields directly, so each can
 * also be called alone to replace a single field without touching the others.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.tooltip.TooltipManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TooltipState_MembersInjector implements MembersInjector<TooltipState> {
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<AppClosedDetector> appClosedDetectorProvider;

  /**
   * Keeps the nine providers with no checks. Nothing is resolved until injectMembers runs.
   */
  public TooltipState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ChatHeadsManager> chatHeadsManagerProvider, Provider<StudyManager> studyManagerProvider, Provider<AppClosedDetector> appClosedDetectorProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.appClosedDetectorProvider = appClosedDetectorProvider;
  }

  public static MembersInjector<TooltipState> create(
      Provider<StateMachine> stateMachineLazyProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationManager> presentationManagerProvider, Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider, Provider<Log> logProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<ChatHeadsManager> chatHeadsManagerProvider, Provider<StudyManager> studyManagerProvider, Provider<AppClosedDetector> appClosedDetectorProvider) {
    return new TooltipState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, tooltipManagerProvider, chatHeadsManagerProvider, studyManagerProvider, appClosedDetectorProvider);
  }

  @Override
  public void injectMembers(TooltipState instance) {
    // The StateMachine is kept behind a Lazy, as in the other state injectors here, so it is built
    // only when the tooltip state first calls get() on it. Later calls return the same instance.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // The four tooltip-level fields are written after the base ones. If one of these providers
    // throws, the base fields are already set and the fields after it stay unset.
    injectTooltipManager(instance, tooltipManagerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectAppClosedDetector(instance, appClosedDetectorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the state without a tooltip
   * manager.
   */
  public static void injectTooltipManager(TooltipState instance, TooltipManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectChatHeadsManager(TooltipState instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  public static void injectStudyManager(TooltipState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  /**
   * Public so callers other than injectMembers can use it as well. Each call replaces whatever
   * detector the state held before.
   */
  public static void injectAppClosedDetector(TooltipState instance,
      AppClosedDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }
}
