/*
 * Fills the dependency fields of a CoordinatorBaseTB object from 34 javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are captured once, through the
 * constructor or create, and held unchanged, and nothing is resolved until injectMembers runs.
 * That method pulls one value from each provider in a fixed sequence. Thirty-one values go through
 * the static methods of CoordinatorBase_MembersInjector, then
 * CoordinatorBase_MembersInjector.injectInit is called on the instance, and only after that are
 * the remaining three values written through this class's own static inject methods. The only
 * state is the final provider fields, so one injector can serve any number of instances.
 */
package com.zalviria.sdk.coordinator.base;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.tooltip.TooltipManager;
import com.zalviria.sdk.timeline.TimelineCallback;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Declared final, so the injection sequence in injectMembers cannot be changed by subclassing; a
 * different sequence needs a different MembersInjector.
 */
public final class CoordinatorBaseTB_MembersInjector implements MembersInjector<CoordinatorBaseTB> {
  /**
   * Providers from logProvider through virtualDisplayHandlerProvider are read in injectMembers and
   * handed to CoordinatorBase_MembersInjector. Their declaration order matches that call order,
   * but correctness depends only on the calls themselves.
   */
  private final Provider<Log> logProvider;

  /**
   * Supplies an Android Context. Like every other provider here, it is asked for a value once per
   * injectMembers call, and the value is not cached in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider;

  private final Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<AppClosedDetector> appClosedDetectorProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<CookieFilter> cookieFilterProvider;

  private final Provider<TimelineCallback> timelineCallbackProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<TaskInfoManager> taskInfoManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<InnerBrowserManager> innerBrowserManagerProvider;

  private final Provider<GestureManager> gestureManagerProvider;

  private final Provider<FaceTimeManager> faceTimeManagerProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<CheckListManager> checklistManagerProvider;

  private final Provider<ValidManager> validManagerProvider;

  private final Provider<StudyManager> studyManagerProvider;

  private final Provider<StudyUtils> studyUtilsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<UploadBarManager> uploadBarManagerProvider;

  private final Provider<InterceptManager> interceptManagerProvider;

  private final Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider;

  private final Provider<VideoQuestionManager> videoQuestionManagerProvider;

  private final Provider<TooltipManager> tooltipManagerProvider;

  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  /**
   * These last three providers are consumed by this class's own static inject methods, and only
   * after injectInit has run on the instance.
   */
  private final Provider<NavigationTaskChronometer> navigationTaskChronometerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * Only stores the providers and never calls get(), so building the injector creates no
   * dependencies. A null provider is accepted here and surfaces only as a NullPointerException
   * when injectMembers calls get() on it.
   */
  public CoordinatorBaseTB_MembersInjector(
      Provider<Log> logProvider,
      Provider<Context> contextProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<CookieFilter> cookieFilterProvider,
      Provider<TimelineCallback> timelineCallbackProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<CheckListManager> checklistManagerProvider,
      Provider<ValidManager> validManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    // Each parameter goes to the field of the same name. All 34 type arguments differ, so pairing
    // a parameter with the wrong field would not compile.
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.automaticTouchInterceptManagerProvider = automaticTouchInterceptManagerProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.appClosedDetectorProvider = appClosedDetectorProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.cookieFilterProvider = cookieFilterProvider;
    this.timelineCallbackProvider = timelineCallbackProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.taskInfoManagerProvider = taskInfoManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
    this.gestureManagerProvider = gestureManagerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.checklistManagerProvider = checklistManagerProvider;
    this.validManagerProvider = validManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.uploadBarManagerProvider = uploadBarManagerProvider;
    this.interceptManagerProvider = interceptManagerProvider;
    this.taskElapsedTimeManagerProvider = taskElapsedTimeManagerProvider;
    this.videoQuestionManagerProvider = videoQuestionManagerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    this.navigationTaskChronometerProvider = navigationTaskChronometerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the MembersInjector
   * interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<CoordinatorBaseTB> create(
      Provider<Log> logProvider,
      Provider<Context> contextProvider,
      Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<AutomaticTouchInterceptManager> automaticTouchInterceptManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<AppClosedDetector> appClosedDetectorProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<CookieFilter> cookieFilterProvider,
      Provider<TimelineCallback> timelineCallbackProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<TaskInfoManager> taskInfoManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<InnerBrowserManager> innerBrowserManagerProvider,
      Provider<GestureManager> gestureManagerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<CheckListManager> checklistManagerProvider,
      Provider<ValidManager> validManagerProvider,
      Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider,
      Provider<NavigationTaskChronometer> navigationTaskChronometerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    // Arguments are forwarded positionally in declaration order. Adding a dependency means
    // extending the fields, the constructor, this factory and injectMembers together.
    return new CoordinatorBaseTB_MembersInjector(logProvider, contextProvider, stateMachineProvider, actionFactoryProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, urlGeneratorProvider, appClosedDetectorProvider, syncHttpOperationQueueProvider, cookieFilterProvider, timelineCallbackProvider, resourceManagerProvider, recordManagerProvider, taskInfoManagerProvider, eventManagerProvider, innerBrowserManagerProvider, gestureManagerProvider, faceTimeManagerProvider, presentationManagerProvider, checklistManagerProvider, validManagerProvider, studyManagerProvider, studyUtilsProvider, deviceUtilsProvider, queueManagerProvider, uploadBarManagerProvider, interceptManagerProvider, taskElapsedTimeManagerProvider, videoQuestionManagerProvider, tooltipManagerProvider, virtualDisplayHandlerProvider, navigationTaskChronometerProvider, applicationUtilsProvider, chatHeadsManagerProvider);
  }

  /**
   * Writes the field directly, which compiles because CoordinatorBaseTB is in this package and the
   * field is not private. Being public and static, it needs no injector object. It performs no
   * null check, so a null argument leaves the field null.
   */
  public static void injectApplicationUtils(CoordinatorBaseTB instance,
      ApplicationUtils applicationUtils) {
    instance.applicationUtils = applicationUtils;
  }

  /**
   * Uses the same direct assignment as injectApplicationUtils. injectMembers calls it last, so
   * chatHeadsManager is the final field set on an instance.
   */
  public static void injectChatHeadsManager(CoordinatorBaseTB instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  /**
   * Called first among this class's own setters in injectMembers, immediately after injectInit.
   * Calling it again simply overwrites the field.
   */
  public static void injectNavigationTaskChronometer(CoordinatorBaseTB instance,
      NavigationTaskChronometer navigationTaskChronometer) {
    instance.navigationTaskChronometer = navigationTaskChronometer;
  }

  /**
   * The order is fixed: 31 base values, then injectInit, then the three CoordinatorBaseTB values.
   * Each provider's get() runs exactly once per call, and whether it yields a fresh or shared
   * object depends on how that provider was bound. If any get() or inject call throws, the fields
   * already written stay set and the rest keep their previous values, leaving a partly injected
   * instance.
   */
  @Override
  public void injectMembers(CoordinatorBaseTB instance) {
    // Log is requested before any other dependency is resolved, so a failure building it stops
    // injection before any field is written.
    CoordinatorBase_MembersInjector.injectLog(instance, logProvider.get());
    CoordinatorBase_MembersInjector.injectContext(instance, contextProvider.get());
    // Each line pairs one provider with the like-named base injector method. Dropping a line
    // leaves that base dependency unset, and this class raises no error about it.
    CoordinatorBase_MembersInjector.injectStateMachine(instance, stateMachineProvider.get());
    CoordinatorBase_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    CoordinatorBase_MembersInjector.injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    CoordinatorBase_MembersInjector.injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    CoordinatorBase_MembersInjector.injectUrlGenerator(instance, urlGeneratorProvider.get());
    CoordinatorBase_MembersInjector.injectAppClosedDetector(instance, appClosedDetectorProvider.get());
    CoordinatorBase_MembersInjector.injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    CoordinatorBase_MembersInjector.injectCookieFilter(instance, cookieFilterProvider.get());
    CoordinatorBase_MembersInjector.injectTimelineCallback(instance, timelineCallbackProvider.get());
    CoordinatorBase_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    CoordinatorBase_MembersInjector.injectRecordManager(instance, recordManagerProvider.get());
    CoordinatorBase_MembersInjector.injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    CoordinatorBase_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    CoordinatorBase_MembersInjector.injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    CoordinatorBase_MembersInjector.injectGestureManager(instance, gestureManagerProvider.get());
    CoordinatorBase_MembersInjector.injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    CoordinatorBase_MembersInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    CoordinatorBase_MembersInjector.injectChecklistManager(instance, checklistManagerProvider.get());
    CoordinatorBase_MembersInjector.injectValidManager(instance, validManagerProvider.get());
    CoordinatorBase_MembersInjector.injectStudyManager(instance, studyManagerProvider.get());
    CoordinatorBase_MembersInjector.injectStudyUtils(instance, studyUtilsProvider.get());
    CoordinatorBase_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    CoordinatorBase_MembersInjector.injectQueueManager(instance, queueManagerProvider.get());
    CoordinatorBase_MembersInjector.injectUploadBarManager(instance, uploadBarManagerProvider.get());
    CoordinatorBase_MembersInjector.injectInterceptManager(instance, interceptManagerProvider.get());
    CoordinatorBase_MembersInjector.injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    CoordinatorBase_MembersInjector.injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    CoordinatorBase_MembersInjector.injectTooltipManager(instance, tooltipManagerProvider.get());
    // This is the last of the base values. By the time injectInit runs on the next line, every
    // CoordinatorBase_MembersInjector field call has been made.
    CoordinatorBase_MembersInjector.injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // Takes no provided value, only the instance. It runs after all 31 base values are in place
    // but before navigationTaskChronometer, applicationUtils and chatHeadsManager are written.
    // Anything it triggers therefore sees those three as they were before injection, and moving
    // this call below them would change that.
    CoordinatorBase_MembersInjector.injectInit(instance);
    // From here on, values go through this class's own static methods rather than
    // CoordinatorBase_MembersInjector.
    injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    // applicationUtilsProvider.get() is only reached if the navigation chronometer was provided
    // and assigned without throwing.
    injectApplicationUtils(instance, applicationUtilsProvider.get());
    // Final step. Once it returns, all 34 provided values and the injectInit call have been
    // applied to the instance.
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
