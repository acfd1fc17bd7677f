/*
 * Fills a constructed WelcomeInterceptState with its dependencies, taken from sixteen Providers
 * stored when the injector is created. injectMembers first sets the five fields inherited from the
 * base state through BaseState_MembersInjector, then the eleven WelcomeInterceptState fields
 * through the static setters in this class. The state machine is wrapped in a Lazy. Every other
 * dependency, including the ValidModel, RatioModel and PacketRatio values, is obtained with get
 * during the injectMembers call and assigned as an instance. The Providers are held for the
 * injector's lifetime, so the same injector can fill any number of states.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.json.ui.PacketRatio;
import com.zalviria.sdk.json.ui.RatioModel;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.ApplicationUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WelcomeInterceptState_MembersInjector implements MembersInjector<WelcomeInterceptState> {
  /**
   * Not resolved here. injectMembers wraps it in DoubleCheck.lazy, so the StateMachine is fetched
   * on the state's first get and cached in that Lazy.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<CheckListManager> checkListManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InterceptManager> interceptManagerProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  /**
   * ValidModel, RatioModel and PacketRatio are resolved the same way as the managers. The state
   * keeps the value returned at injection time, not a Provider it can query later.
   */
  private final Provider<ValidModel> validModelProvider;

  private final Provider<RatioModel> ratioModelProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<PacketRatio> packetRatioProvider;

  /**
   * Stores the sixteen Providers and calls none of them, so creating the injector resolves
   * nothing.
   */
  public WelcomeInterceptState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<QueueManager> queueManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<ValidModel> validModelProvider, Provider<RatioModel> ratioModelProvider,
      Provider<EventManager> eventManagerProvider, Provider<PacketRatio> packetRatioProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.checkListManagerProvider = checkListManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.interceptManagerProvider = interceptManagerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.validModelProvider = validModelProvider;
    this.ratioModelProvider = ratioModelProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.packetRatioProvider = packetRatioProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor and returns the result
   * as a MembersInjector.
   */
  public static MembersInjector<WelcomeInterceptState> create(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider, Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<CheckListManager> checkListManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<QueueManager> queueManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<ValidModel> validModelProvider, Provider<RatioModel> ratioModelProvider,
      Provider<EventManager> eventManagerProvider, Provider<PacketRatio> packetRatioProvider) {
    return new WelcomeInterceptState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, applicationUtilsProvider, innerBrowserManagerProvider, checkListManagerProvider, resourceManagerProvider, interceptManagerProvider, queueManagerProvider, studyManagerProvider, validModelProvider, ratioModelProvider, eventManagerProvider, packetRatioProvider);
  }

  /**
   * Each static setter assigns a single field directly, so the WelcomeInterceptState field must be
   * reachable from this package. Callers can use one setter to replace a single dependency without
   * repeating the whole injection.
   */
  public static void injectApplicationUtils(WelcomeInterceptState instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectCheckListManager(WelcomeInterceptState instance,
      CheckListManager checkListManager) {
    instance.checkListManager = checkListManager;
  }

  public static void injectEventManager(WelcomeInterceptState instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectInnerBrowserManager(WelcomeInterceptState instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectInterceptManager(WelcomeInterceptState instance,
      InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }

  public static void injectPacketRatio(WelcomeInterceptState instance, PacketRatio packetRatio) {
    instance.packetRatio = packetRatio;
  }

  public static void injectQueueManager(WelcomeInterceptState instance,
      QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectRatioModel(WelcomeInterceptState instance, RatioModel ratioModel) {
    instance.ratioModel = ratioModel;
  }

  public static void injectResourceManager(WelcomeInterceptState instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectStudyManager(WelcomeInterceptState instance,
      StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectValidModel(WelcomeInterceptState instance, ValidModel validModel) {
    instance.validModel = validModel;
  }

  @Override
  public void injectMembers(WelcomeInterceptState instance) {
    // Inherited fields are set first, so the base part of the state is filled before the subclass
    // part. The Lazy created here is new for every call to injectMembers.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    // From here each get resolves a dependency immediately, in the order listed. If one provider
    // throws, the fields set above remain and the ones below keep their previous values.
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectCheckListManager(instance, checkListManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectInterceptManager(instance, interceptManagerProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectStudyManager(instance, studyManagerProvider.get());
    injectValidModel(instance, validModelProvider.get());
    injectRatioModel(instance, ratioModelProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    // Last assignment. Once it returns, every one of the sixteen fields named above has been set
    // on this instance.
    injectPacketRatio(instance, packetRatioProvider.get());
  }
}
