package com.zalviria.sdk.dagger.component;

import android.content.Context;
import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.browser.InnerBrowserManager_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserMapper;
import com.zalviria.sdk.browser.InnerBrowserMapper_MembersInjector;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserManagerFactory;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserMapperFactory;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.coordinator.AppClosedDetector_MembersInjector;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesAppClosedDetectorFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesNavigationTaskChronometerFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.facetime.FaceTimeManager_MembersInjector;
import com.zalviria.sdk.facetime.PacketFaceTime;
import com.zalviria.sdk.facetime.PacketFaceTime_MembersInjector;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.facetime.di.FaceTimeModule_ProvidesFaceTimeManagerFactory;
import com.zalviria.sdk.facetime.di.FaceTimeModule_ProvidesPacketFaceTimeFactory;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.notification.NotificationIntentManager;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.notification.di.NotificationIntentModule_ProvidesNotificationManagerFactory;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.BlockUrlCheckManager_MembersInjector;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.record.di.RecordModule_ProvidesBlockUrlCheckManagerFactory;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalPageExternalStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalPageStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalQuestionnaireStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesGDPRStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesInitialQuestionnaireStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesInitialStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesInterceptQuestionnaireStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesNavigateAppStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesNavigateReturnToAppStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesOnTaskTypeBottomBarStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesOnTaskTypeFloatingBarStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesPreviewPageStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesQuestionnaireStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesReadMoreStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskBarStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskDescriptionStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskSDKLessStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTooltipStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUnknownStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUpdateRequiredStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUploadBarStateFactory;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalPageState;
import com.zalviria.sdk.statemachine.states.FinalPageState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.GDPRState;
import com.zalviria.sdk.statemachine.states.GDPRState_MembersInjector;
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState;
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.InitialState;
import com.zalviria.sdk.statemachine.states.InitialState_MembersInjector;
import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState;
import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.NavigateAppState;
import com.zalviria.sdk.statemachine.states.NavigateAppState_MembersInjector;
import com.zalviria.sdk.statemachine.states.NavigateReturnToAppState;
import com.zalviria.sdk.statemachine.states.NavigateReturnToAppState_MembersInjector;
import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState;
import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState_MembersInjector;
import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState;
import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState_MembersInjector;
import com.zalviria.sdk.statemachine.states.PreviewPageState;
import com.zalviria.sdk.statemachine.states.PreviewPageState_MembersInjector;
import com.zalviria.sdk.statemachine.states.QuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.ReadMoreState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskBarState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskDescriptionState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TooltipState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UnknownState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UpdateRequiredState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UploadBarState_MembersInjector;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.task.TaskElapsedTimeManager_MembersInjector;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer_MembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarManager;
import com.zalviria.sdk.task.floatingbar.FloatingBarManager_MembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper_MembersInjector;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule_ProvidesFloatingBarManagerFactory;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule_ProvidesFloatingBarModelMapperFactory;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.tooltip.TooltipManager_MembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper_MembersInjector;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.tooltip.di.TooltipModule_ProvidesTooltipManagerFactory;
import com.zalviria.sdk.task.tooltip.di.TooltipModule_ProvidesTooltipModelMapperFactory;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager_MembersInjector;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorValidationUrlFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule_ProvidesUrlInterceptManagerFactory;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire_MembersInjector;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions_MembersInjector;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation;
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation_MembersInjector;
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser;
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser_MembersInjector;
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser_MembersInjector;
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser_MembersInjector;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.touch.GestureManager_MembersInjector;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager;
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager_MembersInjector;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager_MembersInjector;
import com.zalviria.sdk.tracking.ClickStreamPostOperation;
import com.zalviria.sdk.tracking.ClickStreamPostOperation_MembersInjector;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.tracking.EventManager_MembersInjector;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesClickStreamEventManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesClickStreamPostOperationFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesGestureManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTouchInterceptManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTrackingManagerFactory;
import com.zalviria.sdk.uploadbar.UploadBarManager_MembersInjector;
import com.zalviria.sdk.uploadbar.UploadBarMapper_MembersInjector;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.uploadbar.di.UploadBarModule_ProvidesUploadBarManagerFactory;
import com.zalviria.sdk.uploadbar.di.UploadBarModule_ProvidesUploadBarMapperFactory;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.videoquestion.VideoQuestionManager_MembersInjector;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger component that wires the coordinator graph. For each type it keeps a provider of a
 * members injector and a provider of the type itself. Each module factory receives the injector
 * provider, so the module builds the object and the matching injector fills its fields. Providers
 * wrapped in DoubleCheck hand out one instance per component. The rest are not memoized here, so
 * any sharing is left to the module method.
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
    /**
     * Each members injector below is wrapped in InstanceFactory, so its provider returns the same
     * injector object on every get. The injector holds providers, not instances, and resolves them
     * only when it injects, so building the graph here creates no managers or states.
     */
    private Provider<MembersInjector<AppClosedDetector>> appClosedDetectorMembersInjectorProvider;

    private Provider<MembersInjector<AutomaticTouchInterceptManager>> automaticTouchInterceptManagerMembersInjectorProvider;

    private Provider<MembersInjector<BlockUrlCheckManager>> blockUrlCheckManagerMembersInjectorProvider;

    private Provider<MembersInjector<ClickStreamEventManager>> clickStreamEventManagerMembersInjectorProvider;

    private Provider<MembersInjector<ClickStreamPostOperation>> clickStreamPostOperationMembersInjectorProvider;

    private Provider<MembersInjector<EventManager>> eventManagerMembersInjectorProvider;

    private Provider<MembersInjector<FaceTimeManager>> faceTimeManagerMembersInjectorProvider;

    private Provider<MembersInjector<FinalPageExternalState>> finalPageExternalStateMembersInjectorProvider;

    private Provider<MembersInjector<FinalPageState>> finalPageStateMembersInjectorProvider;

    private Provider<MembersInjector<FinalQuestionnaireState>> finalQuestionnaireStateMembersInjectorProvider;

    private Provider<MembersInjector<FloatingBarManager>> floatingBarManagerMembersInjectorProvider;

    private Provider<MembersInjector<FloatingBarModelMapper>> floatingBarModelMapperMembersInjectorProvider;

    private Provider<MembersInjector<GDPRState>> gDPRStateMembersInjectorProvider;

    private Provider<MembersInjector<GestureManager>> gestureManagerMembersInjectorProvider;

    private Provider<MembersInjector<InitialQuestionnaireState>>
            initialQuestionnaireStateMembersInjectorProvider;

    private Provider<MembersInjector<InitialState>> initialStateMembersInjectorProvider;

    private Provider<MembersInjector<InnerBrowserManager>> innerBrowserManagerMembersInjectorProvider;

    private Provider<MembersInjector<InnerBrowserMapper>> innerBrowserMapperMembersInjectorProvider;

    private Provider<MembersInjector<InterceptQuestionnaireJsonParser>>
            interceptQuestionnaireJsonParserMembersInjectorProvider;

    private Provider<MembersInjector<InterceptQuestionnaireState>>
            interceptQuestionnaireStateMembersInjectorProvider;

    private Provider<MembersInjector<InterceptorQuestionnaire>>
            interceptorQuestionnaireMembersInjectorProvider;

    private Provider<MembersInjector<InterceptorUrlConditions>>
            interceptorUrlConditionsMembersInjectorProvider;

    private Provider<MembersInjector<InterceptorValidation>>
            interceptorValidationMembersInjectorProvider;

    private Provider<MembersInjector<NavigateAppState>> navigateAppStateMembersInjectorProvider;

    private Provider<MembersInjector<NavigateReturnToAppState>>
            navigateReturnToAppStateMembersInjectorProvider;

    private Provider<MembersInjector<NavigationTaskChronometer>>
            navigationTaskChronometerMembersInjectorProvider;

    private Provider<MembersInjector<NotificationIntentManager>>
            notificationIntentManagerMembersInjectorProvider;

    private Provider<MembersInjector<OnTaskTypeBottomBarState>>
            onTaskTypeBottomBarStateMembersInjectorProvider;

    private Provider<MembersInjector<OnTaskTypeFloatingBarState>>
            onTaskTypeFloatingBarStateMembersInjectorProvider;

    private Provider<MembersInjector<PacketFaceTime>> packetFaceTimeMembersInjectorProvider;

    private Provider<MembersInjector<PreviewPageState>> previewPageStateMembersInjectorProvider;

    /**
     * Spelled provide, not provides, unlike its neighbours. Search for both spellings when tracing
     * where application utilities come from.
     */
    private Provider<ApplicationUtils> provideApplicationUtilsProvider;

    private Provider<ActionFactory> providesActionFactoryProvider;

    private Provider<AlertUtils> providesAlertUtilsProvider;

    /**
     * Scoped at 360. FinalPageExternalState, NavigateAppState and TooltipState all read this
     * field, so they share one AppClosedDetector per component.
     */
    private Provider<AppClosedDetector> providesAppClosedDetectorProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<BlockUrlCheckManager> providesBlockUrlCheckManagerProvider;

    private Provider<ChatHeadsManager> providesChatHeadsManagerProvider;

    private Provider<CheckListManager> providesCheckListManagerProvider;

    private Provider<ClickStreamEventManager> providesClickStreamEventManagerProvider;

    private Provider<ClickStreamPostOperation> providesClickStreamPostOperationProvider;

    private Provider<CoordinatorFactory> providesCoordinatorFactoryProvider;

    private Provider<DateUtils> providesDateUtilsProvider;

    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    private Provider<FaceTimeManager> providesFaceTimeManagerProvider;

    private Provider<FinalPageExternalState> providesFinalPageExternalStateProvider;

    private Provider<FinalPageState> providesFinalPageStateProvider;

    private Provider<FinalQuestionnaireState> providesFinalQuestionnaireStateProvider;

    private Provider<FloatingBarManager> providesFloatingBarManagerProvider;

    /**
     * Read by almost every injector and factory below. Each create call copies the field's current
     * value, so this field must hold its provider before the first of them runs. A later
     * assignment would not reach injectors already built.
     */
    private Provider<Log> providesLogProvider;

    /**
     * Second stage of provider setup, where order is the rule. Java copies each field reference
     * into a create call at the moment of the call, so a provider must be assigned before any
     * statement that passes it on. Providers read but not assigned in this method must already be
     * set when it runs: log, state machine, action factory, presentation managers, resource
     * manager, study model, task info, queue manager, flow operation, sync queue, and the others.
     * The one back-reference, from the interceptors to the URL intercept manager, goes through a
     * DelegateFactory so that it can be filled in later.
     */
    private void initialize2(
            final DataCentersModule dataCentersModuleParam,
            final LogModule logModuleParam,
            final NetworkingModule networkingModuleParam,
            final ResourceModule resourceModuleParam,
            final UtilsModule utilsModuleParam,
            final StudyModule studyModuleParam,
            final ApplicationModule applicationModuleParam,
            final ScreenRecorderModule screenRecorderModuleParam,
            final CoordinatorModule coordinatorModuleParam,
            final StateModule stateModuleParam,
            final PresentationModule presentationModuleParam,
            final ChatHeadsModule chatHeadsModuleParam,
            final RecordModule recordModuleParam,
            final ChecklistModule checklistModuleParam,
            final TaskInfoModule taskInfoModuleParam,
            final InnerBrowserModule innerBrowserModuleParam,
            final TrackingModule trackingModuleParam,
            final FaceTimeModule faceTimeModuleParam,
            final UrlInterceptModule urlInterceptModuleParam,
            final NotificationIntentModule notificationIntentModuleParam,
            final FloatingBarModule floatingBarModuleParam,
            final TooltipModule tooltipModuleParam,
            final UploadBarModule uploadBarModuleParam,
            final VideoQuestionModule videoQuestionModuleParam,
            final InterceptModule interceptModuleParam,
            final ValidModule validModuleParam,
            final FiltersModule filtersModuleParam) {

        // The mapper injector needs only the resource manager. It comes first because the mapper
        // provider at 322 feeds the browser manager injector at 325.
        this.innerBrowserMapperMembersInjectorProvider =
                InstanceFactory.create(
                        InnerBrowserMapper_MembersInjector.create(providesResourceManagerProvider));
        // Not wrapped in DoubleCheck. The browser manager injector gets this provider, and the
        // module method decides whether each injection sees a new mapper.
        this.providesInnerBrowserMapperProvider =
                InnerBrowserModule_ProvidesInnerBrowserMapperFactory.create(
                        innerBrowserModuleParam, innerBrowserMapperMembersInjectorProvider);
        // Reads providesInnerBrowserMapperProvider, so it must stay after 322. Arguments must
        // follow the order of the injector's create signature. The compiler rejects a swap of two
        // different types but not a swap of two providers of the same type, and that rule holds
        // for every create call in this method.
        this.innerBrowserManagerMembersInjectorProvider =
                InstanceFactory.create(
                        InnerBrowserManager_MembersInjector.create(
                                providesLogProvider,
                                providesAlertUtilsProvider,
                                providesAppContextProvider,
                                providesRecordManagerProvider,
                                providesInnerBrowserMapperProvider,
                                providesCoordinatorFactoryProvider));
        // Scoped with DoubleCheck, so every state below that takes
        // providesInnerBrowserManagerProvider shares one InnerBrowserManager per component. It
        // must be set before 339, the first state that reads it.
        this.providesInnerBrowserManagerProvider =
                DoubleCheck.provider(
                        InnerBrowserModule_ProvidesInnerBrowserManagerFactory.create(
                                innerBrowserModuleParam, innerBrowserManagerMembersInjectorProvider));

        // First state injector. All state injectors share five leading providers: state machine,
        // action factory, presentation manager, SDK-less presentation manager and log. Their
        // remaining arguments differ per state.
        this.finalPageStateMembersInjectorProvider =
                InstanceFactory.create(
                        FinalPageState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesStudyModelProvider));
        // State providers are never wrapped in DoubleCheck here. They all use the same
        // stateModuleParam instance, so any reuse of a state object is left to that module's
        // methods.
        this.providesFinalPageStateProvider =
                StateModule_ProvidesFinalPageStateFactory.create(
                        stateModuleParam, finalPageStateMembersInjectorProvider);
        // Built before 360 and 364 because FinalPageExternalState takes the scoped detector
        // provider. The detector reads the state machine and study model providers, which must
        // already be set.
        this.appClosedDetectorMembersInjectorProvider =
                InstanceFactory.create(
                        AppClosedDetector_MembersInjector.create(
                                provideApplicationUtilsProvider,
                                providesDateUtilsProvider,
                                providesStateMachineProvider,
                                providesLogProvider,
                                providesStudyModelProvider));
        // Scoped, so the external final page, navigate app and tooltip states all see the same
        // detector.
        this.providesAppClosedDetectorProvider =
                DoubleCheck.provider(
                        CoordinatorModule_ProvidesAppClosedDetectorFactory.create(
                                coordinatorModuleParam, appClosedDetectorMembersInjectorProvider));
        // Reads providesAppClosedDetectorProvider, set at 360. Moving this statement above 352
        // would leave the injector holding whatever that field held before assignment.
        this.finalPageExternalStateMembersInjectorProvider =
                InstanceFactory.create(
                        FinalPageExternalState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                provideApplicationUtilsProvider,
                                providesAppClosedDetectorProvider));
        this.providesFinalPageExternalStateProvider =
                StateModule_ProvidesFinalPageExternalStateFactory.create(
                        stateModuleParam, finalPageExternalStateMembersInjectorProvider);
        // Takes the flow operation and sync HTTP queue providers in addition to the browser
        // manager. Both must be assigned before this method runs.
        this.finalQuestionnaireStateMembersInjectorProvider =
                InstanceFactory.create(
                        FinalQuestionnaireState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesFlowOperationProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesStudyModelProvider));
        this.providesFinalQuestionnaireStateProvider =
                StateModule_ProvidesFinalQuestionnaireStateFactory.create(
                        stateModuleParam, finalQuestionnaireStateMembersInjectorProvider);
        // Aside from InitialState at 405, this is the only state here that takes the checklist
        // manager provider.
        this.gDPRStateMembersInjectorProvider =
                InstanceFactory.create(
                        GDPRState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesCheckListManagerProvider));
        this.providesGDPRStateProvider =
                StateModule_ProvidesGDPRStateFactory.create(
                        stateModuleParam, gDPRStateMembersInjectorProvider);
        // Adds application utilities, sync queue, flow operation, checklist and study model to the
        // shared five and the browser manager. Like every state injector, it must follow 334.
        this.initialStateMembersInjectorProvider =
                InstanceFactory.create(
                        InitialState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                provideApplicationUtilsProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesFlowOperationProvider,
                                providesCheckListManagerProvider,
                                providesStudyModelProvider));
        this.providesInitialStateProvider =
                StateModule_ProvidesInitialStateFactory.create(
                        stateModuleParam, initialStateMembersInjectorProvider);
        this.initialQuestionnaireStateMembersInjectorProvider =
                InstanceFactory.create(
                        InitialQuestionnaireState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesFlowOperationProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesStudyModelProvider));
        this.providesInitialQuestionnaireStateProvider =
                StateModule_ProvidesInitialQuestionnaireStateFactory.create(
                        stateModuleParam, initialQuestionnaireStateMembersInjectorProvider);
        // The EventManager injector feeds providesTrackingManagerProvider at 445. The gesture
        // manager at 449 and several task-type states read that scoped provider, so this pair must
        // come before them.
        this.eventManagerMembersInjectorProvider =
                InstanceFactory.create(
                        EventManager_MembersInjector.create(
                                providesTaskInfoManagerProvider,
                                providesStudyModelProvider,
                                providesDateUtilsProvider,
                                providesDeviceUtilsProvider,
                                providesLogProvider));
        // Scoped with DoubleCheck, so every state that takes providesTrackingManagerProvider
        // shares one instance.
        this.providesTrackingManagerProvider =
                DoubleCheck.provider(
                        TrackingModule_ProvidesTrackingManagerFactory.create(
                                trackingModuleParam, eventManagerMembersInjectorProvider));
        // Reads providesTrackingManagerProvider, so it must stay after 445.
        this.gestureManagerMembersInjectorProvider =
                InstanceFactory.create(
                        GestureManager_MembersInjector.create(
                                providesTrackingManagerProvider,
                                providesActionFactoryProvider,
                                providesStateMachineProvider,
                                providesLogProvider));
        // Besides its injector, the factory takes the app context as a separate argument, so
        // providesAppContextProvider must also be set by now.
        this.providesGestureManagerProvider =
                DoubleCheck.provider(
                        TrackingModule_ProvidesGestureManagerFactory.create(
                                trackingModuleParam,
                                gestureManagerMembersInjectorProvider,
                                providesAppContextProvider));
        // Depends on the scoped gesture manager. The chain 445, then 456, then 466 has to keep
        // this order.
        this.automaticTouchInterceptManagerMembersInjectorProvider =
                InstanceFactory.create(
                        AutomaticTouchInterceptManager_MembersInjector.create(
                                providesGestureManagerProvider, providesLogProvider));
        // Scoped touch intercept provider, read by the intercept questionnaire, navigate app and
        // task-type states further down.
        this.providesTouchInterceptManagerProvider =
                DoubleCheck.provider(
                        TrackingModule_ProvidesTouchInterceptManagerFactory.create(
                                trackingModuleParam,
                                automaticTouchInterceptManagerMembersInjectorProvider));
        // The post operation reads networking and queue manager providers, which must already be
        // assigned.
        this.clickStreamPostOperationMembersInjectorProvider =
                InstanceFactory.create(
                        ClickStreamPostOperation_MembersInjector.create(
                                providesNetworkingProvider,
                                providesLogProvider,
                                providesQueueManagerProvider));
        // Not scoped. The click stream event manager holds this provider, and the module method
        // decides whether repeated gets return separate post operations.
        this.providesClickStreamPostOperationProvider =
                TrackingModule_ProvidesClickStreamPostOperationFactory.create(
                        trackingModuleParam, clickStreamPostOperationMembersInjectorProvider);
        // Reads the post operation provider from 477 and the URL generator provider. It must
        // follow 477.
        this.clickStreamEventManagerMembersInjectorProvider =
                InstanceFactory.create(
                        ClickStreamEventManager_MembersInjector.create(
                                providesUrlGeneratorProvider,
                                providesClickStreamPostOperationProvider,
                                providesLogProvider,
                                providesQueueManagerProvider,
                                providesTaskInfoManagerProvider));
        // Scoped, so the URL intercept manager and the states share one ClickStreamEventManager.
        this.providesClickStreamEventManagerProvider =
                DoubleCheck.provider(
                        TrackingModule_ProvidesClickStreamEventManagerFactory.create(
                                trackingModuleParam, clickStreamEventManagerMembersInjectorProvider));
        // Must come before 507, where the face time manager takes the scoped elapsed time
        // provider, and before the task-type states.
        this.taskElapsedTimeManagerMembersInjectorProvider =
                InstanceFactory.create(
                        TaskElapsedTimeManager_MembersInjector.create(
                                providesLogProvider, providesDateUtilsProvider));
        this.providesTaskElapsedTimeManagerProvider =
                DoubleCheck.provider(
                        CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory.create(
                                coordinatorModuleParam, taskElapsedTimeManagerMembersInjectorProvider));
        // PacketFaceTime needs log, application utilities and queue manager only.
        this.packetFaceTimeMembersInjectorProvider =
                InstanceFactory.create(
                        PacketFaceTime_MembersInjector.create(
                                providesLogProvider, provideApplicationUtilsProvider, providesQueueManagerProvider));
        // Not scoped. FaceTimeManager receives the provider rather than an instance, so it can
        // obtain packets as it needs them.
        this.providesPacketFaceTimeProvider =
                FaceTimeModule_ProvidesPacketFaceTimeFactory.create(
                        faceTimeModuleParam, packetFaceTimeMembersInjectorProvider);
        // Reads the packet provider (504), the elapsed time provider (496) and the video manager
        // provider. All of them must be assigned first.
        this.faceTimeManagerMembersInjectorProvider =
                InstanceFactory.create(
                        FaceTimeManager_MembersInjector.create(
                                providesLogProvider,
                                providesVideoManagerProvider,
                                providesAppContextProvider,
                                providesQueueManagerProvider,
                                providesPacketFaceTimeProvider,
                                providesDeviceUtilsProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesStudyModelProvider));
        // Scoped. The task-type states, task description state and floating bar manager all share
        // this FaceTimeManager.
        this.providesFaceTimeManagerProvider =
                DoubleCheck.provider(
                        FaceTimeModule_ProvidesFaceTimeManagerFactory.create(
                                faceTimeModuleParam, faceTimeManagerMembersInjectorProvider));
        // Needs only the log provider.
        this.blockUrlCheckManagerMembersInjectorProvider =
                InstanceFactory.create(BlockUrlCheckManager_MembersInjector.create(providesLogProvider));
        // Scoped, and read by the intercept questionnaire, task-type and task description states.
        this.providesBlockUrlCheckManagerProvider =
                DoubleCheck.provider(
                        RecordModule_ProvidesBlockUrlCheckManagerFactory.create(
                                recordModuleParam, blockUrlCheckManagerMembersInjectorProvider));
        // The interceptors need the URL intercept manager and the manager needs them,
        // so a delegate stands in for it until the real provider is set below.
        this.providesUrlInterceptManagerProvider = new DelegateFactory<>();
        // Each interceptor gets its own parser provider, built just before the interceptor
        // injector that uses it.
        this.interceptQuestionnaireJsonParserMembersInjectorProvider =
                InstanceFactory.create(InterceptQuestionnaireJsonParser_MembersInjector.create(providesLogProvider));
        this.providesInterceptorQuestionnaireParserProvider =
                UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory.create(
                        urlInterceptModuleParam, interceptQuestionnaireJsonParserMembersInjectorProvider);
        // Receives the DelegateFactory, not the real manager provider. A get on the delegate
        // before setDelegate at 598 throws IllegalStateException, so nothing may resolve an
        // interceptor until this method has finished.
        this.interceptorQuestionnaireMembersInjectorProvider =
                InstanceFactory.create(
                        InterceptorQuestionnaire_MembersInjector.create(
                                providesLogProvider,
                                providesTaskInfoManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesInterceptorQuestionnaireParserProvider));
        // Not scoped. The URL intercept manager injector at 586 takes this provider as one of its
        // three interceptor sources.
        this.providesInterceptorQuestionnaireProvider =
                UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory.create(
                        urlInterceptModuleParam, interceptorQuestionnaireMembersInjectorProvider);
        this.validationJsonParserMembersInjectorProvider =
                InstanceFactory.create(ValidationJsonParser_MembersInjector.create(providesLogProvider));
        this.providesInterceptorValidationUrlParserProvider =
                UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory.create(
                        urlInterceptModuleParam, validationJsonParserMembersInjectorProvider);
        // Same pattern as 537: the manager arrives only through the delegate, so the cycle stays
        // unresolved until 598.
        this.interceptorValidationMembersInjectorProvider =
                InstanceFactory.create(
                        InterceptorValidation_MembersInjector.create(
                                providesLogProvider,
                                providesTaskInfoManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesInterceptorValidationUrlParserProvider));
        // Second interceptor provider handed to the manager injector at 586.
        this.providesInterceptorValidationUrlProvider =
                UrlInterceptModule_ProvidesInterceptorValidationUrlFactory.create(
                        urlInterceptModuleParam, interceptorValidationMembersInjectorProvider);
        this.questionnaireUrlConditionsJsonParserMembersInjectorProvider =
                InstanceFactory.create(QuestionnaireUrlConditionsJsonParser_MembersInjector.create(providesLogProvider));
        this.providesQuestionnaireUrlConditionsJsonParserProvider =
                UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory.create(
                        urlInterceptModuleParam,
                        questionnaireUrlConditionsJsonParserMembersInjectorProvider);
        // Third interceptor with a reference back to the manager. It likewise relies on the
        // delegate being set at 598 before any use.
        this.interceptorUrlConditionsMembersInjectorProvider =
                InstanceFactory.create(
                        InterceptorUrlConditions_MembersInjector.create(
                                providesLogProvider,
                                providesTaskInfoManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesQuestionnaireUrlConditionsJsonParserProvider));
        // Last interceptor provider. All three must exist before 586, or the manager injector
        // would copy a field that has not been assigned yet.
        this.providesInterceptorQuestionnaireUrlConditionsProvider =
                UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory.create(
                        urlInterceptModuleParam, interceptorUrlConditionsMembersInjectorProvider);
        // Reads the state machine provider, which is used here only through its provider, so no
        // state machine is created at this point.
        this.navigationTaskChronometerMembersInjectorProvider =
                InstanceFactory.create(
                        NavigationTaskChronometer_MembersInjector.create(
                                providesLogProvider, providesDateUtilsProvider, providesStateMachineProvider));
        // Scoped. Must precede 586 because the manager injector takes it, and the task-type states
        // share the same chronometer.
        this.providesNavigationTaskChronometerProvider =
                DoubleCheck.provider(
                        CoordinatorModule_ProvidesNavigationTaskChronometerFactory.create(
                                coordinatorModuleParam, navigationTaskChronometerMembersInjectorProvider));
        // The other half of the cycle. The manager injector takes the three interceptor providers
        // directly, while the interceptors reach the manager only through the delegate. Asking for
        // the manager while its own injection is still in progress would re-enter the DoubleCheck
        // provider set at 598.
        this.urlInterceptManagerMembersInjectorProvider =
                InstanceFactory.create(
                        UrlInterceptManager_MembersInjector.create(
                                providesInterceptorQuestionnaireProvider,
                                providesInterceptorValidationUrlProvider,
                                providesInterceptorQuestionnaireUrlConditionsProvider,
                                providesClickStreamEventManagerProvider,
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesTaskInfoManagerProvider,
                                providesNavigationTaskChronometerProvider,
                                providesLogProvider));
        // Closes the cycle. A DelegateFactory accepts setDelegate only once, and a second call
        // throws IllegalStateException. Because the real provider is wrapped in DoubleCheck before
        // it is handed over, everyone holding the delegate gets the same UrlInterceptManager per
        // component: the interceptors, the manager's own dependants and the states below.
        DelegateFactory.setDelegate(
                providesUrlInterceptManagerProvider,
                DoubleCheck.provider(
                        UrlInterceptModule_ProvidesUrlInterceptManagerFactory.create(
                                urlInterceptModuleParam, urlInterceptManagerMembersInjectorProvider)));
        // From here on, states take providesUrlInterceptManagerProvider, which is the delegate
        // already filled at 598. This injector combines the task-type provider set with the
        // browser manager at the end. Its long argument list must match the create signature
        // exactly.
        this.interceptQuestionnaireStateMembersInjectorProvider =
                InstanceFactory.create(
                        InterceptQuestionnaireState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider,
                                providesInnerBrowserManagerProvider));
        // Not scoped, like every state provider.
        this.providesInterceptQuestionnaireStateProvider =
                StateModule_ProvidesInterceptQuestionnaireStateFactory.create(
                        stateModuleParam, interceptQuestionnaireStateMembersInjectorProvider);
        // No-op injector: Dagger fills no fields of NotificationIntentManager. The module factory
        // at 634 gets the app context as a direct argument instead.
        this.notificationIntentManagerMembersInjectorProvider =
                InstanceFactory.create(MembersInjectors.<NotificationIntentManager>noOp());
        // Not scoped. The navigate app state at 639 is the only reader in this method, so it must
        // stay above 639.
        this.providesNotificationManagerProvider =
                NotificationIntentModule_ProvidesNotificationManagerFactory.create(
                        notificationIntentModuleParam,
                        notificationIntentManagerMembersInjectorProvider,
                        providesAppContextProvider);
        // Mixes task-type providers with the notification manager, study utilities, application
        // utilities and app closed detector. Each of those must be set before this point,
        // including 360 and 634.
        this.navigateAppStateMembersInjectorProvider =
                InstanceFactory.create(
                        NavigateAppState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesResourceManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesVideoManagerProvider,
                                providesTrackingManagerProvider,
                                providesNotificationManagerProvider,
                                providesRecordManagerProvider,
                                providesStudyModelProvider,
                                providesStudyUtilsProvider,
                                provideApplicationUtilsProvider,
                                providesAppClosedDetectorProvider));
        this.providesNavigateAppStateProvider =
                StateModule_ProvidesNavigateAppStateFactory.create(
                        stateModuleParam, navigateAppStateMembersInjectorProvider);
        // Smaller list: resource manager, alert utilities and app context after the shared five.
        // It does not take the URL intercept manager.
        this.navigateReturnToAppStateMembersInjectorProvider =
                InstanceFactory.create(
                        NavigateReturnToAppState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesResourceManagerProvider,
                                providesAlertUtilsProvider,
                                providesAppContextProvider));
        this.providesNavigateReturnToAppStateProvider =
                StateModule_ProvidesNavigateReturnToAppStateFactory.create(
                        stateModuleParam, navigateReturnToAppStateMembersInjectorProvider);
        // Same list as the bottom bar state at 705, plus the chat heads manager at the end. Keep
        // the two lists in step when adding a dependency, since each injector fixes its own
        // parameter order.
        this.onTaskTypeFloatingBarStateMembersInjectorProvider =
                InstanceFactory.create(
                        OnTaskTypeFloatingBarState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider,
                                providesChatHeadsManagerProvider));
        this.providesOnTaskTypeFloatingBarStateProvider =
                StateModule_ProvidesOnTaskTypeFloatingBarStateFactory.create(
                        stateModuleParam, onTaskTypeFloatingBarStateMembersInjectorProvider);
        // Same task-type list as 676 without chat heads, and it ends with the coordinator factory.
        this.onTaskTypeBottomBarStateMembersInjectorProvider =
                InstanceFactory.create(
                        OnTaskTypeBottomBarState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider));
        this.providesOnTaskTypeBottomBarStateProvider =
                StateModule_ProvidesOnTaskTypeBottomBarStateFactory.create(
                        stateModuleParam, onTaskTypeBottomBarStateMembersInjectorProvider);
        // Takes only the shared five and the browser manager, so it depends on nothing assigned
        // after 334.
        this.previewPageStateMembersInjectorProvider =
                InstanceFactory.create(
                        PreviewPageState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider));
        this.providesPreviewPageStateProvider =
                StateModule_ProvidesPreviewPageStateFactory.create(
                        stateModuleParam, previewPageStateMembersInjectorProvider);
        // Takes the browser manager, sync queue and flow operation. The last two come in the
        // reverse order from the one used by the final questionnaire state at 377, so order here
        // follows this injector's own signature.
        this.questionnaireStateMembersInjectorProvider =
                InstanceFactory.create(
                        QuestionnaireState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesFlowOperationProvider));
        this.providesQuestionnaireStateProvider =
                StateModule_ProvidesQuestionnaireStateFactory.create(
                        stateModuleParam, questionnaireStateMembersInjectorProvider);
        // Task-type list ending in the browser manager, the same shape as the intercept
        // questionnaire state at 603.
        this.readMoreStateMembersInjectorProvider =
                InstanceFactory.create(
                        ReadMoreState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider,
                                providesInnerBrowserManagerProvider));
        this.providesReadMoreStateProvider =
                StateModule_ProvidesReadMoreStateFactory.create(
                        stateModuleParam, readMoreStateMembersInjectorProvider);
        // The mapper reads task info and study model providers only.
        this.floatingBarModelMapperMembersInjectorProvider =
                InstanceFactory.create(
                        FloatingBarModelMapper_MembersInjector.create(
                                providesTaskInfoManagerProvider, providesStudyModelProvider));
        // Not scoped. The floating bar manager injector at 795 holds this provider.
        this.providesFloatingBarModelMapperProvider =
                FloatingBarModule_ProvidesFloatingBarModelMapperFactory.create(
                        floatingBarModuleParam, floatingBarModelMapperMembersInjectorProvider);
        // Reads the face time manager (519) and the mapper provider (792), so it must follow both.
        this.floatingBarManagerMembersInjectorProvider =
                InstanceFactory.create(
                        FloatingBarManager_MembersInjector.create(
                                providesLogProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesStudyModelProvider,
                                providesFaceTimeManagerProvider,
                                providesFloatingBarModelMapperProvider,
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesDeviceUtilsProvider));
        // Scoped, and set before 811 because the task bar state takes it.
        this.providesFloatingBarManagerProvider =
                DoubleCheck.provider(
                        FloatingBarModule_ProvidesFloatingBarManagerFactory.create(
                                floatingBarModuleParam, floatingBarManagerMembersInjectorProvider));
        // The only state here that takes both the floating bar manager and the chat heads manager.
        // It must follow 807.
        this.taskBarStateMembersInjectorProvider =
                InstanceFactory.create(
                        TaskBarState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider,
                                providesFloatingBarManagerProvider,
                                providesChatHeadsManagerProvider));
        this.providesTaskBarStateProvider =
                StateModule_ProvidesTaskBarStateFactory.create(
                        stateModuleParam, taskBarStateMembersInjectorProvider);
        // Combines browser manager, task info, queues, face time, resource manager, block URL
        // check and study model. It does not take the URL intercept manager or the touch intercept
        // manager.
        this.taskDescriptionStateMembersInjectorProvider =
                InstanceFactory.create(
                        TaskDescriptionState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesFlowOperationProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesStudyModelProvider));
        this.providesTaskDescriptionStateProvider =
                StateModule_ProvidesTaskDescriptionStateFactory.create(
                        stateModuleParam, taskDescriptionStateMembersInjectorProvider);
        // Same task-type list as the bottom bar state at 705.
        this.taskSDKLessStateMembersInjectorProvider =
                InstanceFactory.create(
                        TaskSDKLessState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTouchInterceptManagerProvider,
                                providesClickStreamEventManagerProvider,
                                providesTaskElapsedTimeManagerProvider,
                                providesTaskInfoManagerProvider,
                                providesFaceTimeManagerProvider,
                                providesResourceManagerProvider,
                                providesRecordManagerProvider,
                                providesBlockUrlCheckManagerProvider,
                                providesUrlInterceptManagerProvider,
                                providesTrackingManagerProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesNavigationTaskChronometerProvider,
                                providesStudyModelProvider,
                                providesFlowOperationProvider,
                                providesPermissionsUtilsProvider,
                                providesAppContextProvider,
                                providesCoordinatorFactoryProvider));
        this.providesTaskSDKLessStateProvider =
                StateModule_ProvidesTaskSDKLessStateFactory.create(
                        stateModuleParam, taskSDKLessStateMembersInjectorProvider);
        // The mapper reads resource manager and device utilities providers.
        this.tooltipModelMapperMembersInjectorProvider =
                InstanceFactory.create(
                        TooltipModelMapper_MembersInjector.create(
                                providesResourceManagerProvider, providesDeviceUtilsProvider));
        this.providesTooltipModelMapperProvider =
                TooltipModule_ProvidesTooltipModelMapperFactory.create(
                        tooltipModuleParam, tooltipModelMapperMembersInjectorProvider);
        // Reads the mapper provider from 892, so it must stay after it.
        this.tooltipManagerMembersInjectorProvider =
                InstanceFactory.create(
                        TooltipManager_MembersInjector.create(
                                providesTooltipModelMapperProvider, providesStateMachineProvider));
        // Scoped, and must precede 903 where the tooltip state reads it.
        this.providesTooltipManagerProvider =
                DoubleCheck.provider(
                        TooltipModule_ProvidesTooltipManagerFactory.create(
                                tooltipModuleParam, tooltipManagerMembersInjectorProvider));
        // Reads the tooltip manager (899), chat heads manager, study model and app closed detector
        // (360).
        this.tooltipStateMembersInjectorProvider =
                InstanceFactory.create(
                        TooltipState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesTooltipManagerProvider,
                                providesChatHeadsManagerProvider,
                                providesStudyModelProvider,
                                providesAppClosedDetectorProvider));
        this.providesTooltipStateProvider =
                StateModule_ProvidesTooltipStateFactory.create(
                        stateModuleParam, tooltipStateMembersInjectorProvider);
        // Takes the shared five and the browser manager only.
        this.updateRequiredStateMembersInjectorProvider =
                InstanceFactory.create(
                        UpdateRequiredState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesInnerBrowserManagerProvider));
        this.providesUpdateRequiredStateProvider =
                StateModule_ProvidesUpdateRequiredStateFactory.create(
                        stateModuleParam, updateRequiredStateMembersInjectorProvider);
        // The mapper reads resource manager and app context providers.
        this.uploadBarMapperMembersInjectorProvider =
                InstanceFactory.create(
                        UploadBarMapper_MembersInjector.create(
                                providesResourceManagerProvider, providesAppContextProvider));
        this.providesUploadBarMapperProvider =
                UploadBarModule_ProvidesUploadBarMapperFactory.create(
                        uploadBarModuleParam, uploadBarMapperMembersInjectorProvider);
        // Reads the upload bar mapper provider from 934 plus the queue manager and device
        // utilities.
        this.uploadBarManagerMembersInjectorProvider =
                InstanceFactory.create(
                        UploadBarManager_MembersInjector.create(
                                providesPresentationManagerProvider,
                                providesLogProvider,
                                providesQueueManagerProvider,
                                providesAppContextProvider,
                                providesDeviceUtilsProvider,
                                providesUploadBarMapperProvider,
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesResourceManagerProvider));
        // Scoped, and set before 953 because the upload bar state takes it.
        this.providesUploadBarManagerProvider =
                DoubleCheck.provider(
                        UploadBarModule_ProvidesUploadBarManagerFactory.create(
                                uploadBarModuleParam, uploadBarManagerMembersInjectorProvider));
        // Also reads the virtual display handler provider, which must already be assigned when
        // this method runs.
        this.uploadBarStateMembersInjectorProvider =
                InstanceFactory.create(
                        UploadBarState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider,
                                providesUploadBarManagerProvider,
                                providesQueueManagerProvider,
                                providesAlertUtilsProvider,
                                providesSyncHttpOperationQueueProvider,
                                providesFlowOperationProvider,
                                providesAppContextProvider,
                                providesVirtualDisplayHandlerProvider));
        this.providesUploadBarStateProvider =
                StateModule_ProvidesUploadBarStateFactory.create(
                        stateModuleParam, uploadBarStateMembersInjectorProvider);
        // The smallest state injector, taking only the five shared providers.
        this.unknownStateMembersInjectorProvider =
                InstanceFactory.create(
                        UnknownState_MembersInjector.create(
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesPresentationManagerProvider,
                                providesSdkLessPresentationManagerProvider,
                                providesLogProvider));
        this.providesUnknownStateProvider =
                StateModule_ProvidesUnknownStateFactory.create(
                        stateModuleParam, unknownStateMembersInjectorProvider);
        // No-op injector whose type comes from the field it is assigned to. The video question
        // model mapper gets no field injection from Dagger.
        this.videoQuestionModelMapperMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
        this.providesVideoQuestionModelMapperProvider =
                VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory.create(
                        videoQuestionModuleParam, videoQuestionModelMapperMembersInjectorProvider);
        // Reads the mapper provider from 983 plus the URL generator and study utilities providers,
        // all of which must be set by now.
        this.videoQuestionManagerMembersInjectorProvider =
                InstanceFactory.create(
                        VideoQuestionManager_MembersInjector.create(
                                providesVideoQuestionModelMapperProvider,
                                providesQueueManagerProvider,
                                providesResourceManagerProvider,
                                providesStudyModelProvider,
                                providesStateMachineProvider,
                                providesActionFactoryProvider,
                                providesUrlGeneratorProvider,
                                providesLogProvider,
                                providesStudyUtilsProvider));
    }
}
