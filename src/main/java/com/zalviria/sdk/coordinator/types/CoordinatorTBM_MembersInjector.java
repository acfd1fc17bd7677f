/*
 * Fills the dependency fields of a CoordinatorTBM in three stages, as a Dagger MembersInjector.
 * The constructor, or the static create factory, stores one javax.inject Provider per dependency,
 * and no value is fetched at that point. injectMembers then takes one value from each provider. It
 * passes the first values to the CoordinatorBase_MembersInjector helpers and then calls
 * injectInit. Next it uses the CoordinatorBaseTB_MembersInjector helpers, and last it calls this
 * class's own two static setters. The only shared state is the target instance, which is written
 * one field at a time in a fixed order.
 */
package com.zalviria.sdk.coordinator.types;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.coordinator.base.CoordinatorBaseTB_MembersInjector;
import com.zalviria.sdk.coordinator.base.CoordinatorBase_MembersInjector;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.tooltip.TooltipManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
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
 * Holds thirty-six providers and keeps no other state, so one injector can fill any number of
 * CoordinatorTBM instances. Each call to injectMembers calls get() once on every provider. Whether
 * two instances receive the same object or a fresh one therefore depends on how each provider is
 * bound, not on this class.
 */
public final class CoordinatorTBM_MembersInjector implements MembersInjector<CoordinatorTBM> {
  /**
   * The thirty-one providers from here through virtualDisplayHandlerProvider feed the
   * CoordinatorBase_MembersInjector helpers. All of them are resolved and assigned before
   * injectInit runs.
   */
  private final Provider<Log> logProvider;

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
   * The three providers from here through chatHeadsManagerProvider feed the
   * CoordinatorBaseTB_MembersInjector helpers. Their values are assigned only after injectInit has
   * run.
   */
  private final Provider<NavigationTaskChronometer> navigationTaskChronometerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * These last two providers feed this class's own static setters. They are the final two
   * assignments in injectMembers.
   */
  private final Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider;

  private final Provider<UrlInterceptManager> urlInterceptManagerProvider;

  /**
   * Only stores each provider reference and calls get() on none of them, so building the injector
   * resolves no dependency. Nothing here checks for null. A null provider goes unnoticed until
   * injectMembers calls get() on it, which throws a NullPointerException. Any fields assigned
   * before that point stay set on the instance.
   */
  public CoordinatorTBM_MembersInjector(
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
      Provider<ChatHeadsManager> chatHeadsManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider) {
    // Each assignment copies the parameter of the same name. The fields are final, so the set of
    // providers is fixed for the life of the injector.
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
    this.blockUrlCheckManagerProvider = blockUrlCheckManagerProvider;
    this.urlInterceptManagerProvider = urlInterceptManagerProvider;
  }

  /**
   * Static entry point with the same parameter list as the constructor, in the same order. Every
   * Provider type argument here is distinct, so passing two arguments in swapped positions fails
   * to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<CoordinatorTBM> create(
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
      Provider<ChatHeadsManager> chatHeadsManagerProvider,
      Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider,
      Provider<UrlInterceptManager> urlInterceptManagerProvider) {
    // Forwards all thirty-six providers unchanged. Each call returns a new injector, and no
    // provider is resolved here.
    return new CoordinatorTBM_MembersInjector(logProvider, contextProvider, stateMachineProvider, actionFactoryProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, urlGeneratorProvider, appClosedDetectorProvider, syncHttpOperationQueueProvider, cookieFilterProvider, timelineCallbackProvider, resourceManagerProvider, recordManagerProvider, taskInfoManagerProvider, eventManagerProvider, innerBrowserManagerProvider, gestureManagerProvider, faceTimeManagerProvider, presentationManagerProvider, checklistManagerProvider, validManagerProvider, studyManagerProvider, studyUtilsProvider, deviceUtilsProvider, queueManagerProvider, uploadBarManagerProvider, interceptManagerProvider, taskElapsedTimeManagerProvider, videoQuestionManagerProvider, tooltipManagerProvider, virtualDisplayHandlerProvider, navigationTaskChronometerProvider, applicationUtilsProvider, chatHeadsManagerProvider, blockUrlCheckManagerProvider, urlInterceptManagerProvider);
  }

  /**
   * Writes the value straight into the instance field and calls no provider. It can therefore
   * assign a ready-made BlockUrlCheckManager to any CoordinatorTBM, and injectMembers uses it for
   * its second-to-last step. The field must be visible from this package for the direct assignment
   * to compile.
   */
  public static void injectBlockUrlCheckManager(CoordinatorTBM instance,
      BlockUrlCheckManager blockUrlCheckManager) {
    instance.blockUrlCheckManager = blockUrlCheckManager;
  }

  /**
   * Same pattern as the setter above, for the UrlInterceptManager field. In injectMembers it runs
   * last, after every other assignment.
   */
  public static void injectUrlInterceptManager(CoordinatorTBM instance,
      UrlInterceptManager urlInterceptManager) {
    instance.urlInterceptManager = urlInterceptManager;
  }

  /**
   * Called with an already-constructed instance. It fills the instance in the order the code is
   * written: base fields, then injectInit, then the three fields from the second layer, then this
   * class's two fields. Calling it twice on one instance calls get() again on every provider and
   * overwrites each field. Depending on the bindings, that can replace earlier objects with new
   * ones and run injectInit a second time.
   */
  @Override
  public void injectMembers(CoordinatorTBM instance) {
    // Base-layer assignments start here. Each line calls get() on its provider and passes the
    // result to the matching static helper in CoordinatorBase_MembersInjector. The ordering is
    // significant: the provider for a later line is not resolved until all earlier lines have
    // completed.
    CoordinatorBase_MembersInjector.injectLog(instance, logProvider.get());
    CoordinatorBase_MembersInjector.injectContext(instance, contextProvider.get());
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
    // The helper is named injectChecklistManager and the field checklistManagerProvider, while the
    // type is CheckListManager. The differing capitalisation is used as it stands, and the names
    // must match exactly when this is edited.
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
    CoordinatorBase_MembersInjector.injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // Takes only the instance and no provided value. This makes it a step in the call sequence
    // rather than a field assignment. Any code reached from it runs after all thirty-one base
    // values above are set, but before this method assigns the navigation chronometer, application
    // utils, chat heads manager, block-URL check manager and URL intercept manager.
    CoordinatorBase_MembersInjector.injectInit(instance);
    // Second-layer assignments through CoordinatorBaseTB_MembersInjector. Their providers are
    // resolved only now, after injectInit has returned.
    CoordinatorBaseTB_MembersInjector.injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    CoordinatorBaseTB_MembersInjector.injectApplicationUtils(instance, applicationUtilsProvider.get());
    CoordinatorBaseTB_MembersInjector.injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
    // This class's own setters come last. At the end of injectMembers every one of the thirty-six
    // providers has been called exactly once for this instance.
    injectBlockUrlCheckManager(instance, blockUrlCheckManagerProvider.get());
    injectUrlInterceptManager(instance, urlInterceptManagerProvider.get());
  }
}
