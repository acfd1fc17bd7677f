/*
 * Fills the dependency fields of a NavigateAppState after construction, following the Dagger
 * MembersInjector contract. The constructor and the static create factory only store seventeen
 * providers. injectMembers resolves them, routing the five base-state dependencies through
 * BaseState_MembersInjector and writing the other twelve through this class's own static setters.
 * Two dependencies are deferred rather than resolved: the state machine and the record manager
 * each arrive as a DoubleCheck Lazy, so they are produced on first use instead of during
 * injection.
 */
package com.zalviria.sdk.statemachine.states;

import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.notification.NotificationIntentManager;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.states.base.BaseState_MembersInjector;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.StudyUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * No TaskBaseState_MembersInjector setters are used here. Every non-base field, including ones
 * whose names match task-state fields, is set by a setter in this class.
 */
public final class NavigateAppState_MembersInjector implements MembersInjector<NavigateAppState> {
  /**
   * This provider is wrapped in a Lazy at injection time and is never called directly by the
   * injector.
   */
  private final Provider<StateMachine> stateMachineLazyProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<NotificationIntentManager> notificationIntentManagerProvider;

  /**
   * This provider is also wrapped in a Lazy at injection time. The matching field on the state is
   * Lazy<RecordManager>, so code there must call get() to reach the manager.
   */
  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<StudyUtils> studyUtilsProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<AppClosedDetector> appClosedDetectorProvider;

  /**
   * Stores the providers in the same order injectMembers later uses them. None is called here, so
   * building the injector produces no dependency.
   */
  public NavigateAppState_MembersInjector(Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider, Provider<VideoManager> videoManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<NotificationIntentManager> notificationIntentManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider) {
    this.stateMachineLazyProvider = stateMachineLazyProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.sdkLessPresentationManagerProvider = sdkLessPresentationManagerProvider;
    this.logProvider = logProvider;
    this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.notificationIntentManagerProvider = notificationIntentManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.appClosedDetectorProvider = appClosedDetectorProvider;
  }

  /**
   * Static factory whose parameters match the constructor's in number, type and order. It simply
   * forwards them.
   */
  public static MembersInjector<NavigateAppState> create(
      Provider<StateMachine> stateMachineLazyProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<SDKLessPresentationManager> sdkLessPresentationManagerProvider,
      Provider<Log> logProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider, Provider<VideoManager> videoManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<NotificationIntentManager> notificationIntentManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider) {
    return new NavigateAppState_MembersInjector(stateMachineLazyProvider, actionFactoryProvider, presentationManagerProvider, sdkLessPresentationManagerProvider, logProvider, automaticTouchInterceptManagerProvider, resourceManagerProvider, clickStreamEventManagerProvider, taskInfoManagerProvider, videoManagerProvider, eventManagerProvider, notificationIntentManagerProvider, recordManagerProvider, studyManagerProvider, studyUtilsProvider, applicationUtilsProvider, appClosedDetectorProvider);
  }

  /**
   * The five base-state fields are set first, then the twelve fields set here, in declaration
   * order. Each plain provider is called exactly once per call. If any get() throws, the fields
   * before it stay set and the rest keep their previous values. For example, if
   * videoManagerProvider.get() throws, the base fields plus automaticTouchInterceptManager,
   * resourceManager, clickStreamEventManager and taskInfoManager are set, and the later fields are
   * not.
   */
  @Override
  public void injectMembers(NavigateAppState instance) {
    // Each injection builds a fresh Lazy around the same provider. That provider runs on the
    // state's first get(), and later calls return the cached StateMachine.
    BaseState_MembersInjector.injectStateMachineLazy(instance, DoubleCheck.lazy(stateMachineLazyProvider));
    BaseState_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    BaseState_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    BaseState_MembersInjector.injectSdkLessPresentationManager(instance, sdkLessPresentationManagerProvider.get());
    BaseState_MembersInjector.injectLog(instance, logProvider.get());
    injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectVideoManager(instance, videoManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectNotificationIntentManager(instance, notificationIntentManagerProvider.get());
    // Unlike the fields around it, this one receives a Lazy instead of a resolved value. Any cost
    // or failure in producing the RecordManager is therefore moved from injection to the state's
    // first get().
    injectRecordManager(instance, DoubleCheck.lazy(recordManagerProvider));
    injectStudyManager(instance, studyManagerProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    injectAppClosedDetector(instance, appClosedDetectorProvider.get());
  }

  /**
   * Each setter in this class is public and static and assigns the given value with no null check.
   * They write fields of NavigateAppState directly, so those fields must remain visible to this
   * package.
   */
  public static void injectAutomaticTouchInterceptManager(NavigateAppState instance,
      AutomaticTouchInterceptManager automaticTouchInterceptManager) {
    instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
  }

  public static void injectResourceManager(NavigateAppState instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectClickStreamEventManager(NavigateAppState instance,
      ClickStreamEventManager clickStreamEventManager) {
    instance.clickStreamEventManager = clickStreamEventManager;
  }

  public static void injectTaskInfoManager(NavigateAppState instance,
      TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectVideoManager(NavigateAppState instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }

  public static void injectEventManager(NavigateAppState instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectNotificationIntentManager(NavigateAppState instance,
      NotificationIntentManager notificationIntentManager) {
    instance.notificationIntentManager = notificationIntentManager;
  }

  /**
   * Takes a Lazy rather than a RecordManager. When it is given one built with DoubleCheck.lazy, as
   * injectMembers does, the provider runs at most once for this state, on the first get().
   */
  public static void injectRecordManager(NavigateAppState instance,
      Lazy<RecordManager> recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectStudyManager(NavigateAppState instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectStudyUtils(NavigateAppState instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectApplicationUtils(NavigateAppState instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  public static void injectAppClosedDetector(NavigateAppState instance,
      AppClosedDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }
}
