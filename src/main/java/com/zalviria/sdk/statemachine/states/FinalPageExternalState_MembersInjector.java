/*
 * Fills a FinalPageExternalState's injected fields from seven providers. injectMembers sets the
 * five fields common to all states through BaseState_MembersInjector, then ApplicationUtils and
 * AppClosedDetector through this class's static inject methods. Every dependency except the
 * StateMachine is resolved eagerly with get() during injection. The StateMachine is wrapped in a
 * Lazy and resolved only when the state first asks for it.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FinalPageExternalState_MembersInjector implements MembersInjector<FinalPageExternalState> {
  /**
   * Used only through DoubleCheck.lazy in injectMembers, so the StateMachine is not created while
   * this state is being injected.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<AppClosedDetector> appClosedDetectorProvider;

  public FinalPageExternalState_MembersInjector(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider) {
    // Only keeps the providers; calling them is left to injectMembers.
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.appClosedDetectorProvider = appClosedDetectorProvider;
  }

  /**
   * Static factory matching the constructor. The Provider types all differ, so a misordered
   * argument is a compile error rather than a wrong injection.
   */
  public static MembersInjector<FinalPageExternalState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider) {
    return new FinalPageExternalState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, applicationUtilsProvider, appClosedDetectorProvider);
  }

  /**
   * Writes the field without going through injectMembers, so it can set just this one dependency.
   * The field must be reachable from this package for the assignment to compile.
   */
  public static void injectAppClosedDetector(FinalPageExternalState instance,
      AppClosedDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }

  public static void injectApplicationUtils(FinalPageExternalState instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  @Override
  public void injectMembers(FinalPageExternalState instance) {
    // The Lazy is created per injectMembers call, so each injected state caches its own reference
    // to the StateMachine after first use.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // These two are resolved after the shared fields. A failure in either provider leaves the
    // shared fields already set on the instance.
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectAppClosedDetector(instance, appClosedDetectorProvider.get());
  }
}
