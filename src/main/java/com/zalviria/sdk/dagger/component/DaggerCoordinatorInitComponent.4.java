package com.zalviria.sdk.dagger.component;

import android.content.Context;

import com.zalviria.sdk.browser.InnerBrowserChromeClient;
import com.zalviria.sdk.browser.InnerBrowserChromeClient_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.browser.InnerBrowserWebViewClient;
import com.zalviria.sdk.browser.InnerBrowserWebViewClient_MembersInjector;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.chatheads.ChadHeadsLocator;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.coordinator.CoordinatorFactory_MembersInjector;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorFactoryFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTaskBaseFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTrueIntentFactory;
import com.zalviria.sdk.coordinator.types.CoordinatorTB;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM_MembersInjector;
import com.zalviria.sdk.coordinator.types.CoordinatorTB_MembersInjector;
import com.zalviria.sdk.coordinator.types.CoordinatorTI;
import com.zalviria.sdk.coordinator.types.CoordinatorTI_MembersInjector;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptManager_MembersInjector;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import com.zalviria.sdk.intercept.InterceptWebViewClient_MembersInjector;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.intercept.di.InterceptModule_ProvidesInterceptManagerFactory;
import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.CookieFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.EnableFilter;
import com.zalviria.sdk.json.intercept.filter.EnableFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.IFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.RandomFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_GetFiltersFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesCookieFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesDeviceAndOsFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesEnableFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesIpFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesRandomFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesScreenFilterFactory;
import com.zalviria.sdk.json.intercept.valid.ValidManager_MembersInjector;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule_ProvidesValidManagerFactory;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule_ProvidesValidModelFactory;
import com.zalviria.sdk.json.ui.PacketRatio;
import com.zalviria.sdk.json.ui.PacketRatio_MembersInjector;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesPacketRatioFactory;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesRatioModelFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.log.LogModel;
import com.zalviria.sdk.log.LogModel_MembersInjector;
import com.zalviria.sdk.log.LogPacket;
import com.zalviria.sdk.log.LogPacket_MembersInjector;
import com.zalviria.sdk.log.Log_MembersInjector;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogFactory;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogModelFactory;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogPacketFactory;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation_MembersInjector;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.presentation.PresentationBoundsUtils;
import com.zalviria.sdk.presentation.PresentationBoundsUtils_MembersInjector;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.queue.BufferedQueue;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.statemachine.StateMachine_MembersInjector;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesStateFactoryFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesStateMachineFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesVideoQuestionStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesWelcomeInterceptStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesWelcomeStateFactory;
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState;
import com.zalviria.sdk.statemachine.states.ChecklistState;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState;
import com.zalviria.sdk.statemachine.states.FinalPageState;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState;
import com.zalviria.sdk.statemachine.states.GDPRState;
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState;
import com.zalviria.sdk.statemachine.states.InitialState;
import com.zalviria.sdk.statemachine.states.VideoQuestionState_MembersInjector;
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState_MembersInjector;
import com.zalviria.sdk.statemachine.states.WelcomeState_MembersInjector;
import com.zalviria.sdk.statemachine.states.factory.StateFactory_MembersInjector;
import com.zalviria.sdk.study.StudyManager_MembersInjector;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.study.di.StudyModule_ProvidesStudyModelFactory;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.timeline.TimelineCallback_MembersInjector;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.tracking.ClickStreamEventManager;
import com.zalviria.sdk.tracking.SystemInformationPacket_MembersInjector;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesSystemInfoModelFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesSystemInfoPacketFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTimelineCallbackFactory;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.urls.DataCenters;
import com.zalviria.sdk.urls.DataCenters_MembersInjector;
import com.zalviria.sdk.urls.UrlGenerator_MembersInjector;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.urls.di.DataCentersModule_ProvidesDataCenterFactory;
import com.zalviria.sdk.urls.di.DataCentersModule_ProvidesUrlGeneratorFactory;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.CacheData;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.ConnectivityUtils_MembersInjector;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.FragmentDetectionUtils;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesConnectivityUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesFragmentDetectionUtilsFactory;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule_ProvidesVideoQuestionManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

/**
 * Component holding one provider per binding. The providers are wired once, in the initialize
 * methods, and after that only read. Each create() call keeps the provider object it is given at
 * that moment. So a field must be assigned before any line that passes it, unless it already holds
 * a DelegateFactory placeholder that is filled in later.
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
  /**
   * Each MembersInjector provider is wrapped in an InstanceFactory that always returns the same
   * injector. The injector fills the annotated fields of an object that already exists, reading
   * each listed provider positionally when it runs.
   */
  private Provider<MembersInjector<ConnectivityUtils>> connectivityUtilsMembersInjectorProvider;

  private Provider<MembersInjector<CookieFilter>> cookieFilterMembersInjectorProvider;

  private Provider<MembersInjector<CoordinatorFactory>> coordinatorFactoryMembersInjectorProvider;

  private Provider<MembersInjector<CoordinatorTBM>> coordinatorTBMMembersInjectorProvider;

  private Provider<MembersInjector<CoordinatorTB>> coordinatorTBMembersInjectorProvider;

  private Provider<MembersInjector<CoordinatorTI>> coordinatorTIMembersInjectorProvider;

  private Provider<MembersInjector<DataCenters>> dataCentersMembersInjectorProvider;

  private Provider<MembersInjector<DeviceAndOsFilter>> deviceAndOsFilterMembersInjectorProvider;

  private Provider<MembersInjector<EnableFilter>> enableFilterMembersInjectorProvider;

  private Provider<MembersInjector<FragmentDetectionUtils>> fragmentDetectionUtilsMembersInjectorProvider;

  /**
   * Rebuilt from the six filter providers on every get(), because its factory is not wrapped in
   * DoubleCheck.
   */
  private Provider<List<IFilter>> getFiltersProvider;

  private Provider<MembersInjector<InnerBrowserChromeClient>> innerBrowserChromeClientMembersInjectorProvider;

  private Provider<MembersInjector<InnerBrowserWebViewClient>> innerBrowserWebViewClientMembersInjectorProvider;

  private Provider<MembersInjector<InterceptManager>> interceptManagerMembersInjectorProvider;

  private Provider<MembersInjector<InterceptWebViewClient>> interceptWebViewClientMembersInjectorProvider;

  private Provider<MembersInjector<IpFilter>> ipFilterMembersInjectorProvider;

  private Provider<MembersInjector<Log>> logMembersInjectorProvider;

  private Provider<MembersInjector<LogModel>> logModelMembersInjectorProvider;

  private Provider<MembersInjector<LogPacket>> logPacketMembersInjectorProvider;

  private Provider<MembersInjector<PacketRatio>> packetRatioMembersInjectorProvider;

  private Provider<MembersInjector<PresentationBoundsUtils>> presentationBoundsUtilsMembersInjectorProvider;

  private Provider<ApplicationUtils> provideApplicationUtilsProvider;

  private Provider<ActionFactory> providesActionFactoryProvider;

  private Provider<AlertUtils> providesAlertUtilsProvider;

  private Provider<AppClosedDetector> providesAppClosedDetectorProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<BackgroundChecklistState> providesBackgroundChecklistStateProvider;

  private Provider<BlockUrlCheckManager> providesBlockUrlCheckManagerProvider;

  private Provider<BufferedQueue> providesBufferedQueueProvider;

  private Provider<CacheData> providesCacheProvider;

  private Provider<ChadHeadsLocator> providesChadHeadsLocatorProvider;

  private Provider<ChatHeadsManager> providesChatHeadsManagerProvider;

  private Provider<CheckListManager> providesCheckListManagerProvider;

  private Provider<ChecklistState> providesChecklistStateProvider;

  private Provider<ClickStreamEventManager> providesClickStreamEventManagerProvider;

  private Provider<ConnectivityUtils> providesConnectivityUtilsProvider;

  private Provider<CookieFilter> providesCookieFilterProvider;

  private Provider<CoordinatorFactory> providesCoordinatorFactoryProvider;

  private Provider<CoordinatorTB> providesCoordinatorTaskBaseProvider;

  private Provider<CoordinatorTBM> providesCoordinatorTaskBasedMobileProvider;

  private Provider<CoordinatorTI> providesCoordinatorTrueIntentProvider;

  private Provider<DataCenters> providesDataCenterProvider;

  private Provider<DateUtils> providesDateUtilsProvider;

  private Provider<DeviceAndOsFilter> providesDeviceAndOsFilterProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<EnableFilter> providesEnableFilterProvider;

  private Provider<FaceTimeManager> providesFaceTimeManagerProvider;

  private Provider<FinalPageExternalState> providesFinalPageExternalStateProvider;

  private Provider<FinalPageState> providesFinalPageStateProvider;

  private Provider<FinalQuestionnaireState> providesFinalQuestionnaireStateProvider;

  private Provider<FinalizeStudyState> providesFinalizeStudyStateProvider;

  private Provider<FlowOperation> providesFlowOperationProvider;

  private Provider<FragmentDetectionUtils> providesFragmentDetectionUtilsProvider;

  private Provider<GDPRState> providesGDPRStateProvider;

  private Provider<GestureManager> providesGestureManagerProvider;

  private Provider<InitialQuestionnaireState> providesInitialQuestionnaireStateProvider;

  private Provider<InitialState> providesInitialStateProvider;

  private Provider<InnerBrowserManager> providesInnerBrowserManagerProvider;

  // Completes the provider graph and closes the delegated cycles of the state machine,
  // coordinator factory, study model, log and URL generator providers.
  private void initialize3(final DataCentersModule dataCentersModuleParam, final LogModule logModuleParam, final NetworkingModule networkingModuleParam, final ResourceModule resourceModuleParam, final UtilsModule utilsModuleParam, final StudyModule studyModuleParam, final ApplicationModule applicationModuleParam, final ScreenRecorderModule screenRecorderModuleParam, final CoordinatorModule coordinatorModuleParam, final StateModule stateModuleParam, final PresentationModule presentationModuleParam, final ChatHeadsModule chatHeadsModuleParam, final RecordModule recordModuleParam, final ChecklistModule checklistModuleParam, final TaskInfoModule taskInfoModuleParam, final InnerBrowserModule innerBrowserModuleParam, final TrackingModule trackingModuleParam, final FaceTimeModule faceTimeModuleParam, final UrlInterceptModule urlInterceptModuleParam, final NotificationIntentModule notificationIntentModuleParam, final FloatingBarModule floatingBarModuleParam, final TooltipModule tooltipModuleParam, final UploadBarModule uploadBarModuleParam, final VideoQuestionModule videoQuestionModuleParam, final InterceptModule interceptModuleParam, final ValidModule validModuleParam, final FiltersModule filtersModuleParam) {

    // Wrapped in DoubleCheck, so every dependent receives the same VideoQuestionManager instance.
    // It must be assigned before the next line, which captures this field for the video question
    // state and would otherwise keep a null provider.
    this.providesVideoQuestionManagerProvider = DoubleCheck.provider(VideoQuestionModule_ProvidesVideoQuestionManagerFactory.create(videoQuestionModuleParam, videoQuestionManagerMembersInjectorProvider));
    // The injector provider is assigned inline and also kept in its field. The state provider
    // itself is not wrapped in DoubleCheck, so each get() calls the module factory again.
    // providesStateMachineProvider is still an empty delegate here, which is fine because nothing
    // calls get() during wiring.
    this.providesVideoQuestionStateProvider = StateModule_ProvidesVideoQuestionStateFactory.create(stateModuleParam, videoQuestionStateMembersInjectorProvider = InstanceFactory.create(VideoQuestionState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, providesInnerBrowserManagerProvider, providesVideoQuestionManagerProvider, providesSyncHttpOperationQueueProvider, providesFlowOperationProvider)));
    // Single InterceptManager for the whole graph. It is assigned here because the welcome
    // intercept state and all three coordinators take this field further down.
    this.providesInterceptManagerProvider = DoubleCheck.provider(InterceptModule_ProvidesInterceptManagerFactory.create(interceptModuleParam, interceptManagerMembersInjectorProvider = InstanceFactory.create(InterceptManager_MembersInjector.create(providesStateMachineProvider, providesLogProvider, providesResourceManagerProvider))));
    // ValidModel is a singleton shared by the welcome intercept state, every filter, DataCenters,
    // LogModel and ValidManager. It must stay above all of them.
    this.providesValidModelProvider = DoubleCheck.provider(ValidModule_ProvidesValidModelFactory.create(validModuleParam));
    // noOp injects no fields, so the ratio model gets nothing beyond what its module method sets.
    // It has no DoubleCheck, so each get() asks the module again.
    this.providesRatioModelProvider = ResourceModule_ProvidesRatioModelFactory.create(resourceModuleParam, ratioModelMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp()));
    // Takes providesRatioModelProvider from the line above only through the welcome intercept
    // state. It is kept unscoped like the ratio model.
    this.providesPacketRatioProvider = ResourceModule_ProvidesPacketRatioFactory.create(resourceModuleParam, packetRatioMembersInjectorProvider = InstanceFactory.create(PacketRatio_MembersInjector.create(providesNetworkingProvider, providesLogProvider, providesQueueManagerProvider)));
    // Needs the intercept manager, valid model, ratio model and packet ratio providers assigned on
    // the previous lines. Moving this line above any of them would capture a null provider.
    this.providesWelcomeInterceptStateProvider = StateModule_ProvidesWelcomeInterceptStateFactory.create(stateModuleParam, welcomeInterceptStateMembersInjectorProvider = InstanceFactory.create(WelcomeInterceptState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, provideApplicationUtilsProvider, providesInnerBrowserManagerProvider, providesCheckListManagerProvider, providesResourceManagerProvider, providesInterceptManagerProvider, providesQueueManagerProvider, providesStudyModelProvider, providesValidModelProvider, providesRatioModelProvider, providesTrackingManagerProvider, providesPacketRatioProvider)));
    this.providesWelcomeStateProvider = StateModule_ProvidesWelcomeStateFactory.create(stateModuleParam, welcomeStateMembersInjectorProvider = InstanceFactory.create(WelcomeState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, providesInnerBrowserManagerProvider, providesCheckListManagerProvider, providesStudyModelProvider)));
    // The state factory receives one provider per state, passed positionally in the order the
    // injector expects. The video question, welcome intercept and welcome state providers used
    // here are assigned just above, so this line must come after them.
    this.providesStateFactoryProvider = StateModule_ProvidesStateFactoryFactory.create(stateModuleParam, stateFactoryMembersInjectorProvider = InstanceFactory.create(StateFactory_MembersInjector.create(providesBackgroundChecklistStateProvider, providesChecklistStateProvider, providesFinalizeStudyStateProvider, providesFinalPageStateProvider, providesFinalPageExternalStateProvider, providesFinalQuestionnaireStateProvider, providesGDPRStateProvider, providesInitialStateProvider, providesInitialQuestionnaireStateProvider, providesInterceptQuestionnaireStateProvider, providesNavigateAppStateProvider, providesNavigateReturnToAppStateProvider, providesOnTaskTypeFloatingBarStateProvider, providesOnTaskTypeBottomBarStateProvider, providesPreviewPageStateProvider, providesQuestionnaireStateProvider, providesReadMoreStateProvider, providesTaskBarStateProvider, providesTaskDescriptionStateProvider, providesTaskSDKLessStateProvider, providesTooltipStateProvider, providesUpdateRequiredStateProvider, providesUploadBarStateProvider, providesUnknownStateProvider, providesVideoQuestionStateProvider, providesWelcomeInterceptStateProvider, providesWelcomeStateProvider)));
    // Singleton system info model with no injected members. It must precede the system info
    // packet, which takes it as its first injected dependency.
    this.providesSystemInfoModelProvider = DoubleCheck.provider(TrackingModule_ProvidesSystemInfoModelFactory.create(trackingModuleParam, systemInfoModelMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp())));
    // The application context is passed twice, once to the module factory and once to the members
    // injector. The resulting provider is unscoped, so each get() may yield a new
    // ConnectivityUtils.
    this.providesConnectivityUtilsProvider = UtilsModule_ProvidesConnectivityUtilsFactory.create(utilsModuleParam, connectivityUtilsMembersInjectorProvider = InstanceFactory.create(ConnectivityUtils_MembersInjector.create(providesAppContextProvider)), providesAppContextProvider);
    // Singleton packet built after the system info model and connectivity utils providers. The URL
    // generator and study model providers it uses are delegates whose targets are set only further
    // down.
    this.providesSystemInfoPacketProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesSystemInfoPacketFactory.create(
                trackingModuleParam,
                systemInformationPacketMembersInjectorProvider =
                    InstanceFactory.create(
                        SystemInformationPacket_MembersInjector.create(
                            providesSystemInfoModelProvider,
                            providesDeviceUtilsProvider,
                            provideApplicationUtilsProvider,
                            providesUrlGeneratorProvider,
                            providesNetworkingProvider,
                            providesLogProvider,
                            providesQueueManagerProvider,
                            providesConnectivityUtilsProvider,
                            providesStudyModelProvider))));
    // Built after the state factory and system info packet providers, which it captures. It also
    // captures providesCoordinatorFactoryProvider while that delegate is still empty; the delegate
    // is filled below, before anything calls get().
    this.stateMachineMembersInjectorProvider = InstanceFactory.create(StateMachine_MembersInjector.create(providesStateFactoryProvider, providesStudyModelProvider, providesResourceManagerProvider, providesInnerBrowserManagerProvider, providesAlertUtilsProvider, providesAppContextProvider, providesLogProvider, providesPresentationManagerProvider, providesSyncHttpOperationQueueProvider, providesPermissionsUtilsProvider, provideApplicationUtilsProvider, providesTaskInfoManagerProvider, providesCheckListManagerProvider, providesFaceTimeManagerProvider, providesQueueManagerProvider, providesSystemInfoPacketProvider, providesActionFactoryProvider, providesCoordinatorFactoryProvider, providesChatHeadsManagerProvider));
    // Fills the state machine placeholder that every state, the timeline callback and the
    // coordinators already hold. This closes the cycle from the state machine to the state factory
    // and back to the states. DelegateFactory accepts one delegate only, and a get() on it before
    // this line throws IllegalStateException. DoubleCheck makes the state machine a single shared
    // instance.
    DelegateFactory.setDelegate(providesStateMachineProvider, DoubleCheck.provider(StateModule_ProvidesStateMachineFactory.create(stateModuleParam, stateMachineMembersInjectorProvider)));
    // Assigned before the filter list, ValidManager and the three coordinators, all of which read
    // this field. The cookie filter reaches ValidManager twice: inside the filter list and as its
    // own dependency.
    this.providesCookieFilterProvider = FiltersModule_ProvidesCookieFilterFactory.create(filtersModuleParam, cookieFilterMembersInjectorProvider = InstanceFactory.create(CookieFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDateUtilsProvider, providesLogProvider)));
    // Singleton with no injected members. It must precede the timeline callback that captures it
    // on the next line.
    this.providesFragmentDetectionUtilsProvider = DoubleCheck.provider(UtilsModule_ProvidesFragmentDetectionUtilsFactory.create(utilsModuleParam, fragmentDetectionUtilsMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp())));
    // Unscoped, so each coordinator's get() on it calls the module factory again.
    this.providesTimelineCallbackProvider = TrackingModule_ProvidesTimelineCallbackFactory.create(trackingModuleParam, timelineCallbackMembersInjectorProvider = InstanceFactory.create(TimelineCallback_MembersInjector.create(providesTrackingManagerProvider, provideApplicationUtilsProvider, providesFragmentDetectionUtilsProvider, providesTaskInfoManagerProvider, providesActionFactoryProvider, providesStateMachineProvider)));
    // The five filter providers from here down are unscoped. Each rebuild of the filter list
    // therefore asks their module methods again.
    this.providesRandomFilterProvider = FiltersModule_ProvidesRandomFilterFactory.create(filtersModuleParam, randomFilterMembersInjectorProvider = InstanceFactory.create(RandomFilter_MembersInjector.create(providesValidModelProvider)));
    this.providesIpFilterProvider = FiltersModule_ProvidesIpFilterFactory.create(filtersModuleParam, ipFilterMembersInjectorProvider = InstanceFactory.create(IpFilter_MembersInjector.create(providesValidModelProvider, providesUrlGeneratorProvider, providesNetworkingProvider, providesLogProvider)));
    this.providesDeviceAndOsFilterProvider = FiltersModule_ProvidesDeviceAndOsFilterFactory.create(filtersModuleParam, deviceAndOsFilterMembersInjectorProvider = InstanceFactory.create(DeviceAndOsFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDeviceUtilsProvider, providesLogProvider)));
    this.providesEnableFilterProvider = FiltersModule_ProvidesEnableFilterFactory.create(filtersModuleParam, enableFilterMembersInjectorProvider = InstanceFactory.create(EnableFilter_MembersInjector.create(providesValidModelProvider, providesLogProvider)));
    this.providesScreenFilterProvider = FiltersModule_ProvidesScreenFilterFactory.create(filtersModuleParam, screenFilterMembersInjectorProvider = InstanceFactory.create(ScreenFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDeviceUtilsProvider, providesLogProvider)));
    // All six filter providers must already be assigned here. A null provider in this argument
    // list would only fail later, when the list is built.
    this.getFiltersProvider = FiltersModule_GetFiltersFactory.create(filtersModuleParam, providesRandomFilterProvider, providesIpFilterProvider, providesDeviceAndOsFilterProvider, providesEnableFilterProvider, providesScreenFilterProvider, providesCookieFilterProvider);
    // Receives the filter list and the cookie filter separately, plus the cache provider. It is
    // unscoped and must be assigned before the coordinators capture it.
    this.providesValidManagerProvider = ValidModule_ProvidesValidManagerFactory.create(validModuleParam, validManagerMembersInjectorProvider = InstanceFactory.create(ValidManager_MembersInjector.create(providesUrlGeneratorProvider, providesDeviceUtilsProvider, providesValidModelProvider, providesStudyModelProvider, getFiltersProvider, providesCookieFilterProvider, providesLogProvider, providesNetworkingProvider, providesCacheProvider)));
    // The three coordinator injectors share the same leading 31 dependencies in the same order. TB
    // adds 3 more, for 34, and TBM adds 2 beyond that, for 36. The order is positional, so a
    // dependency added to the shared part must be inserted at the same index in all three.
    this.providesCoordinatorTrueIntentProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTrueIntentFactory.create(coordinatorModuleParam, coordinatorTIMembersInjectorProvider = InstanceFactory.create(CoordinatorTI_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider))));
    // Singleton like the other two coordinators. It uses the same first 31 providers plus the
    // navigation chronometer, application utils and chat heads providers.
    this.providesCoordinatorTaskBaseProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTaskBaseFactory.create(coordinatorModuleParam, coordinatorTBMembersInjectorProvider = InstanceFactory.create(CoordinatorTB_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider, providesNavigationTaskChronometerProvider, provideApplicationUtilsProvider, providesChatHeadsManagerProvider))));
    // The last two arguments are TBM-only: the block URL check and URL intercept managers.
    this.providesCoordinatorTaskBasedMobileProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory.create(coordinatorModuleParam, coordinatorTBMMembersInjectorProvider = InstanceFactory.create(CoordinatorTBM_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider, providesNavigationTaskChronometerProvider, provideApplicationUtilsProvider, providesChatHeadsManagerProvider, providesBlockUrlCheckManagerProvider, providesUrlInterceptManagerProvider))));
    // The coordinator factory gets the three coordinator providers. Each is wrapped in
    // DoubleCheck, so the factory can only ever hand out one instance per coordinator type.
    this.coordinatorFactoryMembersInjectorProvider = InstanceFactory.create(CoordinatorFactory_MembersInjector.create(providesStudyModelProvider, providesCoordinatorTrueIntentProvider, providesCoordinatorTaskBaseProvider, providesCoordinatorTaskBasedMobileProvider));
    // Fills the coordinator factory placeholder already captured by the state machine injector
    // above and the study manager injector on the next line. This closes the state machine,
    // coordinator factory and coordinators cycle. It must run only once.
    DelegateFactory.setDelegate(providesCoordinatorFactoryProvider, DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorFactoryFactory.create(coordinatorModuleParam, coordinatorFactoryMembersInjectorProvider)));
    // Depends on the coordinator factory, while the coordinators depend on the study model. The
    // study model provider therefore has to stay a delegate until the next line.
    this.studyManagerMembersInjectorProvider = InstanceFactory.create(StudyManager_MembersInjector.create(providesDateUtilsProvider, providesAppContextProvider, providesQueueManagerProvider, providesVirtualDisplayHandlerProvider, providesCoordinatorFactoryProvider, providesLogProvider, providesConnectivityUtilsProvider));
    // Fills the study model placeholder that welcome states, filters, ValidManager, the system
    // info packet and the coordinators hold. After this, those lines receive one shared study
    // model.
    DelegateFactory.setDelegate(providesStudyModelProvider, DoubleCheck.provider(StudyModule_ProvidesStudyModelFactory.create(studyModuleParam, studyManagerMembersInjectorProvider)));
    // Unscoped log model. It must be assigned before the Log injector, which captures it two lines
    // down.
    this.providesLogModelProvider = LogModule_ProvidesLogModelFactory.create(logModuleParam, logModelMembersInjectorProvider = InstanceFactory.create(LogModel_MembersInjector.create(providesStudyModelProvider, providesTaskInfoManagerProvider, providesVideoQuestionManagerProvider, providesStudyUtilsProvider, provideApplicationUtilsProvider, providesConnectivityUtilsProvider, providesValidModelProvider)));
    // LogPacket depends on Log, while Log depends on LogPacket. The cycle holds only because
    // providesLogProvider is still an unset delegate here.
    this.providesLogPacketProvider = LogModule_ProvidesLogPacketFactory.create(logModuleParam, logPacketMembersInjectorProvider = InstanceFactory.create(LogPacket_MembersInjector.create(providesUrlGeneratorProvider, providesLogProvider, providesNetworkingProvider, providesQueueManagerProvider)));
    // The four providers are read in this order by the Log injector. The log model and log packet
    // providers come from the two lines above.
    this.logMembersInjectorProvider = InstanceFactory.create(Log_MembersInjector.create(providesBufferedQueueProvider, providesQueueManagerProvider, providesLogModelProvider, providesLogPacketProvider));
    // Fills the Log placeholder captured by almost every injector in this method. A get() on it
    // before this line throws IllegalStateException. DoubleCheck gives one Log for the whole
    // graph.
    DelegateFactory.setDelegate(providesLogProvider, DoubleCheck.provider(LogModule_ProvidesLogFactory.create(logModuleParam, logMembersInjectorProvider)));
    // The DataCenters provider is created inline, assigned to its field and passed straight into
    // the URL generator injector. It is unscoped and depends on Log and ValidModel, both usable
    // here through their providers.
    this.urlGeneratorMembersInjectorProvider = InstanceFactory.create(UrlGenerator_MembersInjector.create(providesDataCenterProvider = DataCentersModule_ProvidesDataCenterFactory.create(dataCentersModuleParam, dataCentersMembersInjectorProvider = InstanceFactory.create(DataCenters_MembersInjector.create(providesLogProvider, providesValidModelProvider))), providesDeviceUtilsProvider));
    // Fills the URL generator placeholder already held by the system info packet, the IP filter,
    // ValidManager, LogPacket and the coordinators. It is the last delegate set in this method, so
    // all placeholders used above are filled once this line returns.
    DelegateFactory.setDelegate(providesUrlGeneratorProvider, DoubleCheck.provider(DataCentersModule_ProvidesUrlGeneratorFactory.create(dataCentersModuleParam, urlGeneratorMembersInjectorProvider)));
    // The remaining injectors are only stored, never wrapped by a module provider here. They
    // inject fields into instances that are created elsewhere and handed in.
    this.syncHttpOperationMembersInjectorProvider = InstanceFactory.create(SyncHttpOperation_MembersInjector.create(providesNetworkingProvider));
    this.innerBrowserWebViewClientMembersInjectorProvider = InstanceFactory.create(InnerBrowserWebViewClient_MembersInjector.create(providesInnerBrowserManagerProvider));
    this.innerBrowserChromeClientMembersInjectorProvider = InstanceFactory.create(InnerBrowserChromeClient_MembersInjector.create(providesInnerBrowserManagerProvider));
    // Uses providesChadHeadsLocatorProvider under its own name; it must be assigned before this
    // line runs.
    this.presentationBoundsUtilsMembersInjectorProvider = InstanceFactory.create(PresentationBoundsUtils_MembersInjector.create(providesDeviceUtilsProvider, providesChadHeadsLocatorProvider));
    this.interceptWebViewClientMembersInjectorProvider = InstanceFactory.create(InterceptWebViewClient_MembersInjector.create(providesInterceptManagerProvider));
  }

}
