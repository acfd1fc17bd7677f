/*
 * Fills a CoordinatorTI with its collaborators under Dagger's MembersInjector contract. One
 * javax.inject.Provider per dependency is stored once at construction, and the class never changes
 * them afterwards. Each injectMembers call asks every provider for a value, in a fixed order, and
 * passes that value to the matching static inject method on CoordinatorBase_MembersInjector
 * instead of assigning it here. After all thirty-one dependencies are handed over, injectInit is
 * called on the same instance as the final step.
 */
package com.zalviria.sdk.coordinator.types;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.AppClosedDetector;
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
 * Final and holding only final fields, so one injector can be reused for any number of
 * CoordinatorTI instances, and several threads may share it as far as this class's own state goes.
 * Its behaviour per instance depends entirely on the providers it was built with.
 */
public final class CoordinatorTI_MembersInjector implements MembersInjector<CoordinatorTI> {
  /**
   * Providers are stored rather than resolved values, so get() runs again on every injectMembers
   * call. Whether that returns a shared object or a fresh one is decided by the binding behind the
   * provider, not by this class.
   */
  private final Provider<Log> logProvider;

  /**
   * Supplies the Android Context passed to the coordinator. Like every other field here, it is
   * resolved only when an instance is injected, never at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Fields are declared in the same order as the constructor parameters and the inject calls.
   * Keeping the three lists aligned makes a missing or extra dependency easy to spot when one is
   * added.
   */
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

  /**
   * Last of the thirty-one providers. A new dependency needs a field, a constructor parameter and
   * assignment, a create parameter and argument, and a call in injectMembers, or it will never
   * reach the instance.
   */
  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  /**
   * Performs no null checks. A null provider is accepted here and only fails, with a
   * NullPointerException from get(), when injectMembers reaches it.
   */
  public CoordinatorTI_MembersInjector(Provider<Log> logProvider,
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
    // Assignments are positional copies of the arguments. Each parameter has a distinct Provider
    // type, so passing arguments in the wrong order fails to compile instead of silently swapping
    // dependencies.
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
   * Static factory that only forwards to the constructor and returns it typed as the
   * MembersInjector interface, so callers depend on the contract rather than on this concrete
   * class.
   */
  public static MembersInjector<CoordinatorTI> create(Provider<Log> logProvider,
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
    // Argument order here must match the constructor's parameter order. Because every parameter
    // type differs, the compiler rejects any mismatch.
    return new CoordinatorTI_MembersInjector(logProvider, contextProvider, stateMachineProvider, actionFactoryProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, urlGeneratorProvider, appClosedDetectorProvider, syncHttpOperationQueueProvider, cookieFilterProvider, timelineCallbackProvider, resourceManagerProvider, recordManagerProvider, taskInfoManagerProvider, eventManagerProvider, innerBrowserManagerProvider, gestureManagerProvider, faceTimeManagerProvider, presentationManagerProvider, checklistManagerProvider, validManagerProvider, studyManagerProvider, studyUtilsProvider, deviceUtilsProvider, queueManagerProvider, uploadBarManagerProvider, interceptManagerProvider, taskElapsedTimeManagerProvider, videoQuestionManagerProvider, tooltipManagerProvider, virtualDisplayHandlerProvider);
  }

  /**
   * Resolves every provider exactly once per call, strictly in the order written. If a get() or an
   * inject method throws, the dependencies before it have already been handed over, the ones after
   * it have not, and injectInit is never reached. The instance is then left partly populated.
   */
  @Override
  public void injectMembers(CoordinatorTI instance) {
    // Log is resolved first. If any later provider's get() has side effects or triggers other
    // bindings, they run after this one.
    CoordinatorBase_MembersInjector.injectLog(instance, logProvider.get());
    CoordinatorBase_MembersInjector.injectContext(instance, contextProvider.get());
    // The state machine is passed before the action factory. Both are only stored through the base
    // injector here; no call between them is made by this method.
    CoordinatorBase_MembersInjector.injectStateMachine(instance, stateMachineProvider.get());
    CoordinatorBase_MembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    CoordinatorBase_MembersInjector.injectAutomaticTouchInterceptManager(instance, automaticTouchInterceptManagerProvider.get());
    CoordinatorBase_MembersInjector.injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    CoordinatorBase_MembersInjector.injectUrlGenerator(instance, urlGeneratorProvider.get());
    CoordinatorBase_MembersInjector.injectAppClosedDetector(instance, appClosedDetectorProvider.get());
    // The synchronous HTTP operation queue is handed over in the middle of the sequence. Nothing
    // in this method uses it, so its position only matters if a provider's get() has ordering side
    // effects.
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
    // The inject method is spelled injectChecklistManager, while the imported type is
    // CheckListManager. The setter name must be used exactly as written.
    CoordinatorBase_MembersInjector.injectChecklistManager(instance, checklistManagerProvider.get());
    CoordinatorBase_MembersInjector.injectValidManager(instance, validManagerProvider.get());
    CoordinatorBase_MembersInjector.injectStudyManager(instance, studyManagerProvider.get());
    CoordinatorBase_MembersInjector.injectStudyUtils(instance, studyUtilsProvider.get());
    // DeviceUtils and StudyUtils come from providers like the managers do. A scope on their
    // bindings, if any, decides whether coordinators share them.
    CoordinatorBase_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    CoordinatorBase_MembersInjector.injectQueueManager(instance, queueManagerProvider.get());
    CoordinatorBase_MembersInjector.injectUploadBarManager(instance, uploadBarManagerProvider.get());
    CoordinatorBase_MembersInjector.injectInterceptManager(instance, interceptManagerProvider.get());
    CoordinatorBase_MembersInjector.injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    CoordinatorBase_MembersInjector.injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    CoordinatorBase_MembersInjector.injectTooltipManager(instance, tooltipManagerProvider.get());
    // Last dependency handed over. Anything appended after this line still runs before injectInit,
    // as long as it stays above it.
    CoordinatorBase_MembersInjector.injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // Takes no provider, only the instance, and runs after all thirty-one setters. Whatever it
    // does with the coordinator therefore sees every dependency already passed in. Moving it
    // higher would run it before the later dependencies had been handed over.
    CoordinatorBase_MembersInjector.injectInit(instance);
  }
}
