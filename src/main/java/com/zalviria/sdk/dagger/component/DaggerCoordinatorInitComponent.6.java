package com.zalviria.sdk.dagger.component;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.camera.CameraRecord;
import com.zalviria.sdk.chatheads.di.ChatHeadsModule;
import com.zalviria.sdk.checklist.di.ChecklistModule;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule_ProvidesAppContextFactory;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.invitation.InvitationManager;
import com.zalviria.sdk.invitation.di.InvitationModule;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesScreenFilterFactory;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule_ProvidesValidManagerFactory;
import com.zalviria.sdk.json.ui.PacketRatio;
import com.zalviria.sdk.json.ui.RatioModel;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesPacketRatioFactory;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesRatioModelFactory;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesSyncHttpOperationFactory;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.sdkless.SDKLessActivity;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.tooltip.TooltipView;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule;
import com.zalviria.sdk.template.ShowcaseActivity;
import com.zalviria.sdk.timeline.TimelineCallback;
import com.zalviria.sdk.tracking.SystemInfoModel;
import com.zalviria.sdk.tracking.SystemInformationPacket;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTimelineCallbackFactory;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesPermissionsUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesStudyUtilsFactory;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This component implements CoordinatorInitComponent. Each getter returns one object from the
 * graph and each inject method fills in one target type. The modules it holds are the ones its
 * getters call directly. The Provider fields hold the factories for everything the getters obtain
 * through get().
 */
public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
    private final ApplicationModule applicationModule;

    private final UtilsModule utilsModule;

    private final ValidModule validModule;

    private final FiltersModule filtersModule;

    private final LogModule logModule;

    private final TrackingModule trackingModule;

    private final ResourceModule resourceModule;

    private final UrlInterceptModule urlInterceptModule;

    private final ChecklistModule checklistModule;

    private final NetworkingModule networkingModule;

    private final InnerBrowserModule innerBrowserModule;

    private final StateModule stateModule;

    private final NotificationIntentModule notificationIntentModule;

    private final UploadBarModule uploadBarModule;

    private final PresentationModule presentationModule;

    private final InterceptModule interceptModule;

    /**
     * These members-injector providers feed the getters that call a module's provides method
     * directly. Each call to such a getter takes a fresh get() from its provider.
     */
    private Provider<MembersInjector<PacketRatio>> packetRatioMembersInjectorProvider;

    private Provider<MembersInjector<PermissionsUtils>> permissionsUtilsMembersInjectorProvider;

    private Provider<PresentationManager> providesPresentationManagerProvider;

    private Provider<QueueManager> providesQueueManagerProvider;

    private Provider<MembersInjector<RatioModel>> ratioModelMembersInjectorProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<ResourceManager> providesResourceManagerProvider;

    private Provider<MembersInjector<ScreenFilter>> screenFilterMembersInjectorProvider;

    private Provider<SDKLessPresentationManager> providesSdkLessPresentationManagerProvider;

    private Provider<StateMachine> providesStateMachineProvider;

    private Provider<StudyManager> providesStudyModelProvider;

    private Provider<MembersInjector<StudyUtils>> studyUtilsMembersInjectorProvider;

    private Provider<MembersInjector<SyncHttpOperation>> syncHttpOperationMembersInjectorProvider;

    private Provider<SyncHttpOperationQueue> providesSyncHttpOperationQueueProvider;

    private Provider<SystemInfoModel> providesSystemInfoModelProvider;

    private Provider<SystemInformationPacket> providesSystemInfoPacketProvider;

    private Provider<TaskElapsedTimeManager> providesTaskElapsedTimeManagerProvider;

    private Provider<TaskInfoManager> providesTaskInfoManagerProvider;

    private Provider<MembersInjector<TimelineCallback>> timelineCallbackMembersInjectorProvider;

    private Provider<UploadBarManager> providesUploadBarManagerProvider;

    private Provider<UrlGenerator> providesUrlGeneratorProvider;

    private Provider<UrlInterceptManager> providesUrlInterceptManagerProvider;

    private Provider<MembersInjector<ValidManager>> validManagerMembersInjectorProvider;

    private Provider<VideoManager> providesVideoManagerProvider;

    /**
     * Unlike the getters that return a stored provider's value, this one calls the module's
     * provides method again on every call. It hands that method a members injector taken from its
     * provider.
     */
    @Override
    public PacketRatio getPacketRatio() {
        return ResourceModule_ProvidesPacketRatioFactory.proxyProvidesPacketRatio(resourceModule,
                packetRatioMembersInjectorProvider.get());
    }

    /**
     * The app context is requested from ApplicationModule on each call rather than held in a
     * field. This is why ApplicationModule must be present when the component is built.
     */
    @Override
    public PermissionsUtils getPermissionsUtils() {
        return UtilsModule_ProvidesPermissionsUtilsFactory.proxyProvidesPermissionsUtils(utilsModule,
                permissionsUtilsMembersInjectorProvider.get(),
                ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
    }

    /**
     * This returns whatever the stored provider yields. Whether repeated calls share one object is
     * decided by how that provider was built, not here. The other getters that just call get() on
     * a provider field follow the same rule.
     */
    @Override
    public PresentationManager getPresentationManager() {
        return providesPresentationManagerProvider.get();
    }

    @Override
    public QueueManager getQueueManager() {
        return providesQueueManagerProvider.get();
    }

    /**
     * This calls the module's provides method again on each call, the same way getPacketRatio
     * does, with a members injector from its provider.
     */
    @Override
    public RatioModel getRatioModel() {
        return ResourceModule_ProvidesRatioModelFactory.proxyProvidesRatioModel(resourceModule,
                ratioModelMembersInjectorProvider.get());
    }

    @Override
    public RecordManager getRecordManager() {
        return providesRecordManagerProvider.get();
    }

    @Override
    public ResourceManager getResourceManager() {
        return providesResourceManagerProvider.get();
    }

    /**
     * FiltersModule's provides method runs again on every call and receives a members injector
     * from its provider.
     */
    @Override
    public ScreenFilter getScreenFilter() {
        return FiltersModule_ProvidesScreenFilterFactory.proxyProvidesScreenFilter(filtersModule,
                screenFilterMembersInjectorProvider.get());
    }

    @Override
    public SDKLessPresentationManager getSdkLessPresentationManager() {
        return providesSdkLessPresentationManagerProvider.get();
    }

    @Override
    public StateMachine getStateMachine() {
        return providesStateMachineProvider.get();
    }

    @Override
    public StudyManager getStudyManager() {
        return providesStudyModelProvider.get();
    }

    /**
     * UtilsModule's provides method runs again on every call and receives a members injector from
     * its provider.
     */
    @Override
    public StudyUtils getStudyUtils() {
        return UtilsModule_ProvidesStudyUtilsFactory.proxyProvidesStudyUtils(utilsModule,
                studyUtilsMembersInjectorProvider.get());
    }

    /**
     * NetworkingModule's provides method runs again on every call and receives a members injector
     * from its provider.
     */
    @Override
    public SyncHttpOperation getSyncHttpOperation() {
        return NetworkingModule_ProvidesSyncHttpOperationFactory.proxyProvidesSyncHttpOperation(networkingModule,
                syncHttpOperationMembersInjectorProvider.get());
    }

    @Override
    public SyncHttpOperationQueue getSyncHttpOperationQueue() {
        return providesSyncHttpOperationQueueProvider.get();
    }

    @Override
    public SystemInfoModel getSystemInfoModel() {
        return providesSystemInfoModelProvider.get();
    }

    @Override
    public SystemInformationPacket getSystemInfoPacket() {
        return providesSystemInfoPacketProvider.get();
    }

    @Override
    public TaskElapsedTimeManager getTaskElapsedTimeManager() {
        return providesTaskElapsedTimeManagerProvider.get();
    }

    @Override
    public TaskInfoManager getTaskInfoManager() {
        return providesTaskInfoManagerProvider.get();
    }

    /**
     * TrackingModule's provides method runs again on every call and receives a members injector
     * from its provider.
     */
    @Override
    public TimelineCallback getTimelineCallback() {
        return TrackingModule_ProvidesTimelineCallbackFactory.proxyProvidesTimelineCallback(trackingModule,
                timelineCallbackMembersInjectorProvider.get());
    }

    @Override
    public UploadBarManager getUploadBarManager() {
        return providesUploadBarManagerProvider.get();
    }

    @Override
    public UrlGenerator getUrlGenerator() {
        return providesUrlGeneratorProvider.get();
    }

    @Override
    public UrlInterceptManager getUrlInterceptManager() {
        return providesUrlInterceptManagerProvider.get();
    }

    /**
     * ValidModule's provides method runs again on every call and receives a members injector from
     * its provider.
     */
    @Override
    public ValidManager getValidManager() {
        return ValidModule_ProvidesValidManagerFactory.proxyProvidesValidManager(validModule,
                validManagerMembersInjectorProvider.get());
    }

    @Override
    public VideoManager getVideoManager() {
        return providesVideoManagerProvider.get();
    }

    /**
     * Each public inject overload hands off to a private helper of matching name. The overload is
     * chosen by the argument's static type, so a subclass instance passed as its base type gets
     * the base type's injection.
     */
    @Override
    public void inject(CoordinatorInit coordinatorInit) {
        injectCoordinatorInit(coordinatorInit);
    }

    @Override
    public void inject(ShowcaseActivity showcaseActivity) {
        injectShowcaseActivity(showcaseActivity);
    }

    @Override
    public void inject(CameraRecord cameraRecord) {
        injectCameraRecord(cameraRecord);
    }

    @Override
    public void inject(ZalviriaActivity zalviriaActivity) {
        injectZalviriaActivity(zalviriaActivity);
    }

    @Override
    public void inject(SDKLessActivity sDKLessActivity) {
        injectSDKLessActivity(sDKLessActivity);
    }

    @Override
    public void inject(InterceptView interceptView) {
        injectInterceptView(interceptView);
    }

    @Override
    public void inject(InnerBrowserView innerBrowserView) {
        injectInnerBrowserView(innerBrowserView);
    }

    @Override
    public void inject(BubbleLinearLayout bubbleLinearLayout) {
        injectBubbleLinearLayout(bubbleLinearLayout);
    }

    /**
     * Nothing is injected into an InvitationManager here. Calling this leaves the object exactly
     * as it was passed in.
     */
    @Override
    public void inject(InvitationManager invitationManager) {
    }

    /**
     * Nothing is injected into a FloatingBarAccessoryView here. The call has no effect on the
     * view.
     */
    @Override
    public void inject(FloatingBarAccessoryView floatingBarAccessoryView) {
    }

    /**
     * Nothing is injected into a TooltipView here. The call has no effect on the view.
     */
    @Override
    public void inject(TooltipView tooltipView) {
    }

    /**
     * This collects the modules for one component. Every module except ApplicationModule is
     * optional, and a setter is only needed to supply a module other than the default.
     */
    public static final class Builder {
        private DataCentersModule dataCentersModule;

        private LogModule logModule;

        private NetworkingModule networkingModule;

        private ResourceModule resourceModule;

        private UtilsModule utilsModule;

        private StudyModule studyModule;

        private ApplicationModule applicationModule;

        private ScreenRecorderModule screenRecorderModule;

        private CoordinatorModule coordinatorModule;

        private StateModule stateModule;

        private PresentationModule presentationModule;

        private ChatHeadsModule chatHeadsModule;

        private RecordModule recordModule;

        private ChecklistModule checklistModule;

        private TaskInfoModule taskInfoModule;

        private InnerBrowserModule innerBrowserModule;

        private TrackingModule trackingModule;

        private FaceTimeModule faceTimeModule;

        private UrlInterceptModule urlInterceptModule;

        private NotificationIntentModule notificationIntentModule;

        private FloatingBarModule floatingBarModule;

        private TooltipModule tooltipModule;

        private UploadBarModule uploadBarModule;

        private VideoQuestionModule videoQuestionModule;

        private InterceptModule interceptModule;

        private ValidModule validModule;

        private FiltersModule filtersModule;

        /**
         * The constructor is private, so a Builder cannot be created with new outside this class.
         */
        private Builder() {
        }

        /**
         * Every module left unset, except ApplicationModule, gets a fresh default instance here.
         * Each default is written back into the builder field, so calling build() a second time on
         * the same builder reuses those module objects. The two components then share them.
         */
        public CoordinatorInitComponent build() {
            if (dataCentersModule == null) {
                this.dataCentersModule = new DataCentersModule();
            }
            if (logModule == null) {
                this.logModule = new LogModule();
            }
            if (networkingModule == null) {
                this.networkingModule = new NetworkingModule();
            }
            if (resourceModule == null) {
                this.resourceModule = new ResourceModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            if (studyModule == null) {
                this.studyModule = new StudyModule();
            }
            // ApplicationModule is the only module with no default. If it was never set, this
            // check throws and no component is built. It is the module that supplies the app
            // context that getPermissionsUtils reads directly.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            if (screenRecorderModule == null) {
                this.screenRecorderModule = new ScreenRecorderModule();
            }
            if (coordinatorModule == null) {
                this.coordinatorModule = new CoordinatorModule();
            }
            if (stateModule == null) {
                this.stateModule = new StateModule();
            }
            if (presentationModule == null) {
                this.presentationModule = new PresentationModule();
            }
            if (chatHeadsModule == null) {
                this.chatHeadsModule = new ChatHeadsModule();
            }
            if (recordModule == null) {
                this.recordModule = new RecordModule();
            }
            if (checklistModule == null) {
                this.checklistModule = new ChecklistModule();
            }
            if (taskInfoModule == null) {
                this.taskInfoModule = new TaskInfoModule();
            }
            if (innerBrowserModule == null) {
                this.innerBrowserModule = new InnerBrowserModule();
            }
            if (trackingModule == null) {
                this.trackingModule = new TrackingModule();
            }
            if (faceTimeModule == null) {
                this.faceTimeModule = new FaceTimeModule();
            }
            if (urlInterceptModule == null) {
                this.urlInterceptModule = new UrlInterceptModule();
            }
            if (notificationIntentModule == null) {
                this.notificationIntentModule = new NotificationIntentModule();
            }
            if (floatingBarModule == null) {
                this.floatingBarModule = new FloatingBarModule();
            }
            if (tooltipModule == null) {
                this.tooltipModule = new TooltipModule();
            }
            if (uploadBarModule == null) {
                this.uploadBarModule = new UploadBarModule();
            }
            if (videoQuestionModule == null) {
                this.videoQuestionModule = new VideoQuestionModule();
            }
            if (interceptModule == null) {
                this.interceptModule = new InterceptModule();
            }
            if (validModule == null) {
                this.validModule = new ValidModule();
            }
            if (filtersModule == null) {
                this.filtersModule = new FiltersModule();
            }
            // The modules are passed by position, so this order must match the constructor's
            // parameter list exactly. Swapping two modules of different types will not compile.
            // Adding a module means changing both this call and the constructor.
            return new DaggerCoordinatorInitComponent(dataCentersModule, logModule, networkingModule,
                    resourceModule, utilsModule, studyModule, applicationModule, screenRecorderModule,
                    coordinatorModule, stateModule, presentationModule, chatHeadsModule, recordModule, checklistModule,
                    taskInfoModule, innerBrowserModule, trackingModule, faceTimeModule, urlInterceptModule,
                    notificationIntentModule, floatingBarModule, tooltipModule, uploadBarModule, videoQuestionModule,
                    interceptModule, validModule, filtersModule);
        }

        /**
         * This setter only checks its argument for null and then discards it. The component never
         * keeps or uses an InvitationModule, so setting one changes nothing. A null argument still
         * throws.
         */
        @Deprecated
        public DaggerCoordinatorInitComponent.Builder invitationModule(
                InvitationModule invitationModule) {
            Preconditions.checkNotNull(invitationModule);
            return this;
        }

        /**
         * Each module setter rejects null with a NullPointerException, so passing null cannot
         * restore the default. Calling a setter twice keeps the last module given. A module
         * supplied here replaces the default that build() would otherwise create.
         */
        public DaggerCoordinatorInitComponent.Builder dataCentersModule(
                DataCentersModule dataCentersModule) {
            this.dataCentersModule = Preconditions.checkNotNull(dataCentersModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder logModule(LogModule logModule) {
            this.logModule = Preconditions.checkNotNull(logModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder networkingModule(
                NetworkingModule networkingModule) {
            this.networkingModule = Preconditions.checkNotNull(networkingModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder resourceModule(
                ResourceModule resourceModule) {
            this.resourceModule = Preconditions.checkNotNull(resourceModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder utilsModule(UtilsModule utilsModule) {
            this.utilsModule = Preconditions.checkNotNull(utilsModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder studyModule(StudyModule studyModule) {
            this.studyModule = Preconditions.checkNotNull(studyModule);
            return this;
        }

        /**
         * This must be called before build(), because build() has no fallback for
         * ApplicationModule.
         */
        public DaggerCoordinatorInitComponent.Builder applicationModule(
                ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder screenRecorderModule(
                ScreenRecorderModule screenRecorderModule) {
            this.screenRecorderModule = Preconditions.checkNotNull(screenRecorderModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder coordinatorModule(
                CoordinatorModule coordinatorModule) {
            this.coordinatorModule = Preconditions.checkNotNull(coordinatorModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder stateModule(StateModule stateModule) {
            this.stateModule = Preconditions.checkNotNull(stateModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder presentationModule(
                PresentationModule presentationModule) {
            this.presentationModule = Preconditions.checkNotNull(presentationModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder chatHeadsModule(
                ChatHeadsModule chatHeadsModule) {
            this.chatHeadsModule = Preconditions.checkNotNull(chatHeadsModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder recordModule(RecordModule recordModule) {
            this.recordModule = Preconditions.checkNotNull(recordModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder checklistModule(
                ChecklistModule checklistModule) {
            this.checklistModule = Preconditions.checkNotNull(checklistModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder taskInfoModule(
                TaskInfoModule taskInfoModule) {
            this.taskInfoModule = Preconditions.checkNotNull(taskInfoModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder innerBrowserModule(
                InnerBrowserModule innerBrowserModule) {
            this.innerBrowserModule = Preconditions.checkNotNull(innerBrowserModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder trackingModule(
                TrackingModule trackingModule) {
            this.trackingModule = Preconditions.checkNotNull(trackingModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder faceTimeModule(
                FaceTimeModule faceTimeModule) {
            this.faceTimeModule = Preconditions.checkNotNull(faceTimeModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder urlInterceptModule(
                UrlInterceptModule urlInterceptModule) {
            this.urlInterceptModule = Preconditions.checkNotNull(urlInterceptModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder notificationIntentModule(
                NotificationIntentModule notificationIntentModule) {
            this.notificationIntentModule = Preconditions.checkNotNull(notificationIntentModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder floatingBarModule(
                FloatingBarModule floatingBarModule) {
            this.floatingBarModule = Preconditions.checkNotNull(floatingBarModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder tooltipModule(
                TooltipModule tooltipModule) {
            this.tooltipModule = Preconditions.checkNotNull(tooltipModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder uploadBarModule(
                UploadBarModule uploadBarModule) {
            this.uploadBarModule = Preconditions.checkNotNull(uploadBarModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder videoQuestionModule(
                VideoQuestionModule videoQuestionModule) {
            this.videoQuestionModule = Preconditions.checkNotNull(videoQuestionModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder interceptModule(
                InterceptModule interceptModule) {
            this.interceptModule = Preconditions.checkNotNull(interceptModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder validModule(ValidModule validModule) {
            this.validModule = Preconditions.checkNotNull(validModule);
            return this;
        }

        public DaggerCoordinatorInitComponent.Builder filtersModule(
                FiltersModule filtersModule) {
            this.filtersModule = Preconditions.checkNotNull(filtersModule);
            return this;
        }
    }
}
