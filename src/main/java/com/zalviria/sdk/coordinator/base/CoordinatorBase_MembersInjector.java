/*
 * Fills the dependency fields of an existing CoordinatorBase object and then starts it. A caller
 * builds the injector once, through create or the constructor, handing over one javax.inject
 * Provider per dependency. Each injectMembers call then asks every provider for a value and writes
 * it into the matching field of the given instance through a static setter. It finishes by calling
 * the instance's init method. The providers are the only state the injector holds and are never
 * reassigned, so one injector can fill any number of instances, and init always runs only after
 * all thirty-one fields have been written.
 */
package com.zalviria.sdk.coordinator.base;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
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
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.tooltip.TooltipManager;
import com.zalviria.sdk.timeline.TimelineCallback;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for CoordinatorBase: it sets fields on an object
 * that already exists rather than constructing one, so the instance must be created elsewhere
 * before injectMembers is called.
 */
public final class CoordinatorBase_MembersInjector implements MembersInjector<CoordinatorBase> {
  /**
   * Each field below is a final Provider for one dependency; get is called on it only inside
   * injectMembers, never at construction. Whether repeated calls share one object or receive fresh
   * ones is decided by the provider, not by this class.
   */
  private final Provider<Log> logProvider;

  /**
   * Source of the Android Context written into the coordinator; which Context it yields depends
   * entirely on the provider supplied.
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
   * Stores the providers without calling them or checking them for null. A null provider is
   * noticed only when injectMembers reaches its get call and throws NullPointerException, by which
   * point the earlier fields have already been set on the instance.
   */
  public CoordinatorBase_MembersInjector(Provider<Log> logProvider,
      Provider<Context> contextProvider, Provider<StateMachine> stateMachineProvider,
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
      Provider<ValidManager> validManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
    // Every parameter has a distinct Provider type argument, so swapping two arguments in a call
    // to this constructor fails to compile rather than silently wiring a dependency into the wrong
    // field.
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
  }

  /**
   * Static factory that forwards its thirty-one providers to the constructor in the same order; it
   * returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CoordinatorBase> create(Provider<Log> logProvider,
      Provider<Context> contextProvider, Provider<StateMachine> stateMachineProvider,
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
      Provider<ValidManager> validManagerProvider, Provider<StudyManager> studyManagerProvider,
      Provider<StudyUtils> studyUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<TaskElapsedTimeManager> taskElapsedTimeManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
    // A new injector is built on every call and nothing is cached, so two calls yield two
    // injectors that hold the same provider objects.
    return new CoordinatorBase_MembersInjector(logProvider, contextProvider, stateMachineProvider, actionFactoryProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, urlGeneratorProvider, appClosedDetectorProvider, syncHttpOperationQueueProvider, cookieFilterProvider, timelineCallbackProvider, resourceManagerProvider, recordManagerProvider, taskInfoManagerProvider, eventManagerProvider, innerBrowserManagerProvider, gestureManagerProvider, faceTimeManagerProvider, presentationManagerProvider, checklistManagerProvider, validManagerProvider, studyManagerProvider, studyUtilsProvider, deviceUtilsProvider, queueManagerProvider, uploadBarManagerProvider, interceptManagerProvider, taskElapsedTimeManagerProvider, videoQuestionManagerProvider, tooltipManagerProvider, virtualDisplayHandlerProvider);
  }

  /**
   * Each static inject method writes one field directly, with no null check and no other effect,
   * which requires the coordinator's fields to be reachable from this package. Being public and
   * static, they can also be called on their own to set or replace a single dependency without
   * going through the providers.
   */
  public static void injectActionFactory(CoordinatorBase instance,
      ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void injectAppClosedDetector(CoordinatorBase instance,
      AppClosedDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }

  public static void injectAutomaticTouchInterceptManager(CoordinatorBase instance,
      AutomaticTouchInterceptManager automaticTouchInterceptManager) {
    instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
  }

  public static void injectChecklistManager(CoordinatorBase instance,
      CheckListManager checklistManager) {
    instance.checklistManager = checklistManager;
  }

  public static void injectClickStreamEventManager(CoordinatorBase instance,
      ClickStreamEventManager clickStreamEventManager) {
    instance.clickStreamEventManager = clickStreamEventManager;
  }

  /**
   * Accepts null and stores it as is, like every other setter here, so a null Context only
   * surfaces when the coordinator later uses it.
   */
  public static void injectContext(CoordinatorBase instance, Context context) {
    instance.context = context;
  }

  public static void injectCookieFilter(CoordinatorBase instance, CookieFilter cookieFilter) {
    instance.cookieFilter = cookieFilter;
  }

  public static void injectDeviceUtils(CoordinatorBase instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectEventManager(CoordinatorBase instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectFaceTimeManager(CoordinatorBase instance,
      FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void injectGestureManager(CoordinatorBase instance,
      GestureManager gestureManager) {
    instance.gestureManager = gestureManager;
  }

  /**
   * Unlike the other static methods this one assigns nothing; it calls the instance's init method.
   * injectMembers calls it last so that init can rely on every field written before it. Calling it
   * directly before the setters have run would make init work with whatever values those fields
   * hold at that moment.
   */
  public static void injectInit(CoordinatorBase instance) {
    instance.init();
  }

  public static void injectInnerBrowserManager(CoordinatorBase instance,
      InnerBrowserManager innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectInterceptManager(CoordinatorBase instance,
      InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }

  /**
   * Log is the first dependency written by injectMembers, ahead of Context and all the others.
   */
  public static void injectLog(CoordinatorBase instance, Log log) {
    instance.log = log;
  }

  public static void injectPresentationManager(CoordinatorBase instance,
      PresentationManager presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectQueueManager(CoordinatorBase instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectRecordManager(CoordinatorBase instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectResourceManager(CoordinatorBase instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Only assigns the field and does not call init again, so replacing the state machine after
   * injection is not followed by re-initialization.
   */
  public static void injectStateMachine(CoordinatorBase instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectStudyManager(CoordinatorBase instance, StudyManager studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectStudyUtils(CoordinatorBase instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectSyncHttpOperationQueue(CoordinatorBase instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectTaskElapsedTimeManager(CoordinatorBase instance,
      TaskElapsedTimeManager taskElapsedTimeManager) {
    instance.taskElapsedTimeManager = taskElapsedTimeManager;
  }

  public static void injectTaskInfoManager(CoordinatorBase instance,
      TaskInfoManager taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void injectTimelineCallback(CoordinatorBase instance,
      TimelineCallback timelineCallback) {
    instance.timelineCallback = timelineCallback;
  }

  public static void injectTooltipManager(CoordinatorBase instance,
      TooltipManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectUploadBarManager(CoordinatorBase instance,
      UploadBarManager uploadBarManager) {
    instance.uploadBarManager = uploadBarManager;
  }

  /**
   * Same pattern as the other setters: the URL generator is stored exactly as passed, and the
   * coordinator reads it only after init has been reached through injectMembers or by its own
   * code.
   */
  public static void injectUrlGenerator(CoordinatorBase instance, UrlGenerator urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  public static void injectValidManager(CoordinatorBase instance, ValidManager validManager) {
    instance.validManager = validManager;
  }

  public static void injectVideoQuestionManager(CoordinatorBase instance,
      VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  public static void injectVirtualDisplayHandler(CoordinatorBase instance,
      VirtualDisplayHandler virtualDisplayHandler) {
    instance.virtualDisplayHandler = virtualDisplayHandler;
  }

  /**
   * Trace for an instance c: logProvider.get() is stored into c.log, then contextProvider.get()
   * into c.context, and so on through the virtual display handler, then c.init() runs. If any get
   * throws, the exception propagates out: fields already written stay set, later fields keep their
   * prior values, and init is not called. With a null instance, logProvider.get() still runs
   * first, because arguments are evaluated before the call, and the NullPointerException comes at
   * the first assignment.
   */
  @Override
  public void injectMembers(CoordinatorBase instance) {
    // Each line calls its provider exactly once per injectMembers call. Calling injectMembers
    // twice on the same instance therefore requests every dependency again, overwrites all
    // thirty-one fields and runs init a second time.
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    // The state machine and action factory are written early, but nothing in this class reads
    // them; only init, which runs after the last setter, sees the complete set.
    injectStateMachine(instance, stateMachineProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    injectUrlGenerator(instance, urlGeneratorProvider.get());
    injectAppClosedDetector(instance, appClosedDetectorProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectCookieFilter(instance, cookieFilterProvider.get());
    injectTimelineCallback(instance, timelineCallbackProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectTaskInfoManager(instance, taskInfoManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
    injectGestureManager(instance, gestureManagerProvider.get());
    injectFaceTimeManager(instance, faceTimeManagerProvider.get());
    injectPresentationManager(instance, presentationManagerProvider.get());
    injectChecklistManager(instance, checklistManagerProvider.get());
    injectValidManager(instance, validManagerProvider.get());
    // Study manager and study utils come from separate providers, so this injector places no link
    // between the two values it writes.
    injectStudyManager(instance, studyManagerProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectQueueManager(instance, queueManagerProvider.get());
    injectUploadBarManager(instance, uploadBarManagerProvider.get());
    injectInterceptManager(instance, interceptManagerProvider.get());
    injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
    // The virtual display handler is the last field set. Any dependency added to the coordinator
    // needs a provider field, a constructor and create parameter, a setter, and a call placed
    // before injectInit, so that init still sees it.
    injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // init runs on the thread that called injectMembers, and its exceptions propagate to that
    // caller. By this point every field holds whatever its provider returned, including null if a
    // provider returned null, since no setter checks its argument.
    injectInit(instance);
  }
}
