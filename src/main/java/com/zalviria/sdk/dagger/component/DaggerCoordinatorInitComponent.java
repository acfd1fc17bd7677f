package com.zalviria.sdk.dagger.component;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule_ProvidesAppContextFactory;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.intercept.di.InterceptModule_ProvidesInterceptWebViewClientFactory;
import com.zalviria.sdk.json.intercept.filter.RandomFilter;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.ui.RatioModel;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.notification.NotificationIntentManager;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.notification.di.NotificationIntentModule_ProvidesNotificationManagerFactory;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable;
import com.zalviria.sdk.presentation.PresentationBoundsUtils;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationBoundsUtilsFactory;
import com.zalviria.sdk.presentation.transition.TransitionDismiss;
import com.zalviria.sdk.presentation.transition.TransitionFactory;
import com.zalviria.sdk.presentation.transition.TransitionHideContent;
import com.zalviria.sdk.presentation.transition.TransitionPresent;
import com.zalviria.sdk.presentation.transition.TransitionResize;
import com.zalviria.sdk.presentation.transition.TransitionShowContent;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.states.QuestionnaireState;
import com.zalviria.sdk.statemachine.states.ReadMoreState;
import com.zalviria.sdk.statemachine.states.TaskBarState;
import com.zalviria.sdk.statemachine.states.TaskDescriptionState;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState;
import com.zalviria.sdk.statemachine.states.TooltipState;
import com.zalviria.sdk.statemachine.states.UnknownState;
import com.zalviria.sdk.statemachine.states.UpdateRequiredState;
import com.zalviria.sdk.statemachine.states.UploadBarState;
import com.zalviria.sdk.statemachine.states.VideoQuestionState;
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState;
import com.zalviria.sdk.statemachine.states.WelcomeState;
import com.zalviria.sdk.statemachine.states.factory.StateFactory;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.info.TaskInfoModelMapper;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.tooltip.TooltipManager;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser;
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser;
import com.zalviria.sdk.timeline.TimelineCallback;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.tracking.SystemInfoModel;
import com.zalviria.sdk.tracking.SystemInformationPacket;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.uploadbar.UploadBarMapper;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.uploadbar.di.UploadBarModule_ProvidesUploadBarMapperFactory;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.utils.StorageUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionModelMapper;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Object graph for coordinator start-up: it keeps the modules its private getters need and a
 * Provider for each binding. The constructor is private, so instances come only through builder().
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
  /**
   * Bindings come in pairs: a Provider for the object and a Provider of a MembersInjector for the
   * same type. As the getters below show, the injector is handed to the module's provides method
   * together with the module.
   */
  private Provider<TooltipManager> providesTooltipManagerProvider;

  private Provider<MembersInjector<TooltipManager>> tooltipManagerMembersInjectorProvider;

  private Provider<TooltipModelMapper> providesTooltipModelMapperProvider;

  private Provider<MembersInjector<TooltipModelMapper>> tooltipModelMapperMembersInjectorProvider;

  private Provider<AutomaticTouchInterceptManager> providesTouchInterceptManagerProvider;

  private Provider<VideoQuestionManager> providesVideoQuestionManagerProvider;

  private Provider<MembersInjector<VideoQuestionManager>>
      videoQuestionManagerMembersInjectorProvider;

  private Provider<VirtualDisplayHandler> providesVirtualDisplayHandlerProvider;

  private Provider<MembersInjector<VirtualDisplayHandler>>
      virtualDisplayHandlerMembersInjectorProvider;

  private Provider<VideoManager> providesVideoManagerProvider;

  private Provider<MembersInjector<VideoManager>> videoManagerMembersInjectorProvider;

  private Provider<MembersInjector<QuestionnaireUrlConditionsJsonParser>>
      questionnaireUrlConditionsJsonParserMembersInjectorProvider;

  private Provider<SessionReplayCaptureBitmapObservable>
      providesSessionReplayCaptureBitmapObservableProvider;

  private Provider<MembersInjector<SessionReplayCaptureBitmapObservable>>
      sessionReplayCaptureBitmapObservableMembersInjectorProvider;

  private Provider<SessionReplayVideoInformationObservable>
      providesSessionReplayVideoInformationObservableProvider;

  private Provider<MembersInjector<SessionReplayVideoInformationObservable>>
      sessionReplayVideoInformationObservableMembersInjectorProvider;

  private Provider<TimelineCallback> providesTimelineCallbackProvider;

  private Provider<MembersInjector<TimelineCallback>> timelineCallbackMembersInjectorProvider;

  private Provider<VideoQuestionModelMapper> providesVideoQuestionModelMapperProvider;

  private Provider<MembersInjector<VideoQuestionModelMapper>>
      videoQuestionModelMapperMembersInjectorProvider;

  private Provider<ValidManager> providesValidManagerProvider;

  private Provider<MembersInjector<ValidManager>> validManagerMembersInjectorProvider;

  private Provider<ValidModel> providesValidModelProvider;

  /**
   * Module fields are final and set exactly once in the constructor. Only sixteen of the
   * twenty-seven modules are stored. The rest, such as DataCentersModule and StudyModule, exist
   * only as parameters of the three initialize calls.
   */
  private final UtilsModule utilsModule;

  private final InnerBrowserModule innerBrowserModule;

  private Provider<UnknownState> providesUnknownStateProvider;

  private Provider<MembersInjector<UnknownState>> unknownStateMembersInjectorProvider;

  private Provider<TaskInfoManager> providesTaskInfoManagerProvider;

  private Provider<MembersInjector<TaskInfoManager>> taskInfoManagerMembersInjectorProvider;

  private Provider<TaskElapsedTimeManager> providesTaskElapsedTimeManagerProvider;

  private Provider<MembersInjector<TaskElapsedTimeManager>>
      taskElapsedTimeManagerMembersInjectorProvider;

  private final ValidModule validModule;

  private final FiltersModule filtersModule;

  private Provider<MembersInjector<QuestionnaireState>>
      questionnaireStateMembersInjectorProvider;

  private Provider<TaskBarState> providesTaskBarStateProvider;

  private Provider<MembersInjector<TaskBarState>> taskBarStateMembersInjectorProvider;

  private Provider<TooltipState> providesTooltipStateProvider;

  private Provider<MembersInjector<TooltipState>> tooltipStateMembersInjectorProvider;

  private Provider<UploadBarState> providesUploadBarStateProvider;

  private Provider<MembersInjector<UploadBarState>> uploadBarStateMembersInjectorProvider;

  private Provider<VideoQuestionState> providesVideoQuestionStateProvider;

  private Provider<MembersInjector<VideoQuestionState>> videoQuestionStateMembersInjectorProvider;

  private Provider<WelcomeInterceptState> providesWelcomeInterceptStateProvider;

  private Provider<MembersInjector<WelcomeInterceptState>>
      welcomeInterceptStateMembersInjectorProvider;

  private Provider<WelcomeState> providesWelcomeStateProvider;

  private Provider<MembersInjector<WelcomeState>> welcomeStateMembersInjectorProvider;

  private final LogModule logModule;

  private final TrackingModule trackingModule;

  private Provider<EventManager> providesTrackingManagerProvider;

  private Provider<SystemInfoModel> providesSystemInfoModelProvider;

  private Provider<MembersInjector<SystemInfoModel>> systemInfoModelMembersInjectorProvider;

  private Provider<SyncHttpOperationQueue> providesSyncHttpOperationQueueProvider;

  private Provider<MembersInjector<SyncHttpOperationQueue>>
      syncHttpOperationQueueMembersInjectorProvider;

  private Provider<MembersInjector<SyncHttpOperation>> syncHttpOperationMembersInjectorProvider;

  private Provider<SystemInformationPacket> providesSystemInfoPacketProvider;

  private Provider<MembersInjector<SystemInformationPacket>>
      systemInformationPacketMembersInjectorProvider;

  private final ResourceModule resourceModule;

  private Provider<MembersInjector<RatioModel>> ratioModelMembersInjectorProvider;

  private Provider<MembersInjector<ResourceManager>> resourceManagerMembersInjectorProvider;

  private final UrlInterceptModule urlInterceptModule;

  private final ChecklistModule checklistModule;

  private final NetworkingModule networkingModule;

  private Provider<MembersInjector<ReadMoreState>> readMoreStateMembersInjectorProvider;

  private Provider<TaskDescriptionState> providesTaskDescriptionStateProvider;

  private Provider<MembersInjector<TaskDescriptionState>>
      taskDescriptionStateMembersInjectorProvider;

  private Provider<TaskSDKLessState> providesTaskSDKLessStateProvider;

  private Provider<MembersInjector<TaskSDKLessState>> taskSDKLessStateMembersInjectorProvider;

  private Provider<TransitionFactory> providesTransitionFactoryProvider;

  private Provider<MembersInjector<TransitionFactory>> transitionFactoryMembersInjectorProvider;

  private Provider<StateFactory> providesStateFactoryProvider;

  private Provider<MembersInjector<StateFactory>> stateFactoryMembersInjectorProvider;

  private Provider<UpdateRequiredState> providesUpdateRequiredStateProvider;

  private Provider<MembersInjector<UpdateRequiredState>>
      updateRequiredStateMembersInjectorProvider;

  private final StateModule stateModule;

  private Provider<MembersInjector<StateMachine>> stateMachineMembersInjectorProvider;

  private Provider<MembersInjector<TransitionPresent>> transitionPresentMembersInjectorProvider;

  private Provider<MembersInjector<TransitionDismiss>> transitionDismissMembersInjectorProvider;

  private Provider<MembersInjector<TransitionResize>> transitionResizeMembersInjectorProvider;

  private Provider<MembersInjector<TransitionShowContent>>
      transitionShowContentMembersInjectorProvider;

  private Provider<MembersInjector<TransitionHideContent>>
      transitionHideContentMembersInjectorProvider;

  private Provider<StateMachine> providesStateMachineProvider;

  private Provider<SDKLessPresentationManager> providesSdkLessPresentationManagerProvider;

  private final NotificationIntentModule notificationIntentModule;

  private Provider<MembersInjector<NotificationIntentManager>>
      notificationIntentManagerMembersInjectorProvider;

  private Provider<MembersInjector<SDKLessPresentationManager>>
      sDKLessPresentationManagerMembersInjectorProvider;

  private final UploadBarModule uploadBarModule;

  private Provider<MembersInjector<UploadBarManager>> uploadBarManagerMembersInjectorProvider;

  private final PresentationModule presentationModule;

  private Provider<MembersInjector<PresentationBoundsUtils>>
      presentationBoundsUtilsMembersInjectorProvider;

  private Provider<TransitionPresent> providesTransitionPresentProvider;

  private Provider<TransitionDismiss> providesTransitionDismissProvider;

  private Provider<TransitionResize> providesTransitionResizeProvider;

  private Provider<TransitionShowContent> providesTransitionShowContentProvider;

  private Provider<TransitionHideContent> providesTransitionHideContentProvider;

  private Provider<UploadBarManager> providesUploadBarManagerProvider;

  private Provider<MembersInjector<QueueManager>> queueManagerMembersInjectorProvider;

  private Provider<MembersInjector<RecordManager>> recordManagerMembersInjectorProvider;

  private final ApplicationModule applicationModule;

  private Provider<UrlGenerator> providesUrlGeneratorProvider;

  private Provider<MembersInjector<UrlGenerator>> urlGeneratorMembersInjectorProvider;

  private Provider<StudyManager> providesStudyModelProvider;

  private Provider<MembersInjector<StudyManager>> studyManagerMembersInjectorProvider;

  private Provider<MembersInjector<TaskInfoModelMapper>> taskInfoModelMapperMembersInjectorProvider;

  private Provider<TaskInfoModelMapper> providesTaskInfoModelMapperProvider;

  private Provider<StorageUtils> providesStorageUtilsProvider;

  private Provider<MembersInjector<StorageUtils>> storageUtilsMembersInjectorProvider;

  private Provider<StudyUtils> providesStudyUtilsProvider;

  private Provider<MembersInjector<StudyUtils>> studyUtilsMembersInjectorProvider;

  /**
   * Read by getInterceptWebViewClient on every call, so it must be assigned before that getter
   * first runs.
   */
  private final InterceptModule interceptModule;

  private Provider<MembersInjector<ValidationJsonParser>>
      validationJsonParserMembersInjectorProvider;

  private Provider<MembersInjector<UrlInterceptManager>>
      urlInterceptManagerMembersInjectorProvider;

  private Provider<UrlInterceptManager> providesUrlInterceptManagerProvider;

  private Provider<UploadBarMapper> providesUploadBarMapperProvider;

  private Provider<MembersInjector<UploadBarMapper>> uploadBarMapperMembersInjectorProvider;

  private Provider<ScreenFilter> providesScreenFilterProvider;

  private Provider<MembersInjector<ScreenFilter>> screenFilterMembersInjectorProvider;

  private Provider<MembersInjector<RandomFilter>> randomFilterMembersInjectorProvider;

  /**
   * getInterceptWebViewClient calls get() on this field. If the field is still null at that point,
   * the call throws NullPointerException.
   */
  private Provider<MembersInjector<InterceptWebViewClient>> interceptWebViewClientMembersInjectorProvider;

  /**
   * Takes all twenty-seven modules and passes them, in this same order, to each of the three
   * initialize calls. No module is checked for null here: a null argument is stored or forwarded
   * unchanged.
   */
  private DaggerCoordinatorInitComponent(
      DataCentersModule dataCentersModule,
      LogModule logModuleParam,
      NetworkingModule networkingModuleParam,
      ResourceModule resourceModuleParam,
      UtilsModule utilsModuleParam,
      StudyModule studyModuleParam,
      ApplicationModule applicationModuleParam,
      ScreenRecorderModule screenRecorderModuleParam,
      CoordinatorModule coordinatorModuleParam,
      StateModule stateModuleParam,
      PresentationModule presentationModuleParam,
      ChatHeadsModule chatHeadsModuleParam,
      RecordModule recordModuleParam,
      ChecklistModule checklistModuleParam,
      TaskInfoModule taskInfoModuleParam,
      InnerBrowserModule innerBrowserModuleParam,
      TrackingModule trackingModuleParam,
      FaceTimeModule faceTimeModuleParam,
      UrlInterceptModule urlInterceptModuleParam,
      NotificationIntentModule notificationIntentModuleParam,
      FloatingBarModule floatingBarModuleParam,
      TooltipModule tooltipModuleParam,
      UploadBarModule uploadBarModuleParam,
      VideoQuestionModule videoQuestionModuleParam,
      InterceptModule interceptModuleParam,
      ValidModule validModuleParam,
      FiltersModule filtersModuleParam) {
    // The module fields are assigned before any initialize call. Any of those calls that reads
    // this.someModule therefore sees the stored module and not null. Keep these assignments ahead
    // of the calls.
    this.applicationModule = applicationModuleParam;
    this.utilsModule = utilsModuleParam;
    this.validModule = validModuleParam;
    this.filtersModule = filtersModuleParam;
    this.logModule = logModuleParam;
    this.trackingModule = trackingModuleParam;
    this.resourceModule = resourceModuleParam;
    this.urlInterceptModule = urlInterceptModuleParam;
    this.checklistModule = checklistModuleParam;
    this.networkingModule = networkingModuleParam;
    this.innerBrowserModule = innerBrowserModuleParam;
    this.stateModule = stateModuleParam;
    this.notificationIntentModule = notificationIntentModuleParam;
    this.uploadBarModule = uploadBarModuleParam;
    this.presentationModule = presentationModuleParam;
    this.interceptModule = interceptModuleParam;
    // The three calls run one after another on the same instance. A field assigned by an earlier
    // call is already set when a later call runs, so reordering them changes what each one can
    // see. Each call receives the full parameter list, including modules that have no field here.
    initialize(
        dataCentersModule,
        logModuleParam,
        networkingModuleParam,
        resourceModuleParam,
        utilsModuleParam,
        studyModuleParam,
        applicationModuleParam,
        screenRecorderModuleParam,
        coordinatorModuleParam,
        stateModuleParam,
        presentationModuleParam,
        chatHeadsModuleParam,
        recordModuleParam,
        checklistModuleParam,
        taskInfoModuleParam,
        innerBrowserModuleParam,
        trackingModuleParam,
        faceTimeModuleParam,
        urlInterceptModuleParam,
        notificationIntentModuleParam,
        floatingBarModuleParam,
        tooltipModuleParam,
        uploadBarModuleParam,
        videoQuestionModuleParam,
        interceptModuleParam,
        validModuleParam,
        filtersModuleParam);
    // The second step runs after the first has returned. It receives exactly the same twenty-seven
    // arguments in the same order.
    initialize2(
        dataCentersModule,
        logModuleParam,
        networkingModuleParam,
        resourceModuleParam,
        utilsModuleParam,
        studyModuleParam,
        applicationModuleParam,
        screenRecorderModuleParam,
        coordinatorModuleParam,
        stateModuleParam,
        presentationModuleParam,
        chatHeadsModuleParam,
        recordModuleParam,
        checklistModuleParam,
        taskInfoModuleParam,
        innerBrowserModuleParam,
        trackingModuleParam,
        faceTimeModuleParam,
        urlInterceptModuleParam,
        notificationIntentModuleParam,
        floatingBarModuleParam,
        tooltipModuleParam,
        uploadBarModuleParam,
        videoQuestionModuleParam,
        interceptModuleParam,
        validModuleParam,
        filtersModuleParam);
    // The last step runs only once the other two have finished. The constructor returns right
    // after it, so every field it assigns is set before the object is handed out.
    initialize3(
        dataCentersModule,
        logModuleParam,
        networkingModuleParam,
        resourceModuleParam,
        utilsModuleParam,
        studyModuleParam,
        applicationModuleParam,
        screenRecorderModuleParam,
        coordinatorModuleParam,
        stateModuleParam,
        presentationModuleParam,
        chatHeadsModuleParam,
        recordModuleParam,
        checklistModuleParam,
        taskInfoModuleParam,
        innerBrowserModuleParam,
        trackingModuleParam,
        faceTimeModuleParam,
        urlInterceptModuleParam,
        notificationIntentModuleParam,
        floatingBarModuleParam,
        tooltipModuleParam,
        uploadBarModuleParam,
        videoQuestionModuleParam,
        interceptModuleParam,
        validModuleParam,
        filtersModuleParam);
  }

  /**
   * This is the only way to obtain a component, since the constructor is private. Each call
   * returns a new Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here. Each call asks the InterceptModule provides method again and passes a
   * fresh get() from the members-injector provider. Whether callers share one client depends on
   * that module method.
   */
  private com.zalviria.sdk.intercept.InterceptWebViewClient getInterceptWebViewClient() {
    return InterceptModule_ProvidesInterceptWebViewClientFactory
        .proxyProvidesInterceptWebViewClient(
            interceptModule, interceptWebViewClientMembersInjectorProvider.get());
  }

  /**
   * Nothing is cached here either. Each call fetches the app context from applicationModule again
   * and passes it as the third argument, after the module and the members injector.
   * applicationModule is the first field the constructor assigns, so it is set before any
   * initialize call runs.
   */
  private com.zalviria.sdk.notification.NotificationIntentManager
      getNotificationIntentManager() {
    return NotificationIntentModule_ProvidesNotificationManagerFactory
        .proxyProvidesNotificationManager(
            notificationIntentModule,
            notificationIntentManagerMembersInjectorProvider.get(),
            ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  /**
   * Built on every call from presentationModule and a freshly obtained members injector. The
   * Provider field must already be assigned, or get() throws NullPointerException.
   */
  private com.zalviria.sdk.presentation.PresentationBoundsUtils
      getPresentationBoundsUtils() {
    return PresentationModule_ProvidesPresentationBoundsUtilsFactory
        .proxyProvidesPresentationBoundsUtils(
            presentationModule, presentationBoundsUtilsMembersInjectorProvider.get());
  }

  /**
   * Built on every call from uploadBarModule and a freshly obtained members injector. This path
   * never goes through providesUploadBarMapperProvider, so a call here and a get() on that
   * Provider do not go through the same object.
   */
  private com.zalviria.sdk.uploadbar.UploadBarMapper getUploadBarMapper() {
    return UploadBarModule_ProvidesUploadBarMapperFactory.proxyProvidesUploadBarMapper(
        uploadBarModule, uploadBarMapperMembersInjectorProvider.get());
  }
}
