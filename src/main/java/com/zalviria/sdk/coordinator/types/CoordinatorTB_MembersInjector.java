/*
 * Fills the injectable members of a CoordinatorTB that already exists, using thirty-four
 * javax.inject Providers held in final fields. Each call to injectMembers asks every provider for
 * a value once. It passes that value, with the instance, to a static setter on
 * CoordinatorBase_MembersInjector or CoordinatorBaseTB_MembersInjector. The sequence is fixed:
 * thirty-one base-level values, then the base-level init step, then three values for
 * CoordinatorBaseTB_MembersInjector. The providers are the only state the injector keeps, so one
 * injector can be reused for any number of CoordinatorTB objects.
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
 * Implements Dagger's MembersInjector for CoordinatorTB, so it sets members on an object built
 * elsewhere rather than creating one; the type parameter limits injectMembers to CoordinatorTB and
 * its subclasses.
 */
public final class CoordinatorTB_MembersInjector implements MembersInjector<CoordinatorTB> {
  /**
   * Every field holds a Provider, not a value. Nothing is fetched when the injector is built, and
   * get() is called only inside injectMembers, once for each injected object. Whether two injected
   * objects share a Log or get separate ones depends on how the binding behind the provider is
   * scoped, not on this class.
   */
  private final Provider<Log> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StateMachine> stateMachineProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<AutomaticTouchInterceptManager>
      automaticTouchInterceptManagerProvider;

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
   * Last of the thirty-one providers whose values go to CoordinatorBase_MembersInjector. The
   * fields from logProvider down to this one are used by base-level setters in injectMembers in
   * the same order they are declared here.
   */
  private final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

  /**
   * This provider and the next two feed CoordinatorBaseTB_MembersInjector instead of the base
   * helper. Their values are set only after the base-level init step in injectMembers.
   */
  private final Provider<NavigationTaskChronometer> navigationTaskChronometerProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  /**
   * Matches the last parameter of the constructor and of create, and its value is the last one set
   * in injectMembers.
   */
  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  /**
   * Stores each provider unchanged and calls no get(), so any work a provider does is put off
   * until injectMembers. Null arguments are stored as given; a null provider would surface as a
   * NullPointerException at its get() call in injectMembers, not here.
   */
  public CoordinatorTB_MembersInjector(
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
    // Each assignment copies one parameter to the field of the same name. The order of these lines
    // has no effect, since the fields are only read in injectMembers.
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
   * Static factory that does the same as the constructor, with the same arguments in the same
   * order. It returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CoordinatorTB> create(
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
    // Forwards all thirty-four providers by position, mirroring the parameter list of create.
    // Every Provider type here is distinct, so an argument in the wrong position fails to compile
    // instead of silently swapping two dependencies.
    return new CoordinatorTB_MembersInjector(logProvider, contextProvider,
        stateMachineProvider, actionFactoryProvider, automaticTouchInterceptManagerProvider, clickStreamEventManagerProvider, urlGeneratorProvider, appClosedDetectorProvider, syncHttpOperationQueueProvider, cookieFilterProvider, timelineCallbackProvider, resourceManagerProvider, recordManagerProvider, taskInfoManagerProvider, eventManagerProvider, innerBrowserManagerProvider, gestureManagerProvider, faceTimeManagerProvider, presentationManagerProvider, checklistManagerProvider, validManagerProvider, studyManagerProvider, studyUtilsProvider, deviceUtilsProvider, queueManagerProvider, uploadBarManagerProvider, interceptManagerProvider, taskElapsedTimeManagerProvider, videoQuestionManagerProvider, tooltipManagerProvider, virtualDisplayHandlerProvider, navigationTaskChronometerProvider, applicationUtilsProvider, chatHeadsManagerProvider);
  }

  /**
   * Expects a CoordinatorTB that has already been constructed. Each call fetches values from every
   * provider again, so injecting the same object twice repeats all thirty-four get() calls and all
   * the setter calls.
   */
  @Override
  public void injectMembers(CoordinatorTB instance) {
    // Base-level members come first. On each line provider.get() is evaluated before the static
    // setter runs. If a provider throws, the setters on earlier lines have already run and later
    // ones have not, leaving the instance partly injected.
    CoordinatorBase_MembersInjector.injectLog(instance, logProvider.get());
    // These base-level calls follow the order in which the fields are declared. Each call passes
    // only the instance and its own provider's value.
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
    // The provider field and setter spell it "checklist" while the provider type is
    // CheckListManager. The call has to use the helper's exact method name,
    // injectChecklistManager, to compile.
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
    // Last base-level value; after this line all thirty-one base-level setters called here have
    // run for this instance.
    CoordinatorBase_MembersInjector.injectVirtualDisplayHandler(instance, virtualDisplayHandlerProvider.get());
    // The base-level init step takes no provided value and runs only after all thirty-one
    // base-level values are in place, so it can use them. It runs before the three
    // CoordinatorBaseTB values below are set, so it cannot rely on the chronometer, application
    // utils or chat heads manager being present on the instance.
    CoordinatorBase_MembersInjector.injectInit(instance);
    // Members for CoordinatorBaseTB_MembersInjector follow the base ones and the init step. Moving
    // these lines above injectInit could change what the init step sees on the instance.
    CoordinatorBaseTB_MembersInjector.injectNavigationTaskChronometer(instance, navigationTaskChronometerProvider.get());
    CoordinatorBaseTB_MembersInjector.injectApplicationUtils(instance, applicationUtilsProvider.get());
    // Last step. Once it returns, all thirty-four provided values and the init step have been
    // applied, and nothing else in this class touches the instance afterwards.
    CoordinatorBaseTB_MembersInjector.injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
