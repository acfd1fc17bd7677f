/*
 * Fills the fields of a NavigateReturnToAppState after construction, following the Dagger
 * MembersInjector contract. The constructor and create only store eight providers. injectMembers
 * resolves them in order, passing the five base-state dependencies to BaseState_MembersInjector.
 * The resource manager, alert utilities and application context go to this class's own setters.
 */
package com.zalviria.sdk.statemachine.states;

import android.content.Context;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.utils.AlertUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NavigateReturnToAppState_MembersInjector implements MembersInjector<NavigateReturnToAppState> {
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AlertUtils> alertUtilsProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Stores the eight providers without calling any, so building the injector produces no
   * dependency.
   */
  public NavigateReturnToAppState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> appContextProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.alertUtilsProvider = alertUtilsProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<NavigateReturnToAppState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AlertUtils> alertUtilsProvider, Provider<Context> appContextProvider) {
    return new NavigateReturnToAppState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, resourceManagerProvider, alertUtilsProvider, appContextProvider);
  }

  /**
   * Base-state setters run before this class's three setters, and the steps are plain sequential
   * calls. An exception from a get() leaves earlier fields set and later ones untouched. For
   * example, if alertUtilsProvider.get() throws, the five base fields and resourceManager are set
   * but alertUtils and appContext are not.
   */
  @Override
  public void injectMembers(NavigateReturnToAppState instance) {
    // A fresh DoubleCheck Lazy is made per injection. The StateMachine provider runs only on this
    // state's first get(), and later calls return the cached result.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectAlertUtils(instance, alertUtilsProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The three setters are public and static and assign their argument as given, null included.
   * They write the fields directly, so those fields must stay visible to this package.
   */
  public static void injectResourceManager(NavigateReturnToAppState instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectAlertUtils(NavigateReturnToAppState instance, AlertUtils alertUtils) {
    instance.alertUtils = alertUtils;
  }

  /**
   * Stores whatever Context the provider returned. The setter neither converts it nor checks which
   * kind of Context it is.
   */
  public static void injectAppContext(NavigateReturnToAppState instance, Context appContext) {
    instance.appContext = appContext;
  }
}
