package com.zalviria.sdk.dagger.component;

import android.content.Context;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.chatheads.ChadHeadsLocator;
import com.zalviria.sdk.chatheads.ChadHeadsLocator_MembersInjector;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.chatheads.ChatHeadsManager_MembersInjector;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule_ProvidesChadHeadsLocatorFactory;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule_ProvidesChatHeadsManagerFactory;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.checklist.CheckListManager_MembersInjector;
import com.zalviria.sdk.checklist.appinstall.CheckAppInstall;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckDrawOverAppsFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckInstallAppFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckListManagerFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckMediaFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckOkFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckPermissionsFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckScreenShareFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckStorageFactory;
import com.zalviria.sdk.checklist.di.ChecklistModule_ProvidesCheckTutorialFactory;
import com.zalviria.sdk.checklist.drawoverapps.CheckDrawOverApps;
import com.zalviria.sdk.checklist.media.CheckMedia;
import com.zalviria.sdk.checklist.media.CheckMedia_MembersInjector;
import com.zalviria.sdk.checklist.ok.CheckOk;
import com.zalviria.sdk.checklist.ok.CheckOk_MembersInjector;
import com.zalviria.sdk.checklist.permissions.CheckPermissions;
import com.zalviria.sdk.checklist.permissions.CheckPermissions_MembersInjector;
import com.zalviria.sdk.checklist.screenshare.CheckScreenShare;
import com.zalviria.sdk.checklist.screenshare.CheckScreenShare_MembersInjector;
import com.zalviria.sdk.checklist.storage.CheckStorage;
import com.zalviria.sdk.checklist.storage.CheckStorage_MembersInjector;
import com.zalviria.sdk.checklist.tutorial.CheckTutorial;
import com.zalviria.sdk.checklist.tutorial.CheckTutorial_MembersInjector;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule_ProvidesAppContextFactory;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.ui.ResourceManager_MembersInjector;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesResourceManagerFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.log.di.LogModule_ProvidesBufferedQueueFactory;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesFlowOperationFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesNetworkingFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesQueueManagerFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesSyncHttpOperationQueueFactory;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation_MembersInjector;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable_MembersInjector;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable_MembersInjector;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.PresentationManager_MembersInjector;
import com.zalviria.sdk.presentation.PresentationMapper;
import com.zalviria.sdk.presentation.PresentationMapper_MembersInjector;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationManagerFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationMapperFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesSdkLessPresentationManagerFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionDismissFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionFactoryFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionHideContentFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionPresentFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionResizeFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionShowContentFactory;
import com.zalviria.sdk.presentation.transition.TransitionDismiss_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionFactory_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionHideContent_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionPresent_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionResize_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionShowContent_MembersInjector;
import com.zalviria.sdk.queue.BufferedQueue;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.queue.QueueManager_MembersInjector;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.RecordManager_MembersInjector;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.record.di.RecordModule_ProvidesRecordManagerFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesSessionReplayVideoInformationObservableFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesVideoManagerFactory;
import com.zalviria.sdk.record.video.VideoManager_MembersInjector;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager_MembersInjector;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesActionFactoryFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesBackgroundChecklistStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesChecklistStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalizeStudyStateFactory;
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState;
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState_MembersInjector;
import com.zalviria.sdk.statemachine.states.ChecklistState;
import com.zalviria.sdk.statemachine.states.ChecklistState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState_MembersInjector;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.info.TaskInfoManager_MembersInjector;
import com.zalviria.sdk.task.info.TaskInfoModelMapper_MembersInjector;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.info.di.TaskInfoModule_ProvidesTaskInfoManagerFactory;
import com.zalviria.sdk.task.info.di.TaskInfoModule_ProvidesTaskInfoModelMapperFactory;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ApplicationUtils_MembersInjector;
import com.zalviria.sdk.utils.CacheData;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.DeviceUtils_MembersInjector;
import com.zalviria.sdk.utils.ParseUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.sdk.utils.PermissionsUtils_MembersInjector;
import com.zalviria.sdk.utils.StorageUtils_MembersInjector;
import com.zalviria.sdk.utils.StudyUtils_MembersInjector;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.utils.di.UtilsModule_ProvideApplicationUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesAlertUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesCacheFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesDateUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesDeviceUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesParseUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesPermissionsUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesStorageUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesStudyUtilsFactory;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger component that builds the coordinator's object graph. Each field holds a provider, not an
 * object. Providers wrapped in DoubleCheck create their object on the first get() and return that
 * same object afterwards, so there is one per component. Every other provider calls its module
 * method again on each get().
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
  private Provider<MembersInjector<ActionFactory>> actionFactoryMembersInjectorProvider;
  private Provider<MembersInjector<AlertUtils>> alertUtilsMembersInjectorProvider;
  private Provider<MembersInjector<ApplicationUtils>> applicationUtilsMembersInjectorProvider;
  private Provider<MembersInjector<BackgroundChecklistState>> backgroundChecklistStateMembersInjectorProvider;
  private Provider<MembersInjector<BufferedQueue>> bufferedQueueMembersInjectorProvider;
  private Provider<MembersInjector<CacheData>> cacheDataMembersInjectorProvider;
  private Provider<MembersInjector<ChadHeadsLocator>> chadHeadsLocatorMembersInjectorProvider;
  private Provider<MembersInjector<ChatHeadsManager>> chatHeadsManagerMembersInjectorProvider;
  private Provider<MembersInjector<CheckAppInstall>> checkAppInstallMembersInjectorProvider;
  private Provider<MembersInjector<CheckDrawOverApps>> checkDrawOverAppsMembersInjectorProvider;
  private Provider<MembersInjector<CheckListManager>> checkListManagerMembersInjectorProvider;
  private Provider<MembersInjector<CheckMedia>> checkMediaMembersInjectorProvider;
  private Provider<MembersInjector<CheckOk>> checkOkMembersInjectorProvider;
  private Provider<MembersInjector<CheckPermissions>> checkPermissionsMembersInjectorProvider;
  private Provider<MembersInjector<CheckScreenShare>> checkScreenShareMembersInjectorProvider;
  private Provider<MembersInjector<CheckStorage>> checkStorageMembersInjectorProvider;
  private Provider<MembersInjector<CheckTutorial>> checkTutorialMembersInjectorProvider;
  private Provider<MembersInjector<ChecklistState>> checklistStateMembersInjectorProvider;
  private Provider<MembersInjector<DateUtils>> dateUtilsMembersInjectorProvider;
  private Provider<MembersInjector<DeviceUtils>> deviceUtilsMembersInjectorProvider;
  private Provider<MembersInjector<FinalizeStudyState>> finalizeStudyStateMembersInjectorProvider;
  private Provider<MembersInjector<FlowOperation>> flowOperationMembersInjectorProvider;
  private Provider<MembersInjector<Networking>> networkingMembersInjectorProvider;
  private Provider<MembersInjector<ParseUtils>> parseUtilsMembersInjectorProvider;
  private Provider<MembersInjector<PermissionsUtils>> permissionsUtilsMembersInjectorProvider;
  private Provider<MembersInjector<PresentationManager>> presentationManagerMembersInjectorProvider;
  private Provider<MembersInjector<PresentationMapper>> presentationMapperMembersInjectorProvider;
  private Provider<ApplicationUtils> provideApplicationUtilsProvider;
  private Provider<ActionFactory> providesActionFactoryProvider;
  private Provider<AlertUtils> providesAlertUtilsProvider;
  private Provider<Context> providesAppContextProvider;
  private Provider<BackgroundChecklistState> providesBackgroundChecklistStateProvider;
  private Provider<BufferedQueue> providesBufferedQueueProvider;
  private Provider<CacheData> providesCacheProvider;
  private Provider<ChadHeadsLocator> providesChadHeadsLocatorProvider;
  private Provider<ChatHeadsManager> providesChatHeadsManagerProvider;
  private Provider<CheckDrawOverApps> providesCheckDrawOverAppsProvider;
  private Provider<CheckAppInstall> providesCheckInstallAppProvider;
  private Provider<CheckListManager> providesCheckListManagerProvider;
  private Provider<CheckMedia> providesCheckMediaProvider;
  private Provider<CheckOk> providesCheckOkProvider;
  private Provider<CheckPermissions> providesCheckPermissionsProvider;
  private Provider<CheckScreenShare> providesCheckScreenShareProvider;
  private Provider<CheckStorage> providesCheckStorageProvider;
  private Provider<CheckTutorial> providesCheckTutorialProvider;
  private Provider<ChecklistState> providesChecklistStateProvider;
  private Provider<CoordinatorFactory> providesCoordinatorFactoryProvider;
  private Provider<DateUtils> providesDateUtilsProvider;
  private Provider<DeviceUtils> providesDeviceUtilsProvider;
  private Provider<FinalizeStudyState> providesFinalizeStudyStateProvider;
  private Provider<FlowOperation> providesFlowOperationProvider;
  private Provider<Log> providesLogProvider;
  private Provider<Networking> providesNetworkingProvider;
  private Provider<ParseUtils> providesParseUtilsProvider;
  private Provider<PermissionsUtils> providesPermissionsUtilsProvider;
  private Provider<PresentationManager> providesPresentationManagerProvider;
  private Provider<PresentationMapper> providesPresentationMapperProvider;
  private Provider<QueueManager> providesQueueManagerProvider;
  private Provider<RecordManager> providesRecordManagerProvider;

  // Wires the providers and members injectors for utilities, networking, recording,
  // presentation, checklist and task-info objects. Cyclic dependencies go through
  // DelegateFactory instances whose delegates are set once their targets exist.
  private void initialize(
      final DataCentersModule dataCentersModule,
      final LogModule logModule,
      final NetworkingModule networkingModule,
      final ResourceModule resourceModule,
      final UtilsModule utilsModule,
      final StudyModule studyModule,
      final ApplicationModule applicationModule,
      final ScreenRecorderModule screenRecorderModule,
      final CoordinatorModule coordinatorModule,
      final StateModule stateModule,
      final PresentationModule presentationModule,
      final ChatHeadsModule chatHeadsModule,
      final RecordModule recordModule,
      final ChecklistModule checklistModule,
      final TaskInfoModule taskInfoModule,
      final InnerBrowserModule innerBrowserModule,
      final TrackingModule trackingModule,
      final FaceTimeModule faceTimeModule,
      final UrlInterceptModule urlInterceptModule,
      final NotificationIntentModule notificationIntentModule,
      final FloatingBarModule floatingBarModule,
      final TooltipModule tooltipModule,
      final UploadBarModule uploadBarModule,
      final VideoQuestionModule videoQuestionModule,
      final InterceptModule interceptModule,
      final ValidModule validModule,
      final FiltersModule filtersModule) {
    // Providers are passed to factories and injectors by value at creation. Each field used as an
    // argument below must therefore be assigned earlier in this method, or the null it holds at
    // that moment is what gets kept. The no-op injector leaves BufferedQueue as the module
    // returned it, and InstanceFactory returns that same injector on every get().
    this.bufferedQueueMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<BufferedQueue>noOp());
    this.providesBufferedQueueProvider =
        LogModule_ProvidesBufferedQueueFactory.create(
            logModule, bufferedQueueMembersInjectorProvider);

    // Placeholder for Log, created before anything that can produce a Log. Most injectors below
    // keep a reference to it. Its get() throws IllegalStateException until a delegate is set, so
    // the delegate must be in place before any of those objects is injected.
    this.providesLogProvider = new DelegateFactory<>();
    this.networkingMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<Networking>noOp());
    // One Networking per component, created lazily on the first get(). DoubleCheck makes that
    // first creation thread safe. ResourceManager and FlowOperation both receive this instance.
    this.providesNetworkingProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesNetworkingFactory.create(
                networkingModule, networkingMembersInjectorProvider));

    this.cacheDataMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CacheData>noOp());
    this.providesCacheProvider = UtilsModule_ProvidesCacheFactory.create(utilsModule, cacheDataMembersInjectorProvider);
    // The ResourceManager injector keeps the Log placeholder. Injecting a ResourceManager before
    // Log's delegate is set fails.
    this.resourceManagerMembersInjectorProvider =
        InstanceFactory.create(
            ResourceManager_MembersInjector.create(
                providesNetworkingProvider,
                providesLogProvider,
                providesCacheProvider));
    // One ResourceManager per component. Almost every presentation, checklist, chat head and
    // task-info injector below reads it, so they all share this instance.
    this.providesResourceManagerProvider =
        DoubleCheck.provider(
            ResourceModule_ProvidesResourceManagerFactory.create(
                resourceModule, resourceManagerMembersInjectorProvider));

    // QueueManager needs ResourceManager, which is why the ResourceManager provider is assigned
    // just above this.
    this.queueManagerMembersInjectorProvider =
        InstanceFactory.create(
            QueueManager_MembersInjector.create(
                providesLogProvider,
                providesResourceManagerProvider));
    this.providesQueueManagerProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesQueueManagerFactory.create(
                networkingModule, queueManagerMembersInjectorProvider));

    this.dateUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<DateUtils>noOp());
    this.providesDateUtilsProvider = UtilsModule_ProvidesDateUtilsFactory.create(utilsModule, dateUtilsMembersInjectorProvider);
    // Unscoped: each get() calls ApplicationModule again. The utilities, screen recorder,
    // RecordManager, ChatHeadsManager and both presentation managers all draw their Context from
    // here.
    this.providesAppContextProvider = ApplicationModule_ProvidesAppContextFactory.create(applicationModule);
    this.virtualDisplayHandlerMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.noOp());
    // One VirtualDisplayHandler per component. CheckScreenShare and CheckListManager receive the
    // same instance.
    this.providesVirtualDisplayHandlerProvider = DoubleCheck.provider(
        ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory.create(
            screenRecorderModule, virtualDisplayHandlerMembersInjectorProvider, providesAppContextProvider));

    // Placeholders for the study model and the state machine. They are referenced by VideoManager,
    // FlowOperation, the states, ChadHeadsLocator, TaskInfo and StudyUtils injectors before any
    // provider for them exists. Their delegates must be set before those objects are injected.
    this.providesStudyModelProvider = new DelegateFactory<>();
    this.providesStateMachineProvider = new DelegateFactory<>();
    this.actionFactoryMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<ActionFactory>noOp());
    // Unscoped, so each of the three states receives an ActionFactory from its own module call.
    this.providesActionFactoryProvider =
        StateModule_ProvidesActionFactoryFactory.create(
            stateModule, actionFactoryMembersInjectorProvider);

    this.applicationUtilsMembersInjectorProvider =
        InstanceFactory.create(
            ApplicationUtils_MembersInjector.create(
                providesAppContextProvider));
    // The Context reaches ApplicationUtils twice: as an argument of the module method, and again
    // through field injection by the injector above.
    this.provideApplicationUtilsProvider = UtilsModule_ProvideApplicationUtilsFactory.create(utilsModule,
        applicationUtilsMembersInjectorProvider, providesAppContextProvider);

    this.deviceUtilsMembersInjectorProvider =
        InstanceFactory.create(
            DeviceUtils_MembersInjector.create(
                providesAppContextProvider, provideApplicationUtilsProvider));
    // Same pattern as ApplicationUtils. Because both are unscoped, each DeviceUtils injection also
    // calls the ApplicationUtils module method again through its injector.
    this.providesDeviceUtilsProvider = UtilsModule_ProvidesDeviceUtilsFactory.create(utilsModule,
        deviceUtilsMembersInjectorProvider, providesAppContextProvider);

    this.presentationMapperMembersInjectorProvider =
        InstanceFactory.create(
            PresentationMapper_MembersInjector.create(
                providesResourceManagerProvider, providesDeviceUtilsProvider));
    // Unscoped mapper, but every instance shares the single ResourceManager and gets its
    // DeviceUtils from a fresh module call.
    this.providesPresentationMapperProvider = PresentationModule_ProvidesPresentationMapperFactory.create(
        presentationModule, presentationMapperMembersInjectorProvider);

    // PresentationManager placeholder. Its delegate is set only after TransitionFactory exists,
    // because that factory needs this provider.
    this.providesPresentationManagerProvider = new DelegateFactory<>();
    // Placeholder for the coordinator factory, referenced by ChadHeadsLocator, VideoManager and
    // RecordManager. Its get() throws until its delegate is set.
    this.providesCoordinatorFactoryProvider = new DelegateFactory<>();
    // ChadHeadsLocator holds the state machine and coordinator factory placeholders. Injecting one
    // throws until both delegates are set.
    this.chadHeadsLocatorMembersInjectorProvider =
        InstanceFactory.create(
            ChadHeadsLocator_MembersInjector.create(
                providesDeviceUtilsProvider, providesStateMachineProvider,
                providesCoordinatorFactoryProvider));
    this.providesChadHeadsLocatorProvider = ChatHeadsModule_ProvidesChadHeadsLocatorFactory.create(
        chatHeadsModule, chadHeadsLocatorMembersInjectorProvider);

    // VideoManager placeholder, filled once the observables and VideoManager's injector are built.
    this.providesVideoManagerProvider = new DelegateFactory<>();
    // This takes the placeholder, not a finished VideoManager provider. VideoManager itself needs
    // this observable, so no finished provider can exist yet.
    this.sessionReplayVideoInformationObservableMembersInjectorProvider =
        InstanceFactory.create(
            SessionReplayVideoInformationObservable_MembersInjector.create(
                providesVideoManagerProvider));
    this.providesSessionReplayVideoInformationObservableProvider = RecordModule_ProvidesSessionReplayVideoInformationObservableFactory.create(
        recordModule, sessionReplayVideoInformationObservableMembersInjectorProvider);

    this.sessionReplayCaptureBitmapObservableMembersInjectorProvider =
        InstanceFactory.create(
            SessionReplayCaptureBitmapObservable_MembersInjector.create(
                providesLogProvider, providesVideoManagerProvider));
    this.providesSessionReplayCaptureBitmapObservableProvider = RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory.create(
        recordModule, sessionReplayCaptureBitmapObservableMembersInjectorProvider);

    // VideoManager's injector takes five providers: both observables, the study model, log and
    // coordinator factory. Three of them are still placeholders here, which is fine as long as
    // nothing calls get() during this method.
    this.videoManagerMembersInjectorProvider =
        InstanceFactory.create(
            VideoManager_MembersInjector.create(
                providesSessionReplayVideoInformationObservableProvider, providesSessionReplayCaptureBitmapObservableProvider,
                providesStudyModelProvider, providesLogProvider,
                providesCoordinatorFactoryProvider));
    // Closes the cycle between VideoManager and the two session replay observables. Both
    // observable injectors were built with the still empty providesVideoManagerProvider, and
    // VideoManager's own injector needs both observables. A DelegateFactory accepts only one
    // delegate, so a second setDelegate on it throws IllegalStateException.
    DelegateFactory.setDelegate(
        providesVideoManagerProvider,
        DoubleCheck.provider(RecordModule_ProvidesVideoManagerFactory.create(recordModule, videoManagerMembersInjectorProvider)));

    // Placeholder for the URL generator, needed by RecordManager and FlowOperation. The same rule
    // applies: set its delegate before either is injected.
    this.providesUrlGeneratorProvider = new DelegateFactory<>();
    this.recordManagerMembersInjectorProvider =
        InstanceFactory.create(
            RecordManager_MembersInjector.create(
                providesVideoManagerProvider, providesDeviceUtilsProvider,
                providesLogProvider, providesAppContextProvider,
                providesUrlGeneratorProvider, providesCoordinatorFactoryProvider));
    // One RecordManager per component. It reads VideoManager through the placeholder, whose
    // delegate was set just above.
    this.providesRecordManagerProvider = DoubleCheck.provider(RecordModule_ProvidesRecordManagerFactory.create(
        recordModule, recordManagerMembersInjectorProvider));

    this.chatHeadsManagerMembersInjectorProvider =
        InstanceFactory.create(
            ChatHeadsManager_MembersInjector.create(
                providesChadHeadsLocatorProvider, providesResourceManagerProvider,
                providesLogProvider, providesAppContextProvider,
                provideApplicationUtilsProvider, providesRecordManagerProvider,
                providesStateMachineProvider, providesCoordinatorFactoryProvider,
                providesDeviceUtilsProvider));
    // One ChatHeadsManager per component, built from nine providers. It must exist before the
    // transitions, because TransitionPresent, TransitionShowContent and TransitionDismiss take it.
    this.providesChatHeadsManagerProvider = DoubleCheck.provider(ChatHeadsModule_ProvidesChatHeadsManagerFactory.create(
        chatHeadsModule, chatHeadsManagerMembersInjectorProvider));

    // Every transition injector captures the PresentationManager placeholder, not a finished
    // provider.
    this.transitionPresentMembersInjectorProvider =
        InstanceFactory.create(
            TransitionPresent_MembersInjector.create(
                providesPresentationManagerProvider, providesChatHeadsManagerProvider));
    this.providesTransitionPresentProvider = PresentationModule_ProvidesTransitionPresentFactory.create(
        presentationModule, transitionPresentMembersInjectorProvider);

    this.transitionHideContentMembersInjectorProvider =
        InstanceFactory.create(
            TransitionHideContent_MembersInjector.create(
                providesPresentationManagerProvider));
    this.providesTransitionHideContentProvider = PresentationModule_ProvidesTransitionHideContentFactory.create(
        presentationModule, transitionHideContentMembersInjectorProvider);

    this.transitionResizeMembersInjectorProvider =
        InstanceFactory.create(
            TransitionResize_MembersInjector.create(
                providesPresentationManagerProvider));
    this.providesTransitionResizeProvider = PresentationModule_ProvidesTransitionResizeFactory.create(
        presentationModule, transitionResizeMembersInjectorProvider);

    this.transitionShowContentMembersInjectorProvider =
        InstanceFactory.create(
            TransitionShowContent_MembersInjector.create(
                providesPresentationManagerProvider, providesChatHeadsManagerProvider));
    this.providesTransitionShowContentProvider = PresentationModule_ProvidesTransitionShowContentFactory.create(
        presentationModule, transitionShowContentMembersInjectorProvider);

    this.transitionDismissMembersInjectorProvider =
        InstanceFactory.create(
            TransitionDismiss_MembersInjector.create(
                providesPresentationManagerProvider, providesChatHeadsManagerProvider));
    this.providesTransitionDismissProvider = PresentationModule_ProvidesTransitionDismissFactory.create(
        presentationModule, transitionDismissMembersInjectorProvider);

    this.transitionFactoryMembersInjectorProvider =
        InstanceFactory.create(
            TransitionFactory_MembersInjector.create(
                providesPresentationManagerProvider, providesTransitionPresentProvider,
                providesTransitionHideContentProvider, providesTransitionResizeProvider,
                providesTransitionShowContentProvider, providesTransitionDismissProvider));
    // TransitionFactory and its five transition providers are all unscoped. Each get() here
    // therefore calls the module again, and the transitions its injector supplies come from fresh
    // module calls too.
    this.providesTransitionFactoryProvider = PresentationModule_ProvidesTransitionFactoryFactory.create(
        presentationModule, transitionFactoryMembersInjectorProvider);

    this.presentationManagerMembersInjectorProvider =
        InstanceFactory.create(
            PresentationManager_MembersInjector.create(
                providesPresentationMapperProvider, providesAppContextProvider,
                providesStateMachineProvider, providesTransitionFactoryProvider,
                providesRecordManagerProvider));
    // Closes the PresentationManager cycle. All five transition injectors and TransitionFactory
    // hold providesPresentationManagerProvider, and PresentationManager's own injector needs
    // TransitionFactory. Because of DoubleCheck, the transitions, the three states and the
    // background checklist state all get one shared PresentationManager. A get() on the
    // placeholder before this line throws IllegalStateException.
    DelegateFactory.setDelegate(
        providesPresentationManagerProvider,
        DoubleCheck.provider(PresentationModule_ProvidesPresentationManagerFactory.create(presentationModule, presentationManagerMembersInjectorProvider)));

    this.sDKLessPresentationManagerMembersInjectorProvider =
        InstanceFactory.create(
            SDKLessPresentationManager_MembersInjector.create(
                providesAppContextProvider));
    // One SDK-less presentation manager per component, shared by all three state injectors below.
    this.providesSdkLessPresentationManagerProvider = DoubleCheck.provider(
        PresentationModule_ProvidesSdkLessPresentationManagerFactory.create(
            presentationModule, sDKLessPresentationManagerMembersInjectorProvider));

    this.syncHttpOperationQueueMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.noOp());
    // One SyncHttpOperationQueue per component, shared by both checklist states and
    // TaskInfoManager.
    this.providesSyncHttpOperationQueueProvider = DoubleCheck.provider(
        NetworkingModule_ProvidesSyncHttpOperationQueueFactory.create(
            networkingModule, syncHttpOperationQueueMembersInjectorProvider));

    // FlowOperation is unscoped, and its injector holds the study model, URL generator and Log
    // placeholders. Injecting one fails until all three delegates are set.
    this.flowOperationMembersInjectorProvider =
        InstanceFactory.create(
            FlowOperation_MembersInjector.create(
                providesNetworkingProvider, providesStudyModelProvider,
                providesUrlGeneratorProvider, providesLogProvider));
    this.providesFlowOperationProvider = NetworkingModule_ProvidesFlowOperationFactory.create(
        networkingModule, flowOperationMembersInjectorProvider);

    // The background checklist state takes seven providers. PresentationManager is the finished
    // provider by now, and the state machine is still a placeholder.
    this.backgroundChecklistStateMembersInjectorProvider =
        InstanceFactory.create(
            BackgroundChecklistState_MembersInjector.create(
                providesStateMachineProvider, providesActionFactoryProvider,
                providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider,
                providesLogProvider, providesSyncHttpOperationQueueProvider,
                providesFlowOperationProvider));
    this.providesBackgroundChecklistStateProvider = StateModule_ProvidesBackgroundChecklistStateFactory.create(
        stateModule, backgroundChecklistStateMembersInjectorProvider);

    this.studyUtilsMembersInjectorProvider =
        InstanceFactory.create(
            StudyUtils_MembersInjector.create(
                providesLogProvider, providesStudyModelProvider));
    this.providesStudyUtilsProvider = UtilsModule_ProvidesStudyUtilsFactory.create(
        utilsModule, studyUtilsMembersInjectorProvider);

    this.checkOkMembersInjectorProvider =
        InstanceFactory.create(
            CheckOk_MembersInjector.create(
                providesResourceManagerProvider));
    this.providesCheckOkProvider = ChecklistModule_ProvidesCheckOkFactory.create(
        checklistModule, checkOkMembersInjectorProvider);

    this.permissionsUtilsMembersInjectorProvider =
        InstanceFactory.create(
            PermissionsUtils_MembersInjector.create(
                provideApplicationUtilsProvider, providesAppContextProvider,
                providesLogProvider));
    this.providesPermissionsUtilsProvider = UtilsModule_ProvidesPermissionsUtilsFactory.create(
        utilsModule, permissionsUtilsMembersInjectorProvider, providesAppContextProvider);
    // CheckPermissions reads PermissionsUtils, which is why that provider is assigned just above.
    this.checkPermissionsMembersInjectorProvider =
        InstanceFactory.create(
            CheckPermissions_MembersInjector.create(
                providesPermissionsUtilsProvider, providesResourceManagerProvider,
                providesDeviceUtilsProvider, providesLogProvider));

    this.providesCheckPermissionsProvider = ChecklistModule_ProvidesCheckPermissionsFactory.create(
        checklistModule, checkPermissionsMembersInjectorProvider);

    this.checkScreenShareMembersInjectorProvider =
        InstanceFactory.create(
            CheckScreenShare_MembersInjector.create(
                providesResourceManagerProvider, providesDeviceUtilsProvider,
                providesLogProvider, providesVirtualDisplayHandlerProvider));
    // CheckScreenShare is the only check wrapped in DoubleCheck. The other checks come from a new
    // module call on each get().
    this.providesCheckScreenShareProvider = DoubleCheck.provider(
        ChecklistModule_ProvidesCheckScreenShareFactory.create(
            checklistModule, checkScreenShareMembersInjectorProvider));

    this.checkTutorialMembersInjectorProvider =
        InstanceFactory.create(
            CheckTutorial_MembersInjector.create(
                providesLogProvider, providesResourceManagerProvider));
    this.providesCheckTutorialProvider = ChecklistModule_ProvidesCheckTutorialFactory.create(
        checklistModule, checkTutorialMembersInjectorProvider);

    this.checkMediaMembersInjectorProvider =
        InstanceFactory.create(
            CheckMedia_MembersInjector.create(
                providesDeviceUtilsProvider, providesResourceManagerProvider,
                providesLogProvider));
    this.providesCheckMediaProvider = ChecklistModule_ProvidesCheckMediaFactory.create(
        checklistModule, checkMediaMembersInjectorProvider);

    // StorageUtils is built here, right before CheckStorage, its only user in this method.
    this.storageUtilsMembersInjectorProvider =
        InstanceFactory.create(
            StorageUtils_MembersInjector.create(
                providesAppContextProvider));
    this.providesStorageUtilsProvider = UtilsModule_ProvidesStorageUtilsFactory.create(
        utilsModule, storageUtilsMembersInjectorProvider, providesAppContextProvider);

    this.checkStorageMembersInjectorProvider =
        InstanceFactory.create(
            CheckStorage_MembersInjector.create(
                providesDeviceUtilsProvider, providesStorageUtilsProvider,
                providesResourceManagerProvider, providesLogProvider));
    this.providesCheckStorageProvider = ChecklistModule_ProvidesCheckStorageFactory.create(
        checklistModule, checkStorageMembersInjectorProvider);

    // CheckDrawOverApps and CheckAppInstall get no field injection. Anything they hold comes from
    // their module methods alone.
    this.checkDrawOverAppsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CheckDrawOverApps>noOp());
    this.providesCheckDrawOverAppsProvider = ChecklistModule_ProvidesCheckDrawOverAppsFactory.create(
        checklistModule, checkDrawOverAppsMembersInjectorProvider);

    this.checkAppInstallMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CheckAppInstall>noOp());
    this.providesCheckInstallAppProvider = ChecklistModule_ProvidesCheckInstallAppFactory.create(
        checklistModule, checkAppInstallMembersInjectorProvider);

    this.parseUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<ParseUtils>noOp());
    this.providesParseUtilsProvider = UtilsModule_ProvidesParseUtilsFactory.create(
        utilsModule, parseUtilsMembersInjectorProvider);

    // The mapper takes six providers, including the study model placeholder. Injecting it fails
    // until that delegate is set.
    this.taskInfoModelMapperMembersInjectorProvider =
        InstanceFactory.create(
            TaskInfoModelMapper_MembersInjector.create(
                providesParseUtilsProvider, providesPermissionsUtilsProvider,
                providesDeviceUtilsProvider, providesStudyUtilsProvider,
                providesResourceManagerProvider, providesStudyModelProvider));
    this.providesTaskInfoModelMapperProvider = TaskInfoModule_ProvidesTaskInfoModelMapperFactory.create(
        taskInfoModule, taskInfoModelMapperMembersInjectorProvider);

    this.taskInfoManagerMembersInjectorProvider =
        InstanceFactory.create(
            TaskInfoManager_MembersInjector.create(
                providesFlowOperationProvider, providesSyncHttpOperationQueueProvider,
                providesTaskInfoModelMapperProvider, providesStudyModelProvider,
                providesResourceManagerProvider));
    // One TaskInfoManager per component. It must be assigned before CheckListManager's injector,
    // which takes it as its last argument.
    this.providesTaskInfoManagerProvider = DoubleCheck.provider(TaskInfoModule_ProvidesTaskInfoManagerFactory.create(
        taskInfoModule, taskInfoManagerMembersInjectorProvider));

    // CheckListManager takes sixteen providers, among them all eight checks. Every one of those
    // fields must already be assigned, which is why this comes after all the check providers.
    this.checkListManagerMembersInjectorProvider =
        InstanceFactory.create(
            CheckListManager_MembersInjector.create(
                providesStudyUtilsProvider, providesCheckOkProvider,
                providesCheckPermissionsProvider, providesCheckScreenShareProvider,
                providesCheckTutorialProvider, providesCheckMediaProvider,
                providesCheckStorageProvider, providesCheckDrawOverAppsProvider,
                providesCheckInstallAppProvider, providesDeviceUtilsProvider,
                providesPermissionsUtilsProvider, providesLogProvider,
                providesStateMachineProvider, providesResourceManagerProvider,
                providesVirtualDisplayHandlerProvider, providesTaskInfoManagerProvider));
    // One CheckListManager per component, shared by every ChecklistState injection.
    this.providesCheckListManagerProvider = DoubleCheck.provider(
        ChecklistModule_ProvidesCheckListManagerFactory.create(
            checklistModule, checkListManagerMembersInjectorProvider));

    // ChecklistState takes nine providers, the singleton CheckListManager and the study model
    // placeholder among them.
    this.checklistStateMembersInjectorProvider =
        InstanceFactory.create(
            ChecklistState_MembersInjector.create(
                providesStateMachineProvider, providesActionFactoryProvider,
                providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider,
                providesLogProvider, providesCheckListManagerProvider,
                providesSyncHttpOperationQueueProvider, providesFlowOperationProvider,
                providesStudyModelProvider));
    this.providesChecklistStateProvider = StateModule_ProvidesChecklistStateFactory.create(
        stateModule, checklistStateMembersInjectorProvider);

    this.finalizeStudyStateMembersInjectorProvider =
        InstanceFactory.create(
            FinalizeStudyState_MembersInjector.create(
                providesStateMachineProvider, providesActionFactoryProvider,
                providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider,
                providesLogProvider));
    this.providesFinalizeStudyStateProvider = StateModule_ProvidesFinalizeStudyStateFactory.create(
        stateModule, finalizeStudyStateMembersInjectorProvider);

    // Nothing in this method depends on AlertUtils, so its position at the end does not matter. It
    // is unscoped and receives no field injection.
    this.alertUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<AlertUtils>noOp());
    this.providesAlertUtilsProvider = UtilsModule_ProvidesAlertUtilsFactory.create(
        utilsModule, alertUtilsMembersInjectorProvider);
  }
}
