/*
 * Fills the fields of a PreviewPageState through the Dagger MembersInjector contract. The five
 * base-state dependencies go through BaseState_MembersInjector, and InnerBrowserManager is set by
 * this class's own static setter. Providers are stored at construction and resolved only when
 * injectMembers runs, with the StateMachine wrapped in a per-instance Lazy. Unlike the two
 * task-state injectors, it sets no TaskBaseState fields.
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

public final class PreviewPageState_MembersInjector implements MembersInjector<PreviewPageState> {
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  /**
   * Only stores references; no lookup runs until injectMembers is called.
   */
  public PreviewPageState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  public static MembersInjector<PreviewPageState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<InnerBrowserManager> innerBrowserManagerProvider) {
    return new PreviewPageState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, innerBrowserManagerProvider);
  }

  /**
   * Resolves the providers in the order written and writes the results. If one throws, the fields
   * after it, including innerBrowserManager, stay unset.
   */
  @Override
  public void injectMembers(PreviewPageState instance) {
    // Same per-instance Lazy as the task states: the StateMachine is fetched on the first
    // Lazy.get(), not during injection.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }

  /**
   * Assigns the field directly with no check, so null is stored as given, and a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectInnerBrowserManager(PreviewPageState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }
}
