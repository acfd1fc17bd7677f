/*
 * Builds and holds the object graph behind CoordinatorInitComponent. The Builder collects the
 * modules or creates defaults for them, and the constructor keeps the modules that the direct
 * getters need. Three initialize methods then assign, in a fixed order, every provider and
 * members-injector field. Providers wrapped in DoubleCheck return one instance per component,
 * while the others are asked again on every get. Dependency cycles, such as the state machine and
 * its states, are broken with DelegateFactory placeholders that are filled before the constructor
 * returns. The public getters and inject methods only read these fields, so they rely on all three
 * initialize methods having run.
 */
package com.zalviria.sdk.dagger.component;

import android.content.Context;
import com.zalviria.sdk.browser.InnerBrowserChromeClient;
import com.zalviria.sdk.browser.InnerBrowserChromeClient_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserManager;
import com.zalviria.sdk.browser.InnerBrowserManager_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserMapper;
import com.zalviria.sdk.browser.InnerBrowserMapper_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.browser.InnerBrowserView_MembersInjector;
import com.zalviria.sdk.browser.InnerBrowserWebViewClient;
import com.zalviria.sdk.browser.InnerBrowserWebViewClient_MembersInjector;
import com.zalviria.sdk.browser.di.InnerBrowserModule;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserManagerFactory;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserMapperFactory;
import com.zalviria.sdk.browser.di.InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory;
import com.zalviria.sdk.camera.CameraRecord;
import com.zalviria.sdk.camera.CameraRecord_MembersInjector;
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
import com.zalviria.sdk.coordinator.AppClosedDetector;
import com.zalviria.sdk.coordinator.AppClosedDetector_MembersInjector;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.coordinator.CoordinatorFactory_MembersInjector;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.coordinator.CoordinatorInit_MembersInjector;
import com.zalviria.sdk.coordinator.di.CoordinatorModule;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesAppClosedDetectorFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorFactoryFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTaskBaseFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesCoordinatorTrueIntentFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesNavigationTaskChronometerFactory;
import com.zalviria.sdk.coordinator.di.CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory;
import com.zalviria.sdk.coordinator.types.CoordinatorTB;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM_MembersInjector;
import com.zalviria.sdk.coordinator.types.CoordinatorTB_MembersInjector;
import com.zalviria.sdk.coordinator.types.CoordinatorTI;
import com.zalviria.sdk.coordinator.types.CoordinatorTI_MembersInjector;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.customviews.BubbleLinearLayout_MembersInjector;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.dagger.modules.ApplicationModule_ProvidesAppContextFactory;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.facetime.FaceTimeManager_MembersInjector;
import com.zalviria.sdk.facetime.PacketFaceTime;
import com.zalviria.sdk.facetime.PacketFaceTime_MembersInjector;
import com.zalviria.sdk.facetime.di.FaceTimeModule;
import com.zalviria.sdk.facetime.di.FaceTimeModule_ProvidesFaceTimeManagerFactory;
import com.zalviria.sdk.facetime.di.FaceTimeModule_ProvidesPacketFaceTimeFactory;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptManager_MembersInjector;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.InterceptView_MembersInjector;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import com.zalviria.sdk.intercept.InterceptWebViewClient_MembersInjector;
import com.zalviria.sdk.intercept.di.InterceptModule;
import com.zalviria.sdk.intercept.di.InterceptModule_ProvidesInterceptManagerFactory;
import com.zalviria.sdk.intercept.di.InterceptModule_ProvidesInterceptWebViewClientFactory;
import com.zalviria.sdk.invitation.InvitationManager;
import com.zalviria.sdk.invitation.di.InvitationModule;
import com.zalviria.sdk.json.intercept.filter.CookieFilter;
import com.zalviria.sdk.json.intercept.filter.CookieFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter;
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.EnableFilter;
import com.zalviria.sdk.json.intercept.filter.EnableFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.IFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter;
import com.zalviria.sdk.json.intercept.filter.IpFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.RandomFilter;
import com.zalviria.sdk.json.intercept.filter.RandomFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter;
import com.zalviria.sdk.json.intercept.filter.ScreenFilter_MembersInjector;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_GetFiltersFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesCookieFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesDeviceAndOsFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesEnableFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesIpFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesRandomFilterFactory;
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule_ProvidesScreenFilterFactory;
import com.zalviria.sdk.json.intercept.valid.ValidManager;
import com.zalviria.sdk.json.intercept.valid.ValidManager_MembersInjector;
import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule_ProvidesValidManagerFactory;
import com.zalviria.sdk.json.intercept.valid.di.ValidModule_ProvidesValidModelFactory;
import com.zalviria.sdk.json.ui.PacketRatio;
import com.zalviria.sdk.json.ui.PacketRatio_MembersInjector;
import com.zalviria.sdk.json.ui.RatioModel;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.ResourceManager_MembersInjector;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesPacketRatioFactory;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesRatioModelFactory;
import com.zalviria.sdk.json.ui.di.ResourceModule_ProvidesResourceManagerFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.log.LogModel;
import com.zalviria.sdk.log.LogModel_MembersInjector;
import com.zalviria.sdk.log.LogPacket;
import com.zalviria.sdk.log.LogPacket_MembersInjector;
import com.zalviria.sdk.log.Log_MembersInjector;
import com.zalviria.sdk.log.di.LogModule;
import com.zalviria.sdk.log.di.LogModule_ProvidesBufferedQueueFactory;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogFactory;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogModelFactory;
import com.zalviria.sdk.log.di.LogModule_ProvidesLogPacketFactory;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.networking.di.NetworkingModule;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesFlowOperationFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesNetworkingFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesQueueManagerFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesSyncHttpOperationFactory;
import com.zalviria.sdk.networking.di.NetworkingModule_ProvidesSyncHttpOperationQueueFactory;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation;
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation_MembersInjector;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue;
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation_MembersInjector;
import com.zalviria.sdk.notification.NotificationIntentManager;
import com.zalviria.sdk.notification.di.NotificationIntentModule;
import com.zalviria.sdk.notification.di.NotificationIntentModule_ProvidesNotificationManagerFactory;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable_MembersInjector;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable_MembersInjector;
import com.zalviria.sdk.presentation.PresentationBoundsUtils;
import com.zalviria.sdk.presentation.PresentationBoundsUtils_MembersInjector;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.PresentationManager_MembersInjector;
import com.zalviria.sdk.presentation.PresentationMapper;
import com.zalviria.sdk.presentation.PresentationMapper_MembersInjector;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.presentation.ZalviriaActivity_MembersInjector;
import com.zalviria.sdk.presentation.di.PresentationModule;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationBoundsUtilsFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationManagerFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesPresentationMapperFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesSdkLessPresentationManagerFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionDismissFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionFactoryFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionHideContentFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionPresentFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionResizeFactory;
import com.zalviria.sdk.presentation.di.PresentationModule_ProvidesTransitionShowContentFactory;
import com.zalviria.sdk.presentation.transition.TransitionDismiss;
import com.zalviria.sdk.presentation.transition.TransitionDismiss_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionFactory;
import com.zalviria.sdk.presentation.transition.TransitionFactory_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionHideContent;
import com.zalviria.sdk.presentation.transition.TransitionHideContent_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionPresent;
import com.zalviria.sdk.presentation.transition.TransitionPresent_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionResize;
import com.zalviria.sdk.presentation.transition.TransitionResize_MembersInjector;
import com.zalviria.sdk.presentation.transition.TransitionShowContent;
import com.zalviria.sdk.presentation.transition.TransitionShowContent_MembersInjector;
import com.zalviria.sdk.queue.BufferedQueue;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.queue.QueueManager_MembersInjector;
import com.zalviria.sdk.record.BlockUrlCheckManager;
import com.zalviria.sdk.record.BlockUrlCheckManager_MembersInjector;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.record.RecordManager_MembersInjector;
import com.zalviria.sdk.record.di.RecordModule;
import com.zalviria.sdk.record.di.RecordModule_ProvidesBlockUrlCheckManagerFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesRecordManagerFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesSessionReplayCaptureBitmapObservableFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesSessionReplayVideoInformationObservableFactory;
import com.zalviria.sdk.record.di.RecordModule_ProvidesVideoManagerFactory;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.record.video.VideoManager_MembersInjector;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule;
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.sdkless.SDKLessActivity;
import com.zalviria.sdk.sdkless.SDKLessActivity_MembersInjector;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager;
import com.zalviria.sdk.sdkless.SDKLessPresentationManager_MembersInjector;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.StateMachine_MembersInjector;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.di.StateModule;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesActionFactoryFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesBackgroundChecklistStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesChecklistStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalPageExternalStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalPageStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalQuestionnaireStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesFinalizeStudyStateFactory;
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
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesStateFactoryFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesStateMachineFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskBarStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskDescriptionStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTaskSDKLessStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesTooltipStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUnknownStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUpdateRequiredStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesUploadBarStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesVideoQuestionStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesWelcomeInterceptStateFactory;
import com.zalviria.sdk.statemachine.di.StateModule_ProvidesWelcomeStateFactory;
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState;
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState_MembersInjector;
import com.zalviria.sdk.statemachine.states.ChecklistState;
import com.zalviria.sdk.statemachine.states.ChecklistState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalPageState;
import com.zalviria.sdk.statemachine.states.FinalPageState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState_MembersInjector;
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
import com.zalviria.sdk.statemachine.states.QuestionnaireState;
import com.zalviria.sdk.statemachine.states.QuestionnaireState_MembersInjector;
import com.zalviria.sdk.statemachine.states.ReadMoreState;
import com.zalviria.sdk.statemachine.states.ReadMoreState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskBarState;
import com.zalviria.sdk.statemachine.states.TaskBarState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskDescriptionState;
import com.zalviria.sdk.statemachine.states.TaskDescriptionState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState_MembersInjector;
import com.zalviria.sdk.statemachine.states.TooltipState;
import com.zalviria.sdk.statemachine.states.TooltipState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UnknownState;
import com.zalviria.sdk.statemachine.states.UnknownState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UpdateRequiredState;
import com.zalviria.sdk.statemachine.states.UpdateRequiredState_MembersInjector;
import com.zalviria.sdk.statemachine.states.UploadBarState;
import com.zalviria.sdk.statemachine.states.UploadBarState_MembersInjector;
import com.zalviria.sdk.statemachine.states.VideoQuestionState;
import com.zalviria.sdk.statemachine.states.VideoQuestionState_MembersInjector;
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState;
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState_MembersInjector;
import com.zalviria.sdk.statemachine.states.WelcomeState;
import com.zalviria.sdk.statemachine.states.WelcomeState_MembersInjector;
import com.zalviria.sdk.statemachine.states.factory.StateFactory;
import com.zalviria.sdk.statemachine.states.factory.StateFactory_MembersInjector;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.study.StudyManager_MembersInjector;
import com.zalviria.sdk.study.di.StudyModule;
import com.zalviria.sdk.study.di.StudyModule_ProvidesStudyModelFactory;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager_MembersInjector;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer;
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer_MembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView;
import com.zalviria.sdk.task.floatingbar.FloatingBarManager;
import com.zalviria.sdk.task.floatingbar.FloatingBarManager_MembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMapper_MembersInjector;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule_ProvidesFloatingBarManagerFactory;
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule_ProvidesFloatingBarModelMapperFactory;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.info.TaskInfoManager_MembersInjector;
import com.zalviria.sdk.task.info.TaskInfoModelMapper;
import com.zalviria.sdk.task.info.TaskInfoModelMapper_MembersInjector;
import com.zalviria.sdk.task.info.di.TaskInfoModule;
import com.zalviria.sdk.task.info.di.TaskInfoModule_ProvidesTaskInfoManagerFactory;
import com.zalviria.sdk.task.info.di.TaskInfoModule_ProvidesTaskInfoModelMapperFactory;
import com.zalviria.sdk.task.tooltip.TooltipManager;
import com.zalviria.sdk.task.tooltip.TooltipManager_MembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper_MembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipView;
import com.zalviria.sdk.task.tooltip.di.TooltipModule;
import com.zalviria.sdk.task.tooltip.di.TooltipModule_ProvidesTooltipManagerFactory;
import com.zalviria.sdk.task.tooltip.di.TooltipModule_ProvidesTooltipModelMapperFactory;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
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
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser;
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser_MembersInjector;
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser;
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser_MembersInjector;
import com.zalviria.sdk.template.ShowcaseActivity;
import com.zalviria.sdk.template.ShowcaseActivity_MembersInjector;
import com.zalviria.sdk.timeline.TimelineCallback;
import com.zalviria.sdk.timeline.TimelineCallback_MembersInjector;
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
import com.zalviria.sdk.tracking.SystemInfoModel;
import com.zalviria.sdk.tracking.SystemInformationPacket;
import com.zalviria.sdk.tracking.SystemInformationPacket_MembersInjector;
import com.zalviria.sdk.tracking.di.TrackingModule;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesClickStreamEventManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesClickStreamPostOperationFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesGestureManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesSystemInfoModelFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesSystemInfoPacketFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTimelineCallbackFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTouchInterceptManagerFactory;
import com.zalviria.sdk.tracking.di.TrackingModule_ProvidesTrackingManagerFactory;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.uploadbar.UploadBarManager_MembersInjector;
import com.zalviria.sdk.uploadbar.UploadBarMapper;
import com.zalviria.sdk.uploadbar.UploadBarMapper_MembersInjector;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.uploadbar.di.UploadBarModule_ProvidesUploadBarManagerFactory;
import com.zalviria.sdk.uploadbar.di.UploadBarModule_ProvidesUploadBarMapperFactory;
import com.zalviria.sdk.urls.DataCenters;
import com.zalviria.sdk.urls.DataCenters_MembersInjector;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.urls.UrlGenerator_MembersInjector;
import com.zalviria.sdk.urls.di.DataCentersModule;
import com.zalviria.sdk.urls.di.DataCentersModule_ProvidesDataCenterFactory;
import com.zalviria.sdk.urls.di.DataCentersModule_ProvidesUrlGeneratorFactory;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ApplicationUtils_MembersInjector;
import com.zalviria.sdk.utils.CacheData;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.ConnectivityUtils_MembersInjector;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.DeviceUtils_MembersInjector;
import com.zalviria.sdk.utils.FragmentDetectionUtils;
import com.zalviria.sdk.utils.ParseUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.sdk.utils.PermissionsUtils_MembersInjector;
import com.zalviria.sdk.utils.StorageUtils;
import com.zalviria.sdk.utils.StorageUtils_MembersInjector;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.sdk.utils.StudyUtils_MembersInjector;
import com.zalviria.sdk.utils.di.UtilsModule;
import com.zalviria.sdk.utils.di.UtilsModule_ProvideApplicationUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesAlertUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesCacheFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesConnectivityUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesDateUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesDeviceUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesFragmentDetectionUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesParseUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesPermissionsUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesStorageUtilsFactory;
import com.zalviria.sdk.utils.di.UtilsModule_ProvidesStudyUtilsFactory;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionManager_MembersInjector;
import com.zalviria.sdk.videoquestion.VideoQuestionModelMapper;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule_ProvidesVideoQuestionManagerFactory;
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;

public final class DaggerCoordinatorInitComponent implements CoordinatorInitComponent {
  /**
   * Each provider field is assigned once, inside initialize, initialize2 or initialize3. Those
   * methods are not the constructor body, so Java does not allow these fields to be final. A field
   * read before its assignment is still null, which is why the order of assignments inside those
   * methods matters.
   */
  private Provider<TooltipManager> providesTooltipManagerProvider;

  /**
   * Members-injector providers wrap a single MembersInjector in an InstanceFactory, so every get
   * returns that same injector object. The matching module factory receives the provider, not the
   * injector itself.
   */
  private Provider<MembersInjector<TooltipManager>> tooltipManagerMembersInjectorProvider;

  private Provider<TooltipModelMapper> providesTooltipModelMapperProvider;

  private Provider<MembersInjector<TooltipModelMapper>> tooltipModelMapperMembersInjectorProvider;

  /**
   * Made scoped in initialize2 and returned by getAutomaticTrackingManager. Any get on this field
   * returns the same AutomaticTouchInterceptManager for the life of the component, including gets
   * from the task-type states and the three coordinators that hold it.
   */
  private Provider<AutomaticTouchInterceptManager> providesTouchInterceptManagerProvider;

  private Provider<VideoQuestionManager> providesVideoQuestionManagerProvider;

  private Provider<MembersInjector<VideoQuestionManager>>
      videoQuestionManagerMembersInjectorProvider;

  /**
   * Scoped, and built from the screen recorder module with the app context provider passed as a
   * direct argument. CheckScreenShare, CheckListManager, UploadBarState, StudyManager and the
   * three coordinators all hold this one field, so they share a single handler.
   */
  private Provider<VirtualDisplayHandler> providesVirtualDisplayHandlerProvider;

  private Provider<MembersInjector<VirtualDisplayHandler>>
      virtualDisplayHandlerMembersInjectorProvider;

  /**
   * Starts as a DelegateFactory and receives its scoped provider later in initialize. The two
   * session replay observables that VideoManager depends on also depend on VideoManager, so one
   * side of that cycle has to be a placeholder.
   */
  private Provider<VideoManager> providesVideoManagerProvider;

  private Provider<MembersInjector<VideoManager>> videoManagerMembersInjectorProvider;

  private Provider<MembersInjector<QuestionnaireUrlConditionsJsonParser>>
      questionnaireUrlConditionsJsonParserMembersInjectorProvider;

  /**
   * Unscoped. Each get goes to RecordModule with an injector that carries the log and video
   * manager placeholders, and the component keeps no copy of the result.
   */
  private Provider<SessionReplayCaptureBitmapObservable>
      providesSessionReplayCaptureBitmapObservableProvider;

  private Provider<MembersInjector<SessionReplayCaptureBitmapObservable>>
      sessionReplayCaptureBitmapObservableMembersInjectorProvider;

  private Provider<SessionReplayVideoInformationObservable>
      providesSessionReplayVideoInformationObservableProvider;

  private Provider<MembersInjector<SessionReplayVideoInformationObservable>>
      sessionReplayVideoInformationObservableMembersInjectorProvider;

  /**
   * Unscoped. The three coordinators hold this provider, while getTimelineCallback skips it and
   * calls the module proxy with the injector directly.
   */
  private Provider<TimelineCallback> providesTimelineCallbackProvider;

  private Provider<MembersInjector<TimelineCallback>> timelineCallbackMembersInjectorProvider;

  /**
   * Its injector is a no-op and the component does not cache the mapper. Only
   * VideoQuestionManager's injector holds this provider.
   */
  private Provider<VideoQuestionModelMapper> providesVideoQuestionModelMapperProvider;

  private Provider<MembersInjector<VideoQuestionModelMapper>>
      videoQuestionModelMapperMembersInjectorProvider;

  /**
   * Not wrapped in DoubleCheck. getValidManager, injectCoordinatorInit and the three coordinators
   * therefore go to ValidModule each time rather than reusing an object cached here.
   */
  private Provider<ValidManager> providesValidManagerProvider;

  private Provider<MembersInjector<ValidManager>> validManagerMembersInjectorProvider;

  /**
   * Scoped, and built without any members injector. The six filters, DataCenters, LogModel,
   * WelcomeInterceptState and ValidManager all read this one field, so they share a single
   * ValidModel per component.
   */
  private Provider<ValidModel> providesValidModelProvider;

  /**
   * Module fields are final and kept for the getters that call module proxies directly, such as
   * getDeviceUtils and getStudyUtils. The initialize methods receive the same modules as
   * parameters instead of reading these fields.
   */
  private final UtilsModule utilsModule;

  private final InnerBrowserModule innerBrowserModule;

  /**
   * No state provider is wrapped in DoubleCheck, so the component keeps no cached state objects.
   * StateFactory receives all 27 state providers in initialize3.
   */
  private Provider<UnknownState> providesUnknownStateProvider;

  private Provider<MembersInjector<UnknownState>> unknownStateMembersInjectorProvider;

  /**
   * Scoped, and assigned in initialize before CheckListManager, EventManager,
   * ClickStreamEventManager and the task-type states, all of which take it.
   */
  private Provider<TaskInfoManager> providesTaskInfoManagerProvider;

  private Provider<MembersInjector<TaskInfoManager>> taskInfoManagerMembersInjectorProvider;

  /**
   * Scoped. The face time manager and the task-type states share one TaskElapsedTimeManager, and
   * getTaskElapsedTimeManager returns that same object.
   */
  private Provider<TaskElapsedTimeManager> providesTaskElapsedTimeManagerProvider;

  private Provider<MembersInjector<TaskElapsedTimeManager>>
      taskElapsedTimeManagerMembersInjectorProvider;

  private final ValidModule validModule;

  private final FiltersModule filtersModule;

  private Provider<MembersInjector<QuestionnaireState>>
      questionnaireStateMembersInjectorProvider;

  /**
   * Unscoped, like every state field. TaskBarState is the one state whose injector takes the
   * floating bar manager.
   */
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

  /**
   * Holds the EventManager, not a class with Tracking in its name. It is scoped and returned by
   * getEventManager. GestureManager, TimelineCallback, several states, the three coordinators and
   * injectCoordinatorInit all read it.
   */
  private Provider<EventManager> providesTrackingManagerProvider;

  /**
   * Scoped, with a no-op injector. SystemInformationPacket's injector takes it, and
   * getSystemInfoModel returns the same instance.
   */
  private Provider<SystemInfoModel> providesSystemInfoModelProvider;

  private Provider<MembersInjector<SystemInfoModel>> systemInfoModelMembersInjectorProvider;

  /**
   * Scoped, with a no-op injector, so every state and manager that takes it shares one
   * SyncHttpOperationQueue. getSyncHttpOperationQueue also returns that object.
   */
  private Provider<SyncHttpOperationQueue> providesSyncHttpOperationQueueProvider;

  private Provider<MembersInjector<SyncHttpOperationQueue>>
      syncHttpOperationQueueMembersInjectorProvider;

  private Provider<MembersInjector<SyncHttpOperation>> syncHttpOperationMembersInjectorProvider;

  /**
   * Made scoped in initialize3. It must be assigned before the StateMachine injector, which takes
   * it as one of its 19 providers.
   */
  private Provider<SystemInformationPacket> providesSystemInfoPacketProvider;

  private Provider<MembersInjector<SystemInformationPacket>>
      systemInformationPacketMembersInjectorProvider;

  /**
   * Kept for getPacketRatio and getRatioModel, which call the resource module proxies directly.
   */
  private final ResourceModule resourceModule;

  private Provider<MembersInjector<RatioModel>> ratioModelMembersInjectorProvider;

  private Provider<MembersInjector<ResourceManager>> resourceManagerMembersInjectorProvider;

  /**
   * Kept for getInterceptorQuestionnaire and getInterceptQuestionnaireJsonParser. Both bypass the
   * provider fields and pass this module to its proxies.
   */
  private final UrlInterceptModule urlInterceptModule;

  private final ChecklistModule checklistModule;

  private final NetworkingModule networkingModule;

  private Provider<MembersInjector<ReadMoreState>> readMoreStateMembersInjectorProvider;

  private Provider<TaskDescriptionState> providesTaskDescriptionStateProvider;

  private Provider<MembersInjector<TaskDescriptionState>>
      taskDescriptionStateMembersInjectorProvider;

  private Provider<TaskSDKLessState> providesTaskSDKLessStateProvider;

  private Provider<MembersInjector<TaskSDKLessState>> taskSDKLessStateMembersInjectorProvider;

  /**
   * Unscoped. It takes all five transition providers, and PresentationManager's injector takes
   * this provider.
   */
  private Provider<TransitionFactory> providesTransitionFactoryProvider;

  private Provider<MembersInjector<TransitionFactory>> transitionFactoryMembersInjectorProvider;

  /**
   * Built in initialize3 only after every state provider exists, because its injector takes all 27
   * of them. The StateMachine injector in turn takes this field, so that injector has to follow
   * it.
   */
  private Provider<StateFactory> providesStateFactoryProvider;

  private Provider<MembersInjector<StateFactory>> stateFactoryMembersInjectorProvider;

  private Provider<UpdateRequiredState> providesUpdateRequiredStateProvider;

  private Provider<MembersInjector<UpdateRequiredState>>
      updateRequiredStateMembersInjectorProvider;

  /**
   * Kept only for getActionFactory, which calls the state module proxy instead of using
   * providesActionFactoryProvider.
   */
  private final StateModule stateModule;

  private Provider<MembersInjector<StateMachine>> stateMachineMembersInjectorProvider;

  private Provider<MembersInjector<TransitionPresent>> transitionPresentMembersInjectorProvider;

  private Provider<MembersInjector<TransitionDismiss>> transitionDismissMembersInjectorProvider;

  private Provider<MembersInjector<TransitionResize>> transitionResizeMembersInjectorProvider;

  private Provider<MembersInjector<TransitionShowContent>>
      transitionShowContentMembersInjectorProvider;

  private Provider<MembersInjector<TransitionHideContent>>
      transitionHideContentMembersInjectorProvider;

  /**
   * A DelegateFactory from early in initialize until initialize3 gives it its scoped delegate.
   * Nearly every state, manager and coordinator receives this placeholder, and a get on it before
   * that point throws IllegalStateException.
   */
  private Provider<StateMachine> providesStateMachineProvider;

  /**
   * Scoped. Every state injector takes it, and SDKLessActivity and getSdkLessPresentationManager
   * receive the same instance.
   */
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

  /**
   * Scoped in initialize2. UploadBarState, the three coordinators and getUploadBarManager share
   * it.
   */
  private Provider<UploadBarManager> providesUploadBarManagerProvider;

  private Provider<MembersInjector<QueueManager>> queueManagerMembersInjectorProvider;

  private Provider<MembersInjector<RecordManager>> recordManagerMembersInjectorProvider;

  /**
   * The only module that build() refuses to create by default. getDeviceUtils, getApplicationUtils
   * and getPermissionsUtils read the app context from it through the module proxy.
   */
  private final ApplicationModule applicationModule;

  /**
   * A DelegateFactory from initialize onward. Its delegate is set by the last setDelegate call of
   * initialize3, after DataCenters and the rest of its inputs exist.
   */
  private Provider<UrlGenerator> providesUrlGeneratorProvider;

  private Provider<MembersInjector<UrlGenerator>> urlGeneratorMembersInjectorProvider;

  /**
   * Typed for StudyManager. getStudyManager, injectCoordinatorInit and injectZalviriaActivity read
   * it. It remains a DelegateFactory until near the end of initialize3.
   */
  private Provider<StudyManager> providesStudyModelProvider;

  private Provider<MembersInjector<StudyManager>> studyManagerMembersInjectorProvider;

  private Provider<MembersInjector<TaskInfoModelMapper>> taskInfoModelMapperMembersInjectorProvider;

  /**
   * Unscoped. TaskInfoManager's injector takes it and nothing else does.
   */
  private Provider<TaskInfoModelMapper> providesTaskInfoModelMapperProvider;

  private Provider<StorageUtils> providesStorageUtilsProvider;

  private Provider<MembersInjector<StorageUtils>> storageUtilsMembersInjectorProvider;

  private Provider<StudyUtils> providesStudyUtilsProvider;

  private Provider<MembersInjector<StudyUtils>> studyUtilsMembersInjectorProvider;

  private final InterceptModule interceptModule;

  private Provider<MembersInjector<ValidationJsonParser>>
      validationJsonParserMembersInjectorProvider;

  private Provider<MembersInjector<UrlInterceptManager>>
      urlInterceptManagerMembersInjectorProvider;

  /**
   * A DelegateFactory created in initialize2 and filled within that same method. The three
   * interceptors therefore hold the placeholder, while the later states and CoordinatorTBM hold a
   * filled one.
   */
  private Provider<UrlInterceptManager> providesUrlInterceptManagerProvider;

  /**
   * Unscoped. getUploadBarMapper does not read this field; it calls the module proxy with the same
   * injector instead.
   */
  private Provider<UploadBarMapper> providesUploadBarMapperProvider;

  private Provider<MembersInjector<UploadBarMapper>> uploadBarMapperMembersInjectorProvider;

  private Provider<ScreenFilter> providesScreenFilterProvider;

  private Provider<MembersInjector<ScreenFilter>> screenFilterMembersInjectorProvider;

  private Provider<MembersInjector<RandomFilter>> randomFilterMembersInjectorProvider;

  private Provider<MembersInjector<InterceptWebViewClient>> interceptWebViewClientMembersInjectorProvider;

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

  /**
   * Spelled provide rather than provides, matching its module factory. It is unscoped and receives
   * the app context twice: once through its injector and once as a direct argument to the factory.
   */
  private Provider<ApplicationUtils> provideApplicationUtilsProvider;

  private Provider<ActionFactory> providesActionFactoryProvider;

  private Provider<AlertUtils> providesAlertUtilsProvider;

  /**
   * Unscoped, so every get calls ApplicationModule for the context. Many injectors and several
   * module factories take this field.
   */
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

  /**
   * A DelegateFactory from initialize until initialize3. It is passed to ChadHeadsLocator,
   * VideoManager, RecordManager, ChatHeadsManager, StateMachine, StudyManager and many states long
   * before its own inputs exist.
   */
  private Provider<CoordinatorFactory> providesCoordinatorFactoryProvider;

  private Provider<DateUtils> providesDateUtilsProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<FinalizeStudyState> providesFinalizeStudyStateProvider;

  private Provider<FlowOperation> providesFlowOperationProvider;

  /**
   * The first placeholder assigned in initialize. Almost every injector takes it. Its delegate is
   * set near the end of initialize3, just before the URL generator's.
   */
  private Provider<Log> providesLogProvider;

  private Provider<Networking> providesNetworkingProvider;

  private Provider<ParseUtils> providesParseUtilsProvider;

  private Provider<PermissionsUtils> providesPermissionsUtilsProvider;

  private Provider<PresentationManager> providesPresentationManagerProvider;

  private Provider<PresentationMapper> providesPresentationMapperProvider;

  /**
   * Scoped. It is shared by the log, upload bar, face time, video question and packet classes, and
   * by getQueueManager.
   */
  private Provider<QueueManager> providesQueueManagerProvider;

  private Provider<RecordManager> providesRecordManagerProvider;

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

  private Provider<MembersInjector<OnTaskTypeBottomBarState>>
      onTaskTypeBottomBarStateMembersInjectorProvider;

  private Provider<MembersInjector<OnTaskTypeFloatingBarState>>
      onTaskTypeFloatingBarStateMembersInjectorProvider;

  private Provider<MembersInjector<PacketFaceTime>> packetFaceTimeMembersInjectorProvider;

  private Provider<MembersInjector<PreviewPageState>> previewPageStateMembersInjectorProvider;

  /**
   * Scoped in initialize2. FinalPageExternalState, NavigateAppState and TooltipState all read this
   * field, so they share one AppClosedDetector per component.
   */
  private Provider<AppClosedDetector> providesAppClosedDetectorProvider;

  private Provider<BlockUrlCheckManager> providesBlockUrlCheckManagerProvider;

  private Provider<ClickStreamEventManager> providesClickStreamEventManagerProvider;

  private Provider<ClickStreamPostOperation> providesClickStreamPostOperationProvider;

  private Provider<FaceTimeManager> providesFaceTimeManagerProvider;

  private Provider<FinalPageExternalState> providesFinalPageExternalStateProvider;

  private Provider<FinalPageState> providesFinalPageStateProvider;

  private Provider<FinalQuestionnaireState> providesFinalQuestionnaireStateProvider;

  private Provider<FloatingBarManager> providesFloatingBarManagerProvider;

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
   * Unscoped list provider built from the six filter providers in initialize3. ValidManager's
   * injector takes it.
   */
  private Provider<List<IFilter>> getFiltersProvider;

  private Provider<MembersInjector<InnerBrowserChromeClient>> innerBrowserChromeClientMembersInjectorProvider;

  private Provider<MembersInjector<InnerBrowserWebViewClient>> innerBrowserWebViewClientMembersInjectorProvider;

  private Provider<MembersInjector<InterceptManager>> interceptManagerMembersInjectorProvider;

  private Provider<MembersInjector<IpFilter>> ipFilterMembersInjectorProvider;

  private Provider<MembersInjector<Log>> logMembersInjectorProvider;

  private Provider<MembersInjector<LogModel>> logModelMembersInjectorProvider;

  private Provider<MembersInjector<LogPacket>> logPacketMembersInjectorProvider;

  private Provider<MembersInjector<PacketRatio>> packetRatioMembersInjectorProvider;

  private Provider<ConnectivityUtils> providesConnectivityUtilsProvider;

  private Provider<CookieFilter> providesCookieFilterProvider;

  /**
   * The three coordinator providers are scoped and built in initialize3. getCoordinatorTB,
   * getCoordinatorTBM and getCoordinatorTI return them, and CoordinatorFactory's injector takes
   * all three.
   */
  private Provider<CoordinatorTB> providesCoordinatorTaskBaseProvider;

  private Provider<CoordinatorTBM> providesCoordinatorTaskBasedMobileProvider;

  private Provider<CoordinatorTI> providesCoordinatorTrueIntentProvider;

  /**
   * Assigned inline inside the URL generator injector call in initialize3. It is unscoped and read
   * only by that injector.
   */
  private Provider<DataCenters> providesDataCenterProvider;

  private Provider<DeviceAndOsFilter> providesDeviceAndOsFilterProvider;

  private Provider<EnableFilter> providesEnableFilterProvider;

  private Provider<FragmentDetectionUtils> providesFragmentDetectionUtilsProvider;

  private Provider<GDPRState> providesGDPRStateProvider;

  private Provider<GestureManager> providesGestureManagerProvider;

  private Provider<InitialQuestionnaireState> providesInitialQuestionnaireStateProvider;

  private Provider<InitialState> providesInitialStateProvider;

  private Provider<InnerBrowserManager> providesInnerBrowserManagerProvider;

  private Provider<InterceptManager> providesInterceptManagerProvider;

  private Provider<ResourceManager> providesResourceManagerProvider;

  private Provider<FloatingBarModelMapper> providesFloatingBarModelMapperProvider;

  private Provider<InnerBrowserMapper> providesInnerBrowserMapperProvider;

  private Provider<InterceptQuestionnaireState> providesInterceptQuestionnaireStateProvider;

  private Provider<InterceptQuestionnaireJsonParser> providesInterceptorQuestionnaireParserProvider;

  private Provider<InterceptorQuestionnaire> providesInterceptorQuestionnaireProvider;

  private Provider<InterceptorUrlConditions> providesInterceptorQuestionnaireUrlConditionsProvider;

  private Provider<ValidationJsonParser> providesInterceptorValidationUrlParserProvider;

  private Provider<InterceptorValidation> providesInterceptorValidationUrlProvider;

  private Provider<IpFilter> providesIpFilterProvider;

  private Provider<LogModel> providesLogModelProvider;

  private Provider<LogPacket> providesLogPacketProvider;

  private Provider<NavigateAppState> providesNavigateAppStateProvider;

  private Provider<NavigateReturnToAppState> providesNavigateReturnToAppStateProvider;

  private Provider<NavigationTaskChronometer> providesNavigationTaskChronometerProvider;

  /**
   * Scoped in initialize2 and reached both through getNotificationIntentManager and through
   * NavigateAppState's injector.
   */
  private Provider<NotificationIntentManager> providesNotificationManagerProvider;

  private Provider<OnTaskTypeBottomBarState> providesOnTaskTypeBottomBarStateProvider;

  private Provider<OnTaskTypeFloatingBarState> providesOnTaskTypeFloatingBarStateProvider;

  private Provider<PacketFaceTime> providesPacketFaceTimeProvider;

  private Provider<PacketRatio> providesPacketRatioProvider;

  private Provider<PreviewPageState> providesPreviewPageStateProvider;

  private Provider<QuestionnaireState> providesQuestionnaireStateProvider;

  private Provider<QuestionnaireUrlConditionsJsonParser> providesQuestionnaireUrlConditionsJsonParserProvider;

  private Provider<RandomFilter> providesRandomFilterProvider;

  private Provider<RatioModel> providesRatioModelProvider;

  private Provider<ReadMoreState> providesReadMoreStateProvider;

  /**
   * Private, so Builder.build is the only caller, and it passes all 27 modules non-null. The
   * constructor keeps the modules the direct getters need and then runs the three initialize
   * methods. They must run in this order because each one reads provider fields that the earlier
   * ones assigned.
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
    // Module fields are set before any initialize call. The initialize methods receive the same
    // module objects as parameters, so both paths refer to identical objects.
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
    // initialize creates the placeholders for log, study model, state machine, presentation
    // manager, coordinator factory, video manager and URL generator. initialize2 and initialize3
    // pass those placeholders around.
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
    // initialize2 reads providers that initialize assigned, such as the checklist manager and task
    // info manager. It adds the browser, tracking, face time, URL intercept and most state
    // providers.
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
    // initialize3 runs last because it builds StateFactory from every state provider and fills the
    // remaining placeholders. Until it returns, a get on the state machine, study model, log or
    // URL generator placeholder would throw.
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
   * Returns a fresh Builder on each call. Two components built from two builders share no scoped
   * instances, because each DoubleCheck belongs to one component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module proxy directly with the injector assigned in the last statement of
   * initialize3. The component caches nothing here, so each injectInterceptView receives whatever
   * the module returns for that call.
   */
  private com.zalviria.sdk.intercept.InterceptWebViewClient getInterceptWebViewClient() {
    return InterceptModule_ProvidesInterceptWebViewClientFactory
        .proxyProvidesInterceptWebViewClient(
            interceptModule, interceptWebViewClientMembersInjectorProvider.get());
  }

  /**
   * The component's one manager, from the scoped provider, so that the coordinator and the states
   * share it.
   */
  private com.zalviria.sdk.notification.NotificationIntentManager
      getNotificationIntentManager() {
    return providesNotificationManagerProvider.get();
  }

  /**
   * Uses the injector built at the end of initialize3 from the device utils and ChadHeadsLocator
   * providers. There is no cache in between, so each injectZalviriaActivity call goes to the
   * module again.
   */
  private com.zalviria.sdk.presentation.PresentationBoundsUtils
      getPresentationBoundsUtils() {
    return PresentationModule_ProvidesPresentationBoundsUtilsFactory
        .proxyProvidesPresentationBoundsUtils(
            presentationModule, presentationBoundsUtilsMembersInjectorProvider.get());
  }

  /**
   * Bypasses providesUploadBarMapperProvider and calls the module proxy with the injector that
   * provider also uses. ShowcaseActivity gets a mapper built the same way as the one
   * UploadBarManager receives, but not necessarily the same object.
   */
  private com.zalviria.sdk.uploadbar.UploadBarMapper getUploadBarMapper() {
    return UploadBarModule_ProvidesUploadBarMapperFactory.proxyProvidesUploadBarMapper(
        uploadBarModule, uploadBarMapperMembersInjectorProvider.get());
  }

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
    // No-op injector, so no fields of BufferedQueue are set through it. The unscoped factory goes
    // to LogModule on every get, and Log's injector in initialize3 takes this provider.
    this.bufferedQueueMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<BufferedQueue>noOp());
    this.providesBufferedQueueProvider =
        LogModule_ProvidesBufferedQueueFactory.create(
            logModule, bufferedQueueMembersInjectorProvider);

    // Created first because ResourceManager, QueueManager and nearly everything below need a log
    // provider. Log itself needs QueueManager, which needs ResourceManager, so this placeholder
    // breaks the cycle until initialize3 fills it.
    this.providesLogProvider = new DelegateFactory<>();
    this.networkingMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<Networking>noOp());
    // Scoped, so every injector holding this field shares one Networking. The no-op injector means
    // the module method receives an injector that sets nothing.
    this.providesNetworkingProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesNetworkingFactory.create(
                networkingModule, networkingMembersInjectorProvider));

    this.cacheDataMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CacheData>noOp());
    // Unscoped. ResourceManager in initialize and ValidManager in initialize3 are the only readers
    // of this provider.
    this.providesCacheProvider = UtilsModule_ProvidesCacheFactory.create(utilsModule, cacheDataMembersInjectorProvider);
    // Receives the log placeholder rather than a finished log provider. The placeholder is filled
    // at the end of initialize3, long after this injector is built.
    this.resourceManagerMembersInjectorProvider =
        InstanceFactory.create(
            ResourceManager_MembersInjector.create(
                providesNetworkingProvider,
                providesLogProvider,
                providesCacheProvider));
    // Scoped: one ResourceManager per component. QueueManager, PresentationMapper, most checks,
    // many states, the coordinators and getResourceManager all share it.
    this.providesResourceManagerProvider =
        DoubleCheck.provider(
            ResourceModule_ProvidesResourceManagerFactory.create(
                resourceModule, resourceManagerMembersInjectorProvider));

    // Takes the log placeholder and the scoped resource manager. It must therefore follow the
    // resource manager assignment, or it would copy a null field.
    this.queueManagerMembersInjectorProvider =
        InstanceFactory.create(
            QueueManager_MembersInjector.create(
                providesLogProvider,
                providesResourceManagerProvider));
    // Scoped. Log, PacketRatio, ClickStream classes, FaceTimeManager, UploadBarManager,
    // StudyManager and others share this one QueueManager.
    this.providesQueueManagerProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvidesQueueManagerFactory.create(
                networkingModule, queueManagerMembersInjectorProvider));

    this.dateUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<DateUtils>noOp());
    // Unscoped, with a no-op injector. AppClosedDetector, EventManager, TaskElapsedTimeManager,
    // the chronometer, CookieFilter and StudyManager each take this provider.
    this.providesDateUtilsProvider = UtilsModule_ProvidesDateUtilsFactory.create(utilsModule, dateUtilsMembersInjectorProvider);
    // Unscoped, so every get calls ApplicationModule. That module has no default in build(), so a
    // caller that never set it fails in build() before this line can run.
    this.providesAppContextProvider = ApplicationModule_ProvidesAppContextFactory.create(applicationModule);
    // The raw MembersInjectors.noOp() call takes its VirtualDisplayHandler type from the declared
    // type of the field it is assigned to.
    this.virtualDisplayHandlerMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.noOp());
    // Scoped. The screen recorder factory receives the app context provider directly as well as
    // the no-op injector.
    this.providesVirtualDisplayHandlerProvider = DoubleCheck.provider(
        ScreenRecorderModule_ProvidesVirtualDisplayHandlerFactory.create(
            screenRecorderModule, virtualDisplayHandlerMembersInjectorProvider, providesAppContextProvider));

    // Placeholder for the study manager. ChadHeadsLocator, VideoManager, FlowOperation and many
    // later injectors need it, while StudyManager's own injector needs the coordinator factory,
    // which is built only in initialize3.
    this.providesStudyModelProvider = new DelegateFactory<>();
    // Placeholder for the state machine. StateMachine depends on StateFactory, which depends on
    // every state, and every state depends on the state machine, so this stays unfilled until
    // initialize3.
    this.providesStateMachineProvider = new DelegateFactory<>();
    // No-op injector and unscoped provider. getActionFactory skips this field and calls the state
    // module proxy itself.
    this.actionFactoryMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<ActionFactory>noOp());
    this.providesActionFactoryProvider =
        StateModule_ProvidesActionFactoryFactory.create(
            stateModule, actionFactoryMembersInjectorProvider);

    // ApplicationUtils needs only the context. DeviceUtils, PermissionsUtils and many states take
    // the provider built next.
    this.applicationUtilsMembersInjectorProvider =
        InstanceFactory.create(
            ApplicationUtils_MembersInjector.create(
                providesAppContextProvider));
    this.provideApplicationUtilsProvider = UtilsModule_ProvideApplicationUtilsFactory.create(utilsModule,
        applicationUtilsMembersInjectorProvider, providesAppContextProvider);

    // Takes the ApplicationUtils provider, so it must follow that assignment.
    this.deviceUtilsMembersInjectorProvider =
        InstanceFactory.create(
            DeviceUtils_MembersInjector.create(
                providesAppContextProvider, provideApplicationUtilsProvider));
    // Unscoped. The context goes to the factory both through the injector and as a direct
    // argument, and getDeviceUtils repeats that pattern through the module proxies.
    this.providesDeviceUtilsProvider = UtilsModule_ProvidesDeviceUtilsFactory.create(utilsModule,
        deviceUtilsMembersInjectorProvider, providesAppContextProvider);

    // Takes the scoped resource manager and the device utils provider. Only PresentationManager's
    // injector holds the resulting mapper provider.
    this.presentationMapperMembersInjectorProvider =
        InstanceFactory.create(
            PresentationMapper_MembersInjector.create(
                providesResourceManagerProvider, providesDeviceUtilsProvider));
    this.providesPresentationMapperProvider = PresentationModule_ProvidesPresentationMapperFactory.create(
        presentationModule, presentationMapperMembersInjectorProvider);

    // Placeholder for PresentationManager. The transitions need it, and PresentationManager needs
    // TransitionFactory, which needs the transitions. It is filled later in this same method.
    this.providesPresentationManagerProvider = new DelegateFactory<>();
    // Placeholder for CoordinatorFactory. It is filled only in initialize3, after the three
    // coordinators that its injector depends on are built.
    this.providesCoordinatorFactoryProvider = new DelegateFactory<>();
    // Receives both the state machine and coordinator factory placeholders.
    // PresentationBoundsUtils and ChatHeadsManager take the locator provider built next.
    this.chadHeadsLocatorMembersInjectorProvider =
        InstanceFactory.create(
            ChadHeadsLocator_MembersInjector.create(
                providesDeviceUtilsProvider, providesStateMachineProvider,
                providesCoordinatorFactoryProvider));
    this.providesChadHeadsLocatorProvider = ChatHeadsModule_ProvidesChadHeadsLocatorFactory.create(
        chatHeadsModule, chadHeadsLocatorMembersInjectorProvider);

    // Placeholder needed by the two observables below before VideoManager's own injector can
    // exist.
    this.providesVideoManagerProvider = new DelegateFactory<>();
    // Takes the video manager placeholder, so this injector holds an empty DelegateFactory until
    // the setDelegate call further down.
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

    // Takes both observable providers along with the study model, log and coordinator factory
    // placeholders. At this point, only the video placeholder's cycle can be closed within
    // initialize.
    this.videoManagerMembersInjectorProvider =
        InstanceFactory.create(
            VideoManager_MembersInjector.create(
                providesSessionReplayVideoInformationObservableProvider, providesSessionReplayCaptureBitmapObservableProvider,
                providesStudyModelProvider, providesLogProvider,
                providesCoordinatorFactoryProvider));
    // Closes the video cycle. DelegateFactory.setDelegate throws IllegalStateException if a
    // delegate is already set, so this runs exactly once. The DoubleCheck makes VideoManager one
    // per component.
    DelegateFactory.setDelegate(
        providesVideoManagerProvider,
        DoubleCheck.provider(RecordModule_ProvidesVideoManagerFactory.create(recordModule, videoManagerMembersInjectorProvider)));

    // Placeholder for the URL generator, whose DataCenters input needs the valid model built in
    // initialize3. RecordManager, FlowOperation, ClickStreamEventManager and others receive this
    // placeholder.
    this.providesUrlGeneratorProvider = new DelegateFactory<>();
    // Needs the scoped video manager, so it follows that setDelegate call. It also takes the URL
    // generator and coordinator factory placeholders.
    this.recordManagerMembersInjectorProvider =
        InstanceFactory.create(
            RecordManager_MembersInjector.create(
                providesVideoManagerProvider, providesDeviceUtilsProvider,
                providesLogProvider, providesAppContextProvider,
                providesUrlGeneratorProvider, providesCoordinatorFactoryProvider));
    // Scoped. ChatHeadsManager, PresentationManager, InnerBrowserManager, the task-type states and
    // the coordinators share it.
    this.providesRecordManagerProvider = DoubleCheck.provider(RecordModule_ProvidesRecordManagerFactory.create(
        recordModule, recordManagerMembersInjectorProvider));

    // Nine providers, including the scoped record manager. That is why it follows the record
    // manager assignment, and PresentationManager's transitions depend on the result.
    this.chatHeadsManagerMembersInjectorProvider =
        InstanceFactory.create(
            ChatHeadsManager_MembersInjector.create(
                providesChadHeadsLocatorProvider, providesResourceManagerProvider,
                providesLogProvider, providesAppContextProvider,
                provideApplicationUtilsProvider, providesRecordManagerProvider,
                providesStateMachineProvider, providesCoordinatorFactoryProvider,
                providesDeviceUtilsProvider));
    // Scoped. TransitionPresent, TransitionShowContent, TransitionDismiss, TaskBarState, the
    // floating bar state, StateMachine and two coordinators share one ChatHeadsManager.
    this.providesChatHeadsManagerProvider = DoubleCheck.provider(ChatHeadsModule_ProvidesChatHeadsManagerFactory.create(
        chatHeadsModule, chatHeadsManagerMembersInjectorProvider));

    // Takes the presentation manager placeholder and the chat heads manager, so the transitions
    // can reach PresentationManager before it exists.
    this.transitionPresentMembersInjectorProvider =
        InstanceFactory.create(
            TransitionPresent_MembersInjector.create(
                providesPresentationManagerProvider, providesChatHeadsManagerProvider));
    // Unscoped, like the other four transition providers. TransitionFactory holds all five, and
    // the component keeps no cached transitions.
    this.providesTransitionPresentProvider = PresentationModule_ProvidesTransitionPresentFactory.create(
        presentationModule, transitionPresentMembersInjectorProvider);

    // Takes only the presentation manager placeholder. The resize transition below has the same
    // single dependency.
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

    // Takes all five transition providers in the order of its create signature: present, hide
    // content, resize, show content, dismiss. It must follow every one of them.
    this.transitionFactoryMembersInjectorProvider =
        InstanceFactory.create(
            TransitionFactory_MembersInjector.create(
                providesPresentationManagerProvider, providesTransitionPresentProvider,
                providesTransitionHideContentProvider, providesTransitionResizeProvider,
                providesTransitionShowContentProvider, providesTransitionDismissProvider));
    // Unscoped. Only PresentationManager's injector takes it.
    this.providesTransitionFactoryProvider = PresentationModule_ProvidesTransitionFactoryFactory.create(
        presentationModule, transitionFactoryMembersInjectorProvider);

    // Takes the mapper, context, state machine placeholder, transition factory and record manager.
    // Every one of them is assigned above.
    this.presentationManagerMembersInjectorProvider =
        InstanceFactory.create(
            PresentationManager_MembersInjector.create(
                providesPresentationMapperProvider, providesAppContextProvider,
                providesStateMachineProvider, providesTransitionFactoryProvider,
                providesRecordManagerProvider));
    // Fills the presentation placeholder. The transitions built above held only the empty
    // DelegateFactory until this point, and from here on a get on it reaches the scoped
    // PresentationManager.
    DelegateFactory.setDelegate(
        providesPresentationManagerProvider,
        DoubleCheck.provider(PresentationModule_ProvidesPresentationManagerFactory.create(presentationModule, presentationManagerMembersInjectorProvider)));

    // SDKLessPresentationManager needs only the context, and nothing else is set through this
    // injector.
    this.sDKLessPresentationManagerMembersInjectorProvider =
        InstanceFactory.create(
            SDKLessPresentationManager_MembersInjector.create(
                providesAppContextProvider));
    // Scoped, so SDKLessActivity, getSdkLessPresentationManager and every state share one manager.
    this.providesSdkLessPresentationManagerProvider = DoubleCheck.provider(
        PresentationModule_ProvidesSdkLessPresentationManagerFactory.create(
            presentationModule, sDKLessPresentationManagerMembersInjectorProvider));

    // No-op injector. The raw noOp call takes its type from the field it is assigned to.
    this.syncHttpOperationQueueMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.noOp());
    // Scoped. The states, TaskInfoManager, StateMachine and the coordinators share this queue.
    this.providesSyncHttpOperationQueueProvider = DoubleCheck.provider(
        NetworkingModule_ProvidesSyncHttpOperationQueueFactory.create(
            networkingModule, syncHttpOperationQueueMembersInjectorProvider));

    // Takes networking plus the study model, URL generator and log placeholders. All three
    // placeholders are filled only in initialize3.
    this.flowOperationMembersInjectorProvider =
        InstanceFactory.create(
            FlowOperation_MembersInjector.create(
                providesNetworkingProvider, providesStudyModelProvider,
                providesUrlGeneratorProvider, providesLogProvider));
    // Unscoped. getFlowOperation bypasses it and calls the networking module proxy with the same
    // injector.
    this.providesFlowOperationProvider = NetworkingModule_ProvidesFlowOperationFactory.create(
        networkingModule, flowOperationMembersInjectorProvider);

    // First state injector. Like every state injector here, it begins with the state machine,
    // action factory, presentation manager, SDK-less presentation manager and log, in that order.
    this.backgroundChecklistStateMembersInjectorProvider =
        InstanceFactory.create(
            BackgroundChecklistState_MembersInjector.create(
                providesStateMachineProvider, providesActionFactoryProvider,
                providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider,
                providesLogProvider, providesSyncHttpOperationQueueProvider,
                providesFlowOperationProvider));
    // Unscoped. StateFactory receives it in initialize3.
    this.providesBackgroundChecklistStateProvider = StateModule_ProvidesBackgroundChecklistStateFactory.create(
        stateModule, backgroundChecklistStateMembersInjectorProvider);

    // Takes the log and study model placeholders. TaskInfoModelMapper, CheckListManager,
    // NavigateAppState and others take the provider built next.
    this.studyUtilsMembersInjectorProvider =
        InstanceFactory.create(
            StudyUtils_MembersInjector.create(
                providesLogProvider, providesStudyModelProvider));
    // Unscoped. getStudyUtils bypasses it and calls the module proxy with the same injector.
    this.providesStudyUtilsProvider = UtilsModule_ProvidesStudyUtilsFactory.create(
        utilsModule, studyUtilsMembersInjectorProvider);

    // Needs only the resource manager. The CheckOk provider is unscoped.
    this.checkOkMembersInjectorProvider =
        InstanceFactory.create(
            CheckOk_MembersInjector.create(
                providesResourceManagerProvider));
    this.providesCheckOkProvider = ChecklistModule_ProvidesCheckOkFactory.create(
        checklistModule, checkOkMembersInjectorProvider);

    // Takes application utils, context and the log placeholder.
    this.permissionsUtilsMembersInjectorProvider =
        InstanceFactory.create(
            PermissionsUtils_MembersInjector.create(
                provideApplicationUtilsProvider, providesAppContextProvider,
                providesLogProvider));
    // Unscoped, with the context passed as a direct argument too. getPermissionsUtils builds one
    // through the module proxies instead.
    this.providesPermissionsUtilsProvider = UtilsModule_ProvidesPermissionsUtilsFactory.create(
        utilsModule, permissionsUtilsMembersInjectorProvider, providesAppContextProvider);
    // Takes the permissions utils provider, so it must follow that assignment.
    this.checkPermissionsMembersInjectorProvider =
        InstanceFactory.create(
            CheckPermissions_MembersInjector.create(
                providesPermissionsUtilsProvider, providesResourceManagerProvider,
                providesDeviceUtilsProvider, providesLogProvider));

    this.providesCheckPermissionsProvider = ChecklistModule_ProvidesCheckPermissionsFactory.create(
        checklistModule, checkPermissionsMembersInjectorProvider);

    // The only check injector that takes the virtual display handler.
    this.checkScreenShareMembersInjectorProvider =
        InstanceFactory.create(
            CheckScreenShare_MembersInjector.create(
                providesResourceManagerProvider, providesDeviceUtilsProvider,
                providesLogProvider, providesVirtualDisplayHandlerProvider));
    // The only check wrapped in DoubleCheck. Repeated gets return one CheckScreenShare per
    // component, while the other checks are not cached here.
    this.providesCheckScreenShareProvider = DoubleCheck.provider(
        ChecklistModule_ProvidesCheckScreenShareFactory.create(
            checklistModule, checkScreenShareMembersInjectorProvider));

    // Takes the log placeholder and the resource manager.
    this.checkTutorialMembersInjectorProvider =
        InstanceFactory.create(
            CheckTutorial_MembersInjector.create(
                providesLogProvider, providesResourceManagerProvider));
    this.providesCheckTutorialProvider = ChecklistModule_ProvidesCheckTutorialFactory.create(
        checklistModule, checkTutorialMembersInjectorProvider);

    // Takes device utils, resource manager and log, in the order its create expects.
    this.checkMediaMembersInjectorProvider =
        InstanceFactory.create(
            CheckMedia_MembersInjector.create(
                providesDeviceUtilsProvider, providesResourceManagerProvider,
                providesLogProvider));
    this.providesCheckMediaProvider = ChecklistModule_ProvidesCheckMediaFactory.create(
        checklistModule, checkMediaMembersInjectorProvider);

    // StorageUtils needs only the context. CheckStorage takes the provider built next.
    this.storageUtilsMembersInjectorProvider =
        InstanceFactory.create(
            StorageUtils_MembersInjector.create(
                providesAppContextProvider));
    this.providesStorageUtilsProvider = UtilsModule_ProvidesStorageUtilsFactory.create(
        utilsModule, storageUtilsMembersInjectorProvider, providesAppContextProvider);

    // Takes the storage utils provider, so it must follow that assignment.
    this.checkStorageMembersInjectorProvider =
        InstanceFactory.create(
            CheckStorage_MembersInjector.create(
                providesDeviceUtilsProvider, providesStorageUtilsProvider,
                providesResourceManagerProvider, providesLogProvider));
    this.providesCheckStorageProvider = ChecklistModule_ProvidesCheckStorageFactory.create(
        checklistModule, checkStorageMembersInjectorProvider);

    // No-op injector, so no fields of CheckDrawOverApps are set through it. The app install check
    // below has the same setup.
    this.checkDrawOverAppsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CheckDrawOverApps>noOp());
    this.providesCheckDrawOverAppsProvider = ChecklistModule_ProvidesCheckDrawOverAppsFactory.create(
        checklistModule, checkDrawOverAppsMembersInjectorProvider);

    this.checkAppInstallMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<CheckAppInstall>noOp());
    this.providesCheckInstallAppProvider = ChecklistModule_ProvidesCheckInstallAppFactory.create(
        checklistModule, checkAppInstallMembersInjectorProvider);

    // No-op injector. Only TaskInfoModelMapper's injector takes the parse utils provider.
    this.parseUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<ParseUtils>noOp());
    this.providesParseUtilsProvider = UtilsModule_ProvidesParseUtilsFactory.create(
        utilsModule, parseUtilsMembersInjectorProvider);

    // Six providers, including the study model placeholder. The mapper is unscoped and only
    // TaskInfoManager holds it.
    this.taskInfoModelMapperMembersInjectorProvider =
        InstanceFactory.create(
            TaskInfoModelMapper_MembersInjector.create(
                providesParseUtilsProvider, providesPermissionsUtilsProvider,
                providesDeviceUtilsProvider, providesStudyUtilsProvider,
                providesResourceManagerProvider, providesStudyModelProvider));
    this.providesTaskInfoModelMapperProvider = TaskInfoModule_ProvidesTaskInfoModelMapperFactory.create(
        taskInfoModule, taskInfoModelMapperMembersInjectorProvider);

    // Takes flow operation, sync queue, mapper, study placeholder and resource manager. All of
    // them are assigned above.
    this.taskInfoManagerMembersInjectorProvider =
        InstanceFactory.create(
            TaskInfoManager_MembersInjector.create(
                providesFlowOperationProvider, providesSyncHttpOperationQueueProvider,
                providesTaskInfoModelMapperProvider, providesStudyModelProvider,
                providesResourceManagerProvider));
    // Scoped. It must come before CheckListManager, whose injector takes it.
    this.providesTaskInfoManagerProvider = DoubleCheck.provider(TaskInfoModule_ProvidesTaskInfoManagerFactory.create(
        taskInfoModule, taskInfoManagerMembersInjectorProvider));

    // Takes all eight check providers plus eight others. Every check provider and TaskInfoManager
    // must already be assigned, which is why this comes after them.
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
    // Scoped. GDPRState, InitialState, WelcomeState, WelcomeInterceptState, StateMachine,
    // ZalviriaActivity and the coordinators share one CheckListManager.
    this.providesCheckListManagerProvider = DoubleCheck.provider(
        ChecklistModule_ProvidesCheckListManagerFactory.create(
            checklistModule, checkListManagerMembersInjectorProvider));

    // Adds the checklist manager, sync queue, flow operation and study placeholder to the five
    // leading state providers.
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

    // Takes only the five leading state providers.
    this.finalizeStudyStateMembersInjectorProvider =
        InstanceFactory.create(
            FinalizeStudyState_MembersInjector.create(
                providesStateMachineProvider, providesActionFactoryProvider,
                providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider,
                providesLogProvider));
    this.providesFinalizeStudyStateProvider = StateModule_ProvidesFinalizeStudyStateFactory.create(
        stateModule, finalizeStudyStateMembersInjectorProvider);

    // No-op injector and unscoped provider. getAlertUtils calls the module proxy instead, and
    // InnerBrowserManager's injector in initialize2 takes this provider.
    this.alertUtilsMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<AlertUtils>noOp());
    this.providesAlertUtilsProvider = UtilsModule_ProvidesAlertUtilsFactory.create(
        utilsModule, alertUtilsMembersInjectorProvider);
  }

  /**
   * Builds the browser, tracking, face time, URL intercept, floating bar, tooltip, upload bar and
   * video question providers, and most of the state providers. Its parameters carry a Param
   * suffix, unlike initialize's parameters, which shadow the module fields; both refer to the same
   * modules.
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
    // provider below feeds the browser manager injector.
    this.innerBrowserMapperMembersInjectorProvider =
        InstanceFactory.create(
            InnerBrowserMapper_MembersInjector.create(providesResourceManagerProvider));
    // Not scoped, so the component keeps no mapper. Only the browser manager injector below
    // receives this provider.
    this.providesInnerBrowserMapperProvider =
        InnerBrowserModule_ProvidesInnerBrowserMapperFactory.create(
            innerBrowserModuleParam, innerBrowserMapperMembersInjectorProvider);
    // Reads providesInnerBrowserMapperProvider, so it must stay after the mapper provider.
    // Arguments must follow the order of the injector's create signature. The compiler rejects a
    // swap of two different types but not a swap of two providers of the same type, and that rule
    // holds for every create call in this method.
    this.innerBrowserManagerMembersInjectorProvider =
        InstanceFactory.create(
            InnerBrowserManager_MembersInjector.create(
                providesLogProvider,
                providesAlertUtilsProvider,
                providesAppContextProvider,
                providesRecordManagerProvider,
                providesInnerBrowserMapperProvider,
                providesCoordinatorFactoryProvider));
    // Scoped with DoubleCheck, so every state below that takes providesInnerBrowserManagerProvider
    // shares one InnerBrowserManager per component. It must be set before the first state that
    // reads it.
    this.providesInnerBrowserManagerProvider =
        DoubleCheck.provider(
            InnerBrowserModule_ProvidesInnerBrowserManagerFactory.create(
                innerBrowserModuleParam, innerBrowserManagerMembersInjectorProvider));

    // Adds the browser manager and study placeholder to the five leading state providers.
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
    // Unscoped. StateFactory collects it in initialize3.
    this.providesFinalPageStateProvider =
        StateModule_ProvidesFinalPageStateFactory.create(
            stateModuleParam, finalPageStateMembersInjectorProvider);
    // Built before the detector provider and FinalPageExternalState, because that state takes the
    // scoped detector provider. The detector reads the state machine and study model providers,
    // which must already be set.
    this.appClosedDetectorMembersInjectorProvider =
        InstanceFactory.create(
            AppClosedDetector_MembersInjector.create(
                provideApplicationUtilsProvider,
                providesDateUtilsProvider,
                providesStateMachineProvider,
                providesLogProvider,
                providesStudyModelProvider));
    // The three coordinators in initialize3 also read this field, so they share the detector with
    // the states that take it.
    this.providesAppClosedDetectorProvider =
        DoubleCheck.provider(
            CoordinatorModule_ProvidesAppClosedDetectorFactory.create(
                coordinatorModuleParam, appClosedDetectorMembersInjectorProvider));
    // Reads providesAppClosedDetectorProvider, set just above. Moving this statement above that
    // assignment would leave the injector holding whatever that field held before assignment.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesFinalPageExternalStateProvider =
        StateModule_ProvidesFinalPageExternalStateFactory.create(
            stateModuleParam, finalPageExternalStateMembersInjectorProvider);
    // Browser manager, then flow operation, then sync queue: the order this injector's create
    // expects.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesFinalQuestionnaireStateProvider =
        StateModule_ProvidesFinalQuestionnaireStateFactory.create(
            stateModuleParam, finalQuestionnaireStateMembersInjectorProvider);
    // Aside from InitialState below, this is the only state here that takes the checklist manager
    // provider.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesGDPRStateProvider =
        StateModule_ProvidesGDPRStateFactory.create(
            stateModuleParam, gDPRStateMembersInjectorProvider);
    // Adds application utilities, sync queue, flow operation, checklist and study model to the
    // shared five and the browser manager. Like every state injector, it must follow the browser
    // manager provider.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesInitialStateProvider =
        StateModule_ProvidesInitialStateFactory.create(
            stateModuleParam, initialStateMembersInjectorProvider);
    // Uses the same order as the final questionnaire state: browser manager, flow operation, sync
    // queue, study placeholder.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesInitialQuestionnaireStateProvider =
        StateModule_ProvidesInitialQuestionnaireStateFactory.create(
            stateModuleParam, initialQuestionnaireStateMembersInjectorProvider);
    // The EventManager injector feeds providesTrackingManagerProvider. The gesture manager and
    // several task-type states read that scoped provider, so this pair must come before them.
    this.eventManagerMembersInjectorProvider =
        InstanceFactory.create(
            EventManager_MembersInjector.create(
                providesTaskInfoManagerProvider,
                providesStudyModelProvider,
                providesDateUtilsProvider,
                providesDeviceUtilsProvider,
                providesLogProvider));
    this.providesTrackingManagerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesTrackingManagerFactory.create(
                trackingModuleParam, eventManagerMembersInjectorProvider));
    // Reads providesTrackingManagerProvider, so it must stay after the EventManager provider.
    this.gestureManagerMembersInjectorProvider =
        InstanceFactory.create(
            GestureManager_MembersInjector.create(
                providesTrackingManagerProvider,
                providesActionFactoryProvider,
                providesStateMachineProvider,
                providesLogProvider));
    // The factory also receives the app context directly. The result is scoped, so
    // TimelineCallback, injectCoordinatorInit and getGestureManager share one GestureManager.
    this.providesGestureManagerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesGestureManagerFactory.create(
                trackingModuleParam,
                gestureManagerMembersInjectorProvider,
                providesAppContextProvider));
    // Depends on the scoped gesture manager. The chain of event manager, then gesture manager, then
    // touch intercept manager has to keep this order.
    this.automaticTouchInterceptManagerMembersInjectorProvider =
        InstanceFactory.create(
            AutomaticTouchInterceptManager_MembersInjector.create(
                providesGestureManagerProvider, providesLogProvider));
    // Scoped, so the task-type states, the coordinators and getAutomaticTrackingManager share it.
    this.providesTouchInterceptManagerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesTouchInterceptManagerFactory.create(
                trackingModuleParam,
                automaticTouchInterceptManagerMembersInjectorProvider));
    // Takes networking, the log placeholder and queue manager. Only ClickStreamEventManager holds
    // the provider built next.
    this.clickStreamPostOperationMembersInjectorProvider =
        InstanceFactory.create(
            ClickStreamPostOperation_MembersInjector.create(
                providesNetworkingProvider,
                providesLogProvider,
                providesQueueManagerProvider));
    // Unscoped. Each get on it goes to TrackingModule, and the component caches nothing.
    this.providesClickStreamPostOperationProvider =
        TrackingModule_ProvidesClickStreamPostOperationFactory.create(
            trackingModuleParam, clickStreamPostOperationMembersInjectorProvider);
    // Reads the post operation provider above and the URL generator provider, so it must follow the
    // post operation provider.
    this.clickStreamEventManagerMembersInjectorProvider =
        InstanceFactory.create(
            ClickStreamEventManager_MembersInjector.create(
                providesUrlGeneratorProvider,
                providesClickStreamPostOperationProvider,
                providesLogProvider,
                providesQueueManagerProvider,
                providesTaskInfoManagerProvider));
    // Scoped. UrlInterceptManager, the task-type states, NavigateAppState, the coordinators and
    // getClickStreamEventManager share it.
    this.providesClickStreamEventManagerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesClickStreamEventManagerFactory.create(
                trackingModuleParam, clickStreamEventManagerMembersInjectorProvider));
    // Must come before the face time manager injector, which takes the scoped elapsed time
    // provider, and before the task-type states.
    this.taskElapsedTimeManagerMembersInjectorProvider =
        InstanceFactory.create(
            TaskElapsedTimeManager_MembersInjector.create(
                providesLogProvider, providesDateUtilsProvider));
    // Scoped in the coordinator module rather than a task module. Its injector needs only the log
    // and date utils.
    this.providesTaskElapsedTimeManagerProvider =
        DoubleCheck.provider(
            CoordinatorModule_ProvidesTaskElapsedTimeManagerFactory.create(
                coordinatorModuleParam, taskElapsedTimeManagerMembersInjectorProvider));
    // Takes the log placeholder, application utils and queue manager.
    this.packetFaceTimeMembersInjectorProvider =
        InstanceFactory.create(
            PacketFaceTime_MembersInjector.create(
                providesLogProvider, provideApplicationUtilsProvider, providesQueueManagerProvider));
    // Unscoped. Only FaceTimeManager's injector holds it.
    this.providesPacketFaceTimeProvider =
        FaceTimeModule_ProvidesPacketFaceTimeFactory.create(
            faceTimeModuleParam, packetFaceTimeMembersInjectorProvider);
    // Reads the packet provider, the elapsed time provider and the video manager provider. All of
    // them must be assigned first.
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
    // Scoped. It must precede the floating bar manager, the task-type states, StateMachine and the
    // coordinators, which all take it.
    this.providesFaceTimeManagerProvider =
        DoubleCheck.provider(
            FaceTimeModule_ProvidesFaceTimeManagerFactory.create(
                faceTimeModuleParam, faceTimeManagerMembersInjectorProvider));
    // Needs only the log placeholder.
    this.blockUrlCheckManagerMembersInjectorProvider =
        InstanceFactory.create(BlockUrlCheckManager_MembersInjector.create(providesLogProvider));
    // Scoped. The task-type states, TaskDescriptionState, CoordinatorTBM and
    // getBlockUrlCheckManager share it.
    this.providesBlockUrlCheckManagerProvider =
        DoubleCheck.provider(
            RecordModule_ProvidesBlockUrlCheckManagerFactory.create(
                recordModuleParam, blockUrlCheckManagerMembersInjectorProvider));
    // The interceptors need the URL intercept manager and the manager needs them,
    // so a delegate stands in for it until the real provider is set below.
    this.providesUrlInterceptManagerProvider = new DelegateFactory<>();
    // Needs only the log placeholder.
    this.interceptQuestionnaireJsonParserMembersInjectorProvider =
        InstanceFactory.create(InterceptQuestionnaireJsonParser_MembersInjector.create(providesLogProvider));
    // Unscoped. getInterceptQuestionnaireJsonParser bypasses it and calls the module proxy with
    // the same injector.
    this.providesInterceptorQuestionnaireParserProvider =
        UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory.create(
            urlInterceptModuleParam, interceptQuestionnaireJsonParserMembersInjectorProvider);
    // Receives the DelegateFactory, not the real manager provider. A get on the delegate before the
    // setDelegate call below throws IllegalStateException, so nothing may resolve an interceptor
    // until this method has finished.
    this.interceptorQuestionnaireMembersInjectorProvider =
        InstanceFactory.create(
            InterceptorQuestionnaire_MembersInjector.create(
                providesLogProvider,
                providesTaskInfoManagerProvider,
                providesUrlInterceptManagerProvider,
                providesInterceptorQuestionnaireParserProvider));
    // Not scoped. The URL intercept manager injector below takes this provider as one of its three
    // interceptor sources.
    this.providesInterceptorQuestionnaireProvider =
        UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory.create(
            urlInterceptModuleParam, interceptorQuestionnaireMembersInjectorProvider);
    // Needs only the log placeholder.
    this.validationJsonParserMembersInjectorProvider =
        InstanceFactory.create(ValidationJsonParser_MembersInjector.create(providesLogProvider));
    // Unscoped. Only InterceptorValidation's injector holds it.
    this.providesInterceptorValidationUrlParserProvider =
        UrlInterceptModule_ProvidesInterceptorValidationUrlParserFactory.create(
            urlInterceptModuleParam, validationJsonParserMembersInjectorProvider);
    // Same pattern as the questionnaire interceptor: the manager arrives only through the delegate,
    // so the cycle stays unresolved until setDelegate below.
    this.interceptorValidationMembersInjectorProvider =
        InstanceFactory.create(
            InterceptorValidation_MembersInjector.create(
                providesLogProvider,
                providesTaskInfoManagerProvider,
                providesUrlInterceptManagerProvider,
                providesInterceptorValidationUrlParserProvider));
    // Second interceptor provider handed to the manager injector below.
    this.providesInterceptorValidationUrlProvider =
        UrlInterceptModule_ProvidesInterceptorValidationUrlFactory.create(
            urlInterceptModuleParam, interceptorValidationMembersInjectorProvider);
    // Needs only the log placeholder.
    this.questionnaireUrlConditionsJsonParserMembersInjectorProvider =
        InstanceFactory.create(QuestionnaireUrlConditionsJsonParser_MembersInjector.create(providesLogProvider));
    // Unscoped. Only InterceptorUrlConditions' injector holds it.
    this.providesQuestionnaireUrlConditionsJsonParserProvider =
        UrlInterceptModule_ProvidesQuestionnaireUrlConditionsJsonParserFactory.create(
            urlInterceptModuleParam,
            questionnaireUrlConditionsJsonParserMembersInjectorProvider);
    // Third interceptor with a reference back to the manager. It likewise relies on the delegate
    // being set below before any use.
    this.interceptorUrlConditionsMembersInjectorProvider =
        InstanceFactory.create(
            InterceptorUrlConditions_MembersInjector.create(
                providesLogProvider,
                providesTaskInfoManagerProvider,
                providesUrlInterceptManagerProvider,
                providesQuestionnaireUrlConditionsJsonParserProvider));
    // Last interceptor provider. All three must exist before the manager injector below, or it
    // would copy a field that has not been assigned yet.
    this.providesInterceptorQuestionnaireUrlConditionsProvider =
        UrlInterceptModule_ProvidesInterceptorQuestionnaireUrlConditionsFactory.create(
            urlInterceptModuleParam, interceptorUrlConditionsMembersInjectorProvider);
    // Takes the state machine placeholder along with the log and date utils.
    this.navigationTaskChronometerMembersInjectorProvider =
        InstanceFactory.create(
            NavigationTaskChronometer_MembersInjector.create(
                providesLogProvider, providesDateUtilsProvider, providesStateMachineProvider));
    // Scoped. Must precede the manager injector because that injector takes it, and the task-type
    // states share the same chronometer.
    this.providesNavigationTaskChronometerProvider =
        DoubleCheck.provider(
            CoordinatorModule_ProvidesNavigationTaskChronometerFactory.create(
                coordinatorModuleParam, navigationTaskChronometerMembersInjectorProvider));
    // The other half of the cycle. The manager injector takes the three interceptor providers
    // directly, while the interceptors reach the manager only through the delegate. Asking for the
    // manager while its own injection is still in progress would re-enter the DoubleCheck provider
    // set just below.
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
    // Fills the URL intercept placeholder within initialize2, and no other statement calls
    // setDelegate on it. A second call would throw IllegalStateException, because DelegateFactory
    // accepts one delegate.
    DelegateFactory.setDelegate(
        providesUrlInterceptManagerProvider,
        DoubleCheck.provider(
            UrlInterceptModule_ProvidesUrlInterceptManagerFactory.create(
                urlInterceptModuleParam, urlInterceptManagerMembersInjectorProvider)));
    // From here on, states take providesUrlInterceptManagerProvider, which is the delegate already
    // filled above. This injector combines the task-type provider set with the browser manager at
    // the end. Its long argument list must match the create signature exactly.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesInterceptQuestionnaireStateProvider =
        StateModule_ProvidesInterceptQuestionnaireStateFactory.create(
            stateModuleParam, interceptQuestionnaireStateMembersInjectorProvider);
    // No-op injector: Dagger fills no fields of NotificationIntentManager. The module factory below
    // gets the app context as a direct argument instead.
    this.notificationIntentManagerMembersInjectorProvider =
        InstanceFactory.create(MembersInjectors.<NotificationIntentManager>noOp());
    // Scoped, so the coordinator (getNotificationIntentManager) and the navigate app state below
    // share one manager. It must stay above that state.
    this.providesNotificationManagerProvider =
        DoubleCheck.provider(NotificationIntentModule_ProvidesNotificationManagerFactory.create(
            notificationIntentModuleParam,
            notificationIntentManagerMembersInjectorProvider,
            providesAppContextProvider));
    // Mixes task-type providers with the notification manager, study utilities, application
    // utilities and app closed detector. Each of those must be set before this point, including the
    // app closed detector and the notification manager.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesNavigateAppStateProvider =
        StateModule_ProvidesNavigateAppStateFactory.create(
            stateModuleParam, navigateAppStateMembersInjectorProvider);
    // Takes the five leading state providers plus resource manager, alert utils and context. It
    // uses no task-type providers.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesNavigateReturnToAppStateProvider =
        StateModule_ProvidesNavigateReturnToAppStateFactory.create(
            stateModuleParam, navigateReturnToAppStateMembersInjectorProvider);
    // Same list as the bottom bar state below, plus the chat heads manager at the end. Keep the two
    // lists in step when adding a dependency, since each injector fixes its own parameter order.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesOnTaskTypeFloatingBarStateProvider =
        StateModule_ProvidesOnTaskTypeFloatingBarStateFactory.create(
            stateModuleParam, onTaskTypeFloatingBarStateMembersInjectorProvider);
    // Same task-type list as the floating bar state above without chat heads, and it ends with the
    // coordinator factory.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesOnTaskTypeBottomBarStateProvider =
        StateModule_ProvidesOnTaskTypeBottomBarStateFactory.create(
            stateModuleParam, onTaskTypeBottomBarStateMembersInjectorProvider);
    // Takes only the shared five and the browser manager, so it depends on nothing assigned after
    // the browser manager provider.
    this.previewPageStateMembersInjectorProvider =
        InstanceFactory.create(
            PreviewPageState_MembersInjector.create(
                providesStateMachineProvider,
                providesActionFactoryProvider,
                providesPresentationManagerProvider,
                providesSdkLessPresentationManagerProvider,
                providesLogProvider,
                providesInnerBrowserManagerProvider));
    // Unscoped. StateFactory takes it in initialize3.
    this.providesPreviewPageStateProvider =
        StateModule_ProvidesPreviewPageStateFactory.create(
            stateModuleParam, previewPageStateMembersInjectorProvider);
    // Takes the browser manager, sync queue and flow operation. The last two come in the reverse
    // order from the one used by the final questionnaire state above, so order here follows this
    // injector's own signature.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesQuestionnaireStateProvider =
        StateModule_ProvidesQuestionnaireStateFactory.create(
            stateModuleParam, questionnaireStateMembersInjectorProvider);
    // Task-type list ending in the browser manager, the same shape as the intercept questionnaire
    // state above.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesReadMoreStateProvider =
        StateModule_ProvidesReadMoreStateFactory.create(
            stateModuleParam, readMoreStateMembersInjectorProvider);
    // Takes the scoped task info manager and the study placeholder.
    this.floatingBarModelMapperMembersInjectorProvider =
        InstanceFactory.create(
            FloatingBarModelMapper_MembersInjector.create(
                providesTaskInfoManagerProvider, providesStudyModelProvider));
    // Not scoped. The floating bar manager injector below holds this provider.
    this.providesFloatingBarModelMapperProvider =
        FloatingBarModule_ProvidesFloatingBarModelMapperFactory.create(
            floatingBarModuleParam, floatingBarModelMapperMembersInjectorProvider);
    // Reads the face time manager and the mapper provider, so it must follow both.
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
    // Scoped, and set before the task bar state, which takes it.
    this.providesFloatingBarManagerProvider =
        DoubleCheck.provider(
            FloatingBarModule_ProvidesFloatingBarManagerFactory.create(
                floatingBarModuleParam, floatingBarManagerMembersInjectorProvider));
    // The only state here that takes both the floating bar manager and the chat heads manager. It
    // must follow the floating bar manager provider.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesTaskBarStateProvider =
        StateModule_ProvidesTaskBarStateFactory.create(
            stateModuleParam, taskBarStateMembersInjectorProvider);
    // Thirteen providers: the five leading ones, then browser manager, task info, sync queue, flow
    // operation, face time, resource manager, block URL check and study placeholder.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesTaskDescriptionStateProvider =
        StateModule_ProvidesTaskDescriptionStateFactory.create(
            stateModuleParam, taskDescriptionStateMembersInjectorProvider);
    // Same task-type list as the bottom bar state above.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesTaskSDKLessStateProvider =
        StateModule_ProvidesTaskSDKLessStateFactory.create(
            stateModuleParam, taskSDKLessStateMembersInjectorProvider);
    // Takes resource manager and device utils, and the mapper it feeds is unscoped.
    this.tooltipModelMapperMembersInjectorProvider =
        InstanceFactory.create(
            TooltipModelMapper_MembersInjector.create(
                providesResourceManagerProvider, providesDeviceUtilsProvider));
    this.providesTooltipModelMapperProvider =
        TooltipModule_ProvidesTooltipModelMapperFactory.create(
            tooltipModuleParam, tooltipModelMapperMembersInjectorProvider);
    // Reads the mapper provider above, so it must stay after it.
    this.tooltipManagerMembersInjectorProvider =
        InstanceFactory.create(
            TooltipManager_MembersInjector.create(
                providesTooltipModelMapperProvider, providesStateMachineProvider));
    // Scoped, and must precede the tooltip state, which reads it.
    this.providesTooltipManagerProvider =
        DoubleCheck.provider(
            TooltipModule_ProvidesTooltipManagerFactory.create(
                tooltipModuleParam, tooltipManagerMembersInjectorProvider));
    // Reads the tooltip manager, chat heads manager, study model and app closed detector.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesTooltipStateProvider =
        StateModule_ProvidesTooltipStateFactory.create(
            stateModuleParam, tooltipStateMembersInjectorProvider);
    // Takes only the five leading state providers and the browser manager.
    this.updateRequiredStateMembersInjectorProvider =
        InstanceFactory.create(
            UpdateRequiredState_MembersInjector.create(
                providesStateMachineProvider,
                providesActionFactoryProvider,
                providesPresentationManagerProvider,
                providesSdkLessPresentationManagerProvider,
                providesLogProvider,
                providesInnerBrowserManagerProvider));
    // Unscoped. StateFactory takes it in initialize3.
    this.providesUpdateRequiredStateProvider =
        StateModule_ProvidesUpdateRequiredStateFactory.create(
            stateModuleParam, updateRequiredStateMembersInjectorProvider);
    // Takes resource manager and context. getUploadBarMapper reuses this same injector through the
    // module proxy.
    this.uploadBarMapperMembersInjectorProvider =
        InstanceFactory.create(
            UploadBarMapper_MembersInjector.create(
                providesResourceManagerProvider, providesAppContextProvider));
    this.providesUploadBarMapperProvider =
        UploadBarModule_ProvidesUploadBarMapperFactory.create(
            uploadBarModuleParam, uploadBarMapperMembersInjectorProvider);
    // Reads the upload bar mapper provider above plus the queue manager and device utilities.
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
    // Scoped, and set before the upload bar state, which takes it.
    this.providesUploadBarManagerProvider =
        DoubleCheck.provider(
            UploadBarModule_ProvidesUploadBarManagerFactory.create(
                uploadBarModuleParam, uploadBarManagerMembersInjectorProvider));
    // Twelve providers, ending with the context and the virtual display handler. The scoped upload
    // bar manager must be assigned before it.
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
    // Unscoped. StateFactory takes it in initialize3.
    this.providesUploadBarStateProvider =
        StateModule_ProvidesUploadBarStateFactory.create(
            stateModuleParam, uploadBarStateMembersInjectorProvider);
    // Takes only the five leading state providers.
    this.unknownStateMembersInjectorProvider =
        InstanceFactory.create(
            UnknownState_MembersInjector.create(
                providesStateMachineProvider,
                providesActionFactoryProvider,
                providesPresentationManagerProvider,
                providesSdkLessPresentationManagerProvider,
                providesLogProvider));
    // Unscoped. StateFactory takes it in initialize3.
    this.providesUnknownStateProvider =
        StateModule_ProvidesUnknownStateFactory.create(
            stateModuleParam, unknownStateMembersInjectorProvider);
    // No-op injector, with the type taken from the field.
    this.videoQuestionModelMapperMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // Unscoped. Only VideoQuestionManager's injector holds it.
    this.providesVideoQuestionModelMapperProvider =
        VideoQuestionModule_ProvidesVideoQuestionModelMapperFactory.create(
            videoQuestionModuleParam, videoQuestionModelMapperMembersInjectorProvider);
    // Reads the mapper provider above plus the URL generator and study utilities providers, all of
    // which must be set by now.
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

  // Completes the provider graph and closes the delegated cycles of the state machine,
  // coordinator factory, study model, log and URL generator providers.
  private void initialize3(final DataCentersModule dataCentersModuleParam, final LogModule logModuleParam, final NetworkingModule networkingModuleParam, final ResourceModule resourceModuleParam, final UtilsModule utilsModuleParam, final StudyModule studyModuleParam, final ApplicationModule applicationModuleParam, final ScreenRecorderModule screenRecorderModuleParam, final CoordinatorModule coordinatorModuleParam, final StateModule stateModuleParam, final PresentationModule presentationModuleParam, final ChatHeadsModule chatHeadsModuleParam, final RecordModule recordModuleParam, final ChecklistModule checklistModuleParam, final TaskInfoModule taskInfoModuleParam, final InnerBrowserModule innerBrowserModuleParam, final TrackingModule trackingModuleParam, final FaceTimeModule faceTimeModuleParam, final UrlInterceptModule urlInterceptModuleParam, final NotificationIntentModule notificationIntentModuleParam, final FloatingBarModule floatingBarModuleParam, final TooltipModule tooltipModuleParam, final UploadBarModule uploadBarModuleParam, final VideoQuestionModule videoQuestionModuleParam, final InterceptModule interceptModuleParam, final ValidModule validModuleParam, final FiltersModule filtersModuleParam) {

    // Scoped. It uses the injector that initialize2 ends with, and it leads initialize3 because
    // VideoQuestionState, LogModel and the three coordinators take this provider.
    this.providesVideoQuestionManagerProvider = DoubleCheck.provider(VideoQuestionModule_ProvidesVideoQuestionManagerFactory.create(videoQuestionModuleParam, videoQuestionManagerMembersInjectorProvider));
    // Assigns the injector field inside the argument list, then the unscoped VideoQuestionState
    // provider. The injector needs the scoped video question manager from the previous statement.
    this.providesVideoQuestionStateProvider = StateModule_ProvidesVideoQuestionStateFactory.create(stateModuleParam, videoQuestionStateMembersInjectorProvider = InstanceFactory.create(VideoQuestionState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, providesInnerBrowserManagerProvider, providesVideoQuestionManagerProvider, providesSyncHttpOperationQueueProvider, providesFlowOperationProvider)));
    // Scoped InterceptManager, built from the state machine placeholder, log and resource manager.
    // It must precede WelcomeInterceptState, the coordinators, the intercept web view client
    // injector and injectCoordinatorInit.
    this.providesInterceptManagerProvider = DoubleCheck.provider(InterceptModule_ProvidesInterceptManagerFactory.create(interceptModuleParam, interceptManagerMembersInjectorProvider = InstanceFactory.create(InterceptManager_MembersInjector.create(providesStateMachineProvider, providesLogProvider, providesResourceManagerProvider))));
    // Scoped, and its factory receives no injector at all. It must precede every filter,
    // DataCenters, LogModel, ValidManager and WelcomeInterceptState, all of which take it.
    this.providesValidModelProvider = DoubleCheck.provider(ValidModule_ProvidesValidModelFactory.create(validModuleParam));
    // Unscoped with a no-op injector. getRatioModel calls the module proxy with the same injector.
    this.providesRatioModelProvider = ResourceModule_ProvidesRatioModelFactory.create(resourceModuleParam, ratioModelMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp()));
    // Takes networking, the log placeholder and queue manager. WelcomeInterceptState takes the
    // unscoped provider, and getPacketRatio uses the proxy instead.
    this.providesPacketRatioProvider = ResourceModule_ProvidesPacketRatioFactory.create(resourceModuleParam, packetRatioMembersInjectorProvider = InstanceFactory.create(PacketRatio_MembersInjector.create(providesNetworkingProvider, providesLogProvider, providesQueueManagerProvider)));
    // The largest state injector outside the task-type group, with sixteen providers. It needs the
    // intercept manager, valid model, ratio model and packet ratio from the statements just above.
    this.providesWelcomeInterceptStateProvider = StateModule_ProvidesWelcomeInterceptStateFactory.create(stateModuleParam, welcomeInterceptStateMembersInjectorProvider = InstanceFactory.create(WelcomeInterceptState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, provideApplicationUtilsProvider, providesInnerBrowserManagerProvider, providesCheckListManagerProvider, providesResourceManagerProvider, providesInterceptManagerProvider, providesQueueManagerProvider, providesStudyModelProvider, providesValidModelProvider, providesRatioModelProvider, providesTrackingManagerProvider, providesPacketRatioProvider)));
    // Adds browser manager, checklist manager and study placeholder to the five leading state
    // providers.
    this.providesWelcomeStateProvider = StateModule_ProvidesWelcomeStateFactory.create(stateModuleParam, welcomeStateMembersInjectorProvider = InstanceFactory.create(WelcomeState_MembersInjector.create(providesStateMachineProvider, providesActionFactoryProvider, providesPresentationManagerProvider, providesSdkLessPresentationManagerProvider, providesLogProvider, providesInnerBrowserManagerProvider, providesCheckListManagerProvider, providesStudyModelProvider)));
    // Receives all 27 state providers. Every one of them was assigned in initialize2 or above,
    // which is why StateFactory is built only now.
    this.providesStateFactoryProvider = StateModule_ProvidesStateFactoryFactory.create(stateModuleParam, stateFactoryMembersInjectorProvider = InstanceFactory.create(StateFactory_MembersInjector.create(providesBackgroundChecklistStateProvider, providesChecklistStateProvider, providesFinalizeStudyStateProvider, providesFinalPageStateProvider, providesFinalPageExternalStateProvider, providesFinalQuestionnaireStateProvider, providesGDPRStateProvider, providesInitialStateProvider, providesInitialQuestionnaireStateProvider, providesInterceptQuestionnaireStateProvider, providesNavigateAppStateProvider, providesNavigateReturnToAppStateProvider, providesOnTaskTypeFloatingBarStateProvider, providesOnTaskTypeBottomBarStateProvider, providesPreviewPageStateProvider, providesQuestionnaireStateProvider, providesReadMoreStateProvider, providesTaskBarStateProvider, providesTaskDescriptionStateProvider, providesTaskSDKLessStateProvider, providesTooltipStateProvider, providesUpdateRequiredStateProvider, providesUploadBarStateProvider, providesUnknownStateProvider, providesVideoQuestionStateProvider, providesWelcomeInterceptStateProvider, providesWelcomeStateProvider)));
    // Scoped, with a no-op injector. SystemInformationPacket's injector below needs it.
    this.providesSystemInfoModelProvider = DoubleCheck.provider(TrackingModule_ProvidesSystemInfoModelFactory.create(trackingModuleParam, systemInfoModelMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp())));
    // Unscoped, with the context given both to the injector and to the factory.
    // SystemInformationPacket, StudyManager and LogModel take this provider.
    this.providesConnectivityUtilsProvider = UtilsModule_ProvidesConnectivityUtilsFactory.create(utilsModuleParam, connectivityUtilsMembersInjectorProvider = InstanceFactory.create(ConnectivityUtils_MembersInjector.create(providesAppContextProvider)), providesAppContextProvider);
    // Scoped, and built from nine providers, including the URL generator and study model
    // placeholders. It must precede the StateMachine injector.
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
    // Nineteen providers, including StateFactory, SystemInformationPacket and the coordinator
    // factory placeholder. Each must already be assigned, though the placeholder itself is still
    // empty here.
    this.stateMachineMembersInjectorProvider = InstanceFactory.create(StateMachine_MembersInjector.create(providesStateFactoryProvider, providesStudyModelProvider, providesResourceManagerProvider, providesInnerBrowserManagerProvider, providesAlertUtilsProvider, providesAppContextProvider, providesLogProvider, providesPresentationManagerProvider, providesSyncHttpOperationQueueProvider, providesPermissionsUtilsProvider, provideApplicationUtilsProvider, providesTaskInfoManagerProvider, providesCheckListManagerProvider, providesFaceTimeManagerProvider, providesQueueManagerProvider, providesSystemInfoPacketProvider, providesActionFactoryProvider, providesCoordinatorFactoryProvider, providesChatHeadsManagerProvider));
    // Fills the state machine placeholder, which has been held since early in initialize by
    // ChadHeadsLocator, PresentationManager, CheckListManager, every state and more. From here on,
    // a get on it reaches one scoped StateMachine.
    DelegateFactory.setDelegate(providesStateMachineProvider, DoubleCheck.provider(StateModule_ProvidesStateMachineFactory.create(stateModuleParam, stateMachineMembersInjectorProvider)));
    // Unscoped CookieFilter built from context, valid model, date utils and log. The coordinators,
    // ValidManager and the filter list take it, while getCookieFilter uses the proxy.
    this.providesCookieFilterProvider = FiltersModule_ProvidesCookieFilterFactory.create(filtersModuleParam, cookieFilterMembersInjectorProvider = InstanceFactory.create(CookieFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDateUtilsProvider, providesLogProvider)));
    // Scoped, with a no-op injector. Only TimelineCallback's injector holds it.
    this.providesFragmentDetectionUtilsProvider = DoubleCheck.provider(UtilsModule_ProvidesFragmentDetectionUtilsFactory.create(utilsModuleParam, fragmentDetectionUtilsMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp())));
    // Takes the tracking manager, application utils, fragment detection, task info, action factory
    // and the state machine provider.
    this.providesTimelineCallbackProvider = TrackingModule_ProvidesTimelineCallbackFactory.create(trackingModuleParam, timelineCallbackMembersInjectorProvider = InstanceFactory.create(TimelineCallback_MembersInjector.create(providesTrackingManagerProvider, provideApplicationUtilsProvider, providesFragmentDetectionUtilsProvider, providesTaskInfoManagerProvider, providesActionFactoryProvider, providesStateMachineProvider)));
    // Needs only the valid model, so it can come right after that provider.
    this.providesRandomFilterProvider = FiltersModule_ProvidesRandomFilterFactory.create(filtersModuleParam, randomFilterMembersInjectorProvider = InstanceFactory.create(RandomFilter_MembersInjector.create(providesValidModelProvider)));
    // Also takes the URL generator placeholder, so an IpFilter resolved before the last statement
    // of initialize3 would reach an empty delegate.
    this.providesIpFilterProvider = FiltersModule_ProvidesIpFilterFactory.create(filtersModuleParam, ipFilterMembersInjectorProvider = InstanceFactory.create(IpFilter_MembersInjector.create(providesValidModelProvider, providesUrlGeneratorProvider, providesNetworkingProvider, providesLogProvider)));
    // Takes context, valid model, device utils and log.
    this.providesDeviceAndOsFilterProvider = FiltersModule_ProvidesDeviceAndOsFilterFactory.create(filtersModuleParam, deviceAndOsFilterMembersInjectorProvider = InstanceFactory.create(DeviceAndOsFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDeviceUtilsProvider, providesLogProvider)));
    // Needs only the valid model and log.
    this.providesEnableFilterProvider = FiltersModule_ProvidesEnableFilterFactory.create(filtersModuleParam, enableFilterMembersInjectorProvider = InstanceFactory.create(EnableFilter_MembersInjector.create(providesValidModelProvider, providesLogProvider)));
    // Same dependency set as the device and OS filter: context, valid model, device utils and log.
    this.providesScreenFilterProvider = FiltersModule_ProvidesScreenFilterFactory.create(filtersModuleParam, screenFilterMembersInjectorProvider = InstanceFactory.create(ScreenFilter_MembersInjector.create(providesAppContextProvider, providesValidModelProvider, providesDeviceUtilsProvider, providesLogProvider)));
    // Passes six filter providers in this order: random, IP, device and OS, enable, screen,
    // cookie. The module method decides how they become a List.
    this.getFiltersProvider = FiltersModule_GetFiltersFactory.create(filtersModuleParam, providesRandomFilterProvider, providesIpFilterProvider, providesDeviceAndOsFilterProvider, providesEnableFilterProvider, providesScreenFilterProvider, providesCookieFilterProvider);
    // Unscoped ValidManager with nine providers. It receives both the filter list and the cookie
    // filter provider separately, and it must precede the three coordinators.
    this.providesValidManagerProvider = ValidModule_ProvidesValidManagerFactory.create(validModuleParam, validManagerMembersInjectorProvider = InstanceFactory.create(ValidManager_MembersInjector.create(providesUrlGeneratorProvider, providesDeviceUtilsProvider, providesValidModelProvider, providesStudyModelProvider, getFiltersProvider, providesCookieFilterProvider, providesLogProvider, providesNetworkingProvider, providesCacheProvider)));
    // Scoped CoordinatorTI built from 31 providers, from the log placeholder through the virtual
    // display handler. It still receives the coordinator factory's own dependents through the
    // placeholders.
    this.providesCoordinatorTrueIntentProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTrueIntentFactory.create(coordinatorModuleParam, coordinatorTIMembersInjectorProvider = InstanceFactory.create(CoordinatorTI_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider))));
    // The same 31 providers as CoordinatorTI, followed by the chronometer, application utils and
    // chat heads manager, for 34 in all.
    this.providesCoordinatorTaskBaseProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTaskBaseFactory.create(coordinatorModuleParam, coordinatorTBMembersInjectorProvider = InstanceFactory.create(CoordinatorTB_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider, providesNavigationTaskChronometerProvider, provideApplicationUtilsProvider, providesChatHeadsManagerProvider))));
    // The same 34 providers as CoordinatorTB, followed by the block URL check manager and the URL
    // intercept manager, for 36 in all.
    this.providesCoordinatorTaskBasedMobileProvider = DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorTaskBasedMobileFactory.create(coordinatorModuleParam, coordinatorTBMMembersInjectorProvider = InstanceFactory.create(CoordinatorTBM_MembersInjector.create(providesLogProvider, providesAppContextProvider, providesStateMachineProvider, providesActionFactoryProvider, providesTouchInterceptManagerProvider, providesClickStreamEventManagerProvider, providesUrlGeneratorProvider, providesAppClosedDetectorProvider, providesSyncHttpOperationQueueProvider, providesCookieFilterProvider, providesTimelineCallbackProvider, providesResourceManagerProvider, providesRecordManagerProvider, providesTaskInfoManagerProvider, providesTrackingManagerProvider, providesInnerBrowserManagerProvider, providesGestureManagerProvider, providesFaceTimeManagerProvider, providesPresentationManagerProvider, providesCheckListManagerProvider, providesValidManagerProvider, providesStudyModelProvider, providesStudyUtilsProvider, providesDeviceUtilsProvider, providesQueueManagerProvider, providesUploadBarManagerProvider, providesInterceptManagerProvider, providesTaskElapsedTimeManagerProvider, providesVideoQuestionManagerProvider, providesTooltipManagerProvider, providesVirtualDisplayHandlerProvider, providesNavigationTaskChronometerProvider, provideApplicationUtilsProvider, providesChatHeadsManagerProvider, providesBlockUrlCheckManagerProvider, providesUrlInterceptManagerProvider))));
    // Takes the study placeholder and the three coordinator providers. The coordinators had to be
    // assigned first.
    this.coordinatorFactoryMembersInjectorProvider = InstanceFactory.create(CoordinatorFactory_MembersInjector.create(providesStudyModelProvider, providesCoordinatorTrueIntentProvider, providesCoordinatorTaskBaseProvider, providesCoordinatorTaskBasedMobileProvider));
    // Fills the coordinator factory placeholder that VideoManager, RecordManager,
    // ChatHeadsManager, StateMachine and many states have held since initialize.
    DelegateFactory.setDelegate(providesCoordinatorFactoryProvider, DoubleCheck.provider(CoordinatorModule_ProvidesCoordinatorFactoryFactory.create(coordinatorModuleParam, coordinatorFactoryMembersInjectorProvider)));
    // Takes the now filled coordinator factory, connectivity utils and virtual display handler,
    // among seven providers.
    this.studyManagerMembersInjectorProvider = InstanceFactory.create(StudyManager_MembersInjector.create(providesDateUtilsProvider, providesAppContextProvider, providesQueueManagerProvider, providesVirtualDisplayHandlerProvider, providesCoordinatorFactoryProvider, providesLogProvider, providesConnectivityUtilsProvider));
    // Fills the study model placeholder. getStudyManager, injectCoordinatorInit and
    // injectZalviriaActivity can now reach one scoped StudyManager.
    DelegateFactory.setDelegate(providesStudyModelProvider, DoubleCheck.provider(StudyModule_ProvidesStudyModelFactory.create(studyModuleParam, studyManagerMembersInjectorProvider)));
    // Unscoped LogModel built from seven providers, including the study model, task info, video
    // question manager and valid model. Only Log's injector holds it.
    this.providesLogModelProvider = LogModule_ProvidesLogModelFactory.create(logModuleParam, logModelMembersInjectorProvider = InstanceFactory.create(LogModel_MembersInjector.create(providesStudyModelProvider, providesTaskInfoManagerProvider, providesVideoQuestionManagerProvider, providesStudyUtilsProvider, provideApplicationUtilsProvider, providesConnectivityUtilsProvider, providesValidModelProvider)));
    // Takes the URL generator and log placeholders. getLogPacket uses the proxy with this same
    // injector.
    this.providesLogPacketProvider = LogModule_ProvidesLogPacketFactory.create(logModuleParam, logPacketMembersInjectorProvider = InstanceFactory.create(LogPacket_MembersInjector.create(providesUrlGeneratorProvider, providesLogProvider, providesNetworkingProvider, providesQueueManagerProvider)));
    // Takes the buffered queue, queue manager, log model and log packet. All four are assigned by
    // now.
    this.logMembersInjectorProvider = InstanceFactory.create(Log_MembersInjector.create(providesBufferedQueueProvider, providesQueueManagerProvider, providesLogModelProvider, providesLogPacketProvider));
    // Fills the log placeholder created first in initialize. Every injector built since then that
    // holds it now reaches one scoped Log.
    DelegateFactory.setDelegate(providesLogProvider, DoubleCheck.provider(LogModule_ProvidesLogFactory.create(logModuleParam, logMembersInjectorProvider)));
    // Assigns the DataCenters injector and provider inline, then passes that provider with device
    // utils into the URL generator injector.
    this.urlGeneratorMembersInjectorProvider = InstanceFactory.create(UrlGenerator_MembersInjector.create(providesDataCenterProvider = DataCentersModule_ProvidesDataCenterFactory.create(dataCentersModuleParam, dataCentersMembersInjectorProvider = InstanceFactory.create(DataCenters_MembersInjector.create(providesLogProvider, providesValidModelProvider))), providesDeviceUtilsProvider));
    // Fills the last placeholder. After this, getUrlGenerator and every holder of the URL
    // placeholder reach one scoped UrlGenerator.
    DelegateFactory.setDelegate(providesUrlGeneratorProvider, DoubleCheck.provider(DataCentersModule_ProvidesUrlGeneratorFactory.create(dataCentersModuleParam, urlGeneratorMembersInjectorProvider)));
    // Needs only networking. getSyncHttpOperation hands this injector to the networking module
    // proxy.
    this.syncHttpOperationMembersInjectorProvider = InstanceFactory.create(SyncHttpOperation_MembersInjector.create(providesNetworkingProvider));
    // Both browser client injectors take the scoped browser manager, and their getters call the
    // module proxies.
    this.innerBrowserWebViewClientMembersInjectorProvider = InstanceFactory.create(InnerBrowserWebViewClient_MembersInjector.create(providesInnerBrowserManagerProvider));
    this.innerBrowserChromeClientMembersInjectorProvider = InstanceFactory.create(InnerBrowserChromeClient_MembersInjector.create(providesInnerBrowserManagerProvider));
    // Takes device utils and the locator provider. getPresentationBoundsUtils reads this field.
    this.presentationBoundsUtilsMembersInjectorProvider = InstanceFactory.create(PresentationBoundsUtils_MembersInjector.create(providesDeviceUtilsProvider, providesChadHeadsLocatorProvider));
    // Assigned last. Only getInterceptWebViewClient reads it, after construction has finished.
    this.interceptWebViewClientMembersInjectorProvider = InstanceFactory.create(InterceptWebViewClient_MembersInjector.create(providesInterceptManagerProvider));
  }

  /**
   * Scoped getters like this one return the same object on every call for this component. For
   * example, two calls to getLog yield one Log, while two components built separately yield two.
   */
  @Override
  public Log getLog() {
    return providesLogProvider.get();
  }

  @Override
  public ClickStreamEventManager getClickStreamEventManager() {
    return providesClickStreamEventManagerProvider.get();
  }

  @Override
  public Networking getNetworking() {
    return providesNetworkingProvider.get();
  }

  @Override
  public FaceTimeManager getFaceTimeManager() {
    return providesFaceTimeManagerProvider.get();
  }

  @Override
  public EventManager getEventManager() {
    return providesTrackingManagerProvider.get();
  }

  @Override
  public AutomaticTouchInterceptManager getAutomaticTrackingManager() {
    return providesTouchInterceptManagerProvider.get();
  }

  @Override
  public CheckListManager getCheckListManager() {
    return providesCheckListManagerProvider.get();
  }

  @Override
  public BlockUrlCheckManager getBlockUrlCheckManager() {
    return providesBlockUrlCheckManagerProvider.get();
  }

  @Override
  public GestureManager getGestureManager() {
    return providesGestureManagerProvider.get();
  }

  @Override
  public InnerBrowserManager getInnerBrowserManager() {
    return providesInnerBrowserManagerProvider.get();
  }

  /**
   * Bypasses providesInterceptorQuestionnaireProvider and calls the module proxy with the injector
   * that holds the filled URL intercept placeholder.
   */
  @Override
  public InterceptorQuestionnaire getInterceptorQuestionnaire() {
    return UrlInterceptModule_ProvidesInterceptorQuestionnaireFactory.proxyProvidesInterceptorQuestionnaire(
        urlInterceptModule,
        interceptorQuestionnaireMembersInjectorProvider.get());
  }

  @Override
  public InterceptQuestionnaireJsonParser getInterceptQuestionnaireJsonParser() {
    return UrlInterceptModule_ProvidesInterceptorQuestionnaireParserFactory.proxyProvidesInterceptorQuestionnaireParser(
        urlInterceptModule,
        interceptQuestionnaireJsonParserMembersInjectorProvider.get());
  }

  /**
   * Unscoped path: each call hands the module the same injector and keeps nothing.
   */
  @Override
  public LogPacket getLogPacket() {
    return LogModule_ProvidesLogPacketFactory.proxyProvidesLogPacket(
        logModule,
        logPacketMembersInjectorProvider.get());
  }

  /**
   * Goes to the networking module proxy on each call rather than through
   * providesFlowOperationProvider.
   */
  @Override
  public FlowOperation getFlowOperation() {
    return NetworkingModule_ProvidesFlowOperationFactory.proxyProvidesFlowOperation(
        networkingModule,
        flowOperationMembersInjectorProvider.get());
  }

  @Override
  public InnerBrowserWebViewClient getInnerBrowserWebViewClient() {
    return InnerBrowserModule_ProvidesInnerBrowserWebViewClientFactory.proxyProvidesInnerBrowserWebViewClient(
        innerBrowserModule,
        innerBrowserWebViewClientMembersInjectorProvider.get());
  }

  @Override
  public InnerBrowserChromeClient getInnerBrowserChromeClient() {
    return InnerBrowserModule_ProvidesInnerBrowserChromeClientFactory.proxyProvidesInnerBrowserChromeClient(
        innerBrowserModule,
        innerBrowserChromeClientMembersInjectorProvider.get());
  }

  /**
   * Uses the state module proxy with the no-op injector, so each call goes to the module again.
   */
  @Override
  public ActionFactory getActionFactory() {
    return StateModule_ProvidesActionFactoryFactory.proxyProvidesActionFactory(
        stateModule,
        actionFactoryMembersInjectorProvider.get());
  }

  @Override
  public IpFilter getIpFilter() {
    return FiltersModule_ProvidesIpFilterFactory.proxyProvidesIpFilter(
        filtersModule,
        ipFilterMembersInjectorProvider.get());
  }

  /**
   * Returns the scoped coordinator from initialize3. A second call returns the same CoordinatorTB.
   */
  @Override
  public CoordinatorTB getCoordinatorTB() {
    return providesCoordinatorTaskBaseProvider.get();
  }

  @Override
  public CoordinatorTBM getCoordinatorTBM() {
    return providesCoordinatorTaskBasedMobileProvider.get();
  }

  @Override
  public CoordinatorTI getCoordinatorTI() {
    return providesCoordinatorTrueIntentProvider.get();
  }

  @Override
  public DeviceAndOsFilter getDeviceAndOSFilter() {
    return FiltersModule_ProvidesDeviceAndOsFilterFactory.proxyProvidesDeviceAndOsFilter(
        filtersModule,
        deviceAndOsFilterMembersInjectorProvider.get());
  }

  /**
   * Calls the proxy with the same injector that providesCookieFilterProvider uses, without caching
   * the result.
   */
  @Override
  public CookieFilter getCookieFilter() {
    return FiltersModule_ProvidesCookieFilterFactory.proxyProvidesCookieFilter(
        filtersModule,
        cookieFilterMembersInjectorProvider.get());
  }

  /**
   * Each checklist getter calls the checklist module proxy with its injector, not the provider
   * field. A second call goes to the module again.
   */
  @Override
  public CheckMedia getCheckMedia() {
    return ChecklistModule_ProvidesCheckMediaFactory.proxyProvidesCheckMedia(
        checklistModule,
        checkMediaMembersInjectorProvider.get());
  }

  @Override
  public CheckStorage getCheckStorage() {
    return ChecklistModule_ProvidesCheckStorageFactory.proxyProvidesCheckStorage(
        checklistModule,
        checkStorageMembersInjectorProvider.get());
  }

  @Override
  public CheckOk getCheckOk() {
    return ChecklistModule_ProvidesCheckOkFactory.proxyProvidesCheckOk(
        checklistModule,
        checkOkMembersInjectorProvider.get());
  }

  @Override
  public CheckTutorial getCheckTutorial() {
    return ChecklistModule_ProvidesCheckTutorialFactory.proxyProvidesCheckTutorial(
        checklistModule,
        checkTutorialMembersInjectorProvider.get());
  }

  @Override
  public CheckPermissions getCheckPermissions() {
    return ChecklistModule_ProvidesCheckPermissionsFactory.proxyProvidesCheckPermissions(
        checklistModule,
        checkPermissionsMembersInjectorProvider.get());
  }

  /**
   * Uses the no-op injector through the proxy, so no fields are set through Dagger here.
   */
  @Override
  public AlertUtils getAlertUtils() {
    return UtilsModule_ProvidesAlertUtilsFactory.proxyProvidesAlertUtils(
        utilsModule,
        alertUtilsMembersInjectorProvider.get());
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    // Reads the context through ApplicationModule's proxy rather than providesAppContextProvider.
    // Calling it twice makes two injector gets and two context lookups, and the component keeps
    // neither result.
    return UtilsModule_ProvidesDeviceUtilsFactory.proxyProvidesDeviceUtils(
        utilsModule,
        deviceUtilsMembersInjectorProvider.get(),
        ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  @Override
  public ApplicationUtils getApplicationUtils() {
    return UtilsModule_ProvideApplicationUtilsFactory.proxyProvideApplicationUtils(
        utilsModule,
        applicationUtilsMembersInjectorProvider.get(),
        ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  /**
   * Sets one field, taking DeviceUtils from getDeviceUtils, so each injected layout goes through
   * the module again.
   */
  private BubbleLinearLayout injectBubbleLinearLayout(BubbleLinearLayout instance) {
    BubbleLinearLayout_MembersInjector.injectDeviceUtils(instance, getDeviceUtils());
    return instance;
  }

  /**
   * Passes the log as a DoubleCheck Lazy, which defers the first get until the instance uses it
   * and caches that result. The video manager is resolved immediately.
   */
  private CameraRecord injectCameraRecord(CameraRecord instance) {
    CameraRecord_MembersInjector.injectLog(instance, DoubleCheck.lazy(providesLogProvider));
    CameraRecord_MembersInjector.injectVideoManager(instance, providesVideoManagerProvider.get());
    CameraRecord_MembersInjector.injectMDeviceUtils(instance, getDeviceUtils());
    return instance;
  }

  /**
   * Sets thirteen fields in this order. ValidManager comes from getValidManager, so it is not
   * cached here, while the other managers come from scoped providers or other direct getters.
   */
  private CoordinatorInit injectCoordinatorInit(CoordinatorInit instance) {
    CoordinatorInit_MembersInjector.injectCoordinatorFactory(instance, providesCoordinatorFactoryProvider.get());
    CoordinatorInit_MembersInjector.injectNotificationIntentManager(instance, getNotificationIntentManager());
    CoordinatorInit_MembersInjector.injectInterceptManager(instance, providesInterceptManagerProvider.get());
    CoordinatorInit_MembersInjector.injectEventManager(instance, providesTrackingManagerProvider.get());
    CoordinatorInit_MembersInjector.injectRecordManager(instance, providesRecordManagerProvider.get());
    CoordinatorInit_MembersInjector.injectValidManager(instance, getValidManager());
    CoordinatorInit_MembersInjector.injectGestureManager(instance, providesGestureManagerProvider.get());
    CoordinatorInit_MembersInjector.injectUrlGenerator(instance, providesUrlGeneratorProvider.get());
    CoordinatorInit_MembersInjector.injectLog(instance, providesLogProvider.get());
    CoordinatorInit_MembersInjector.injectPresentationManager(instance, providesPresentationManagerProvider.get());
    CoordinatorInit_MembersInjector.injectActionFactory(instance, getActionFactory());
    CoordinatorInit_MembersInjector.injectStateMachine(instance, providesStateMachineProvider.get());
    CoordinatorInit_MembersInjector.injectStudyManager(instance, providesStudyModelProvider.get());
    return instance;
  }

  /**
   * Both clients come from direct getters, so each injected view receives objects freshly returned
   * by the module proxies.
   */
  private InnerBrowserView injectInnerBrowserView(InnerBrowserView instance) {
    InnerBrowserView_MembersInjector.injectChromeClient(instance, getInnerBrowserChromeClient());
    InnerBrowserView_MembersInjector.injectWebClient(instance, getInnerBrowserWebViewClient());
    return instance;
  }

  /**
   * Relies on the injector assigned in the last statement of initialize3.
   */
  private InterceptView injectInterceptView(InterceptView instance) {
    InterceptView_MembersInjector.injectInterceptWebViewClient(instance, getInterceptWebViewClient());
    return instance;
  }

  /**
   * Hands the activity the one scoped SDK-less presentation manager.
   */
  private SDKLessActivity injectSDKLessActivity(SDKLessActivity instance) {
    SDKLessActivity_MembersInjector.injectSdkLessPresentationManager(instance, providesSdkLessPresentationManagerProvider.get());
    return instance;
  }

  /**
   * Three fields: device utils and upload bar mapper from direct getters, and the scoped resource
   * manager.
   */
  private ShowcaseActivity injectShowcaseActivity(ShowcaseActivity instance) {
    ShowcaseActivity_MembersInjector.injectDeviceUtils(instance, getDeviceUtils());
    ShowcaseActivity_MembersInjector.injectUploadBarMapper(instance, getUploadBarMapper());
    ShowcaseActivity_MembersInjector.injectResourceManager(instance, providesResourceManagerProvider.get());
    return instance;
  }

  /**
   * Shares the scoped presentation manager, state machine, checklist manager and study manager.
   * Bounds utils come through the module proxy on each call.
   */
  private ZalviriaActivity injectZalviriaActivity(ZalviriaActivity instance) {
    ZalviriaActivity_MembersInjector.injectPresentationManager(instance, providesPresentationManagerProvider.get());
    ZalviriaActivity_MembersInjector.injectStateMachine(instance, providesStateMachineProvider.get());
    ZalviriaActivity_MembersInjector.injectCheckListManager(instance, providesCheckListManagerProvider.get());
    ZalviriaActivity_MembersInjector.injectBoundsUtils(instance, getPresentationBoundsUtils());
    ZalviriaActivity_MembersInjector.injectStudyManager(instance, providesStudyModelProvider.get());
    return instance;
  }

  /**
   * Calls the resource module proxy with the PacketRatio injector assigned in initialize3.
   */
  @Override
  public PacketRatio getPacketRatio() {
    return ResourceModule_ProvidesPacketRatioFactory.proxyProvidesPacketRatio(resourceModule,
        packetRatioMembersInjectorProvider.get());
  }

  /**
   * Reads the context through ApplicationModule's proxy, the same pattern as getDeviceUtils.
   */
  @Override
  public PermissionsUtils getPermissionsUtils() {
    return UtilsModule_ProvidesPermissionsUtilsFactory.proxyProvidesPermissionsUtils(utilsModule,
        permissionsUtilsMembersInjectorProvider.get(),
        ApplicationModule_ProvidesAppContextFactory.proxyProvidesAppContext(applicationModule));
  }

  @Override
  public PresentationManager getPresentationManager() {
    return providesPresentationManagerProvider.get();
  }

  @Override
  public QueueManager getQueueManager() {
    return providesQueueManagerProvider.get();
  }

  /**
   * Uses the no-op injector, so the module receives an injector that sets nothing.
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

  @Override
  public ScreenFilter getScreenFilter() {
    return FiltersModule_ProvidesScreenFilterFactory.proxyProvidesScreenFilter(filtersModule,
        screenFilterMembersInjectorProvider.get());
  }

  @Override
  public SDKLessPresentationManager getSdkLessPresentationManager() {
    return providesSdkLessPresentationManagerProvider.get();
  }

  /**
   * Returns the filled state machine delegate. Every call yields the same StateMachine.
   */
  @Override
  public StateMachine getStateMachine() {
    return providesStateMachineProvider.get();
  }

  @Override
  public StudyManager getStudyManager() {
    return providesStudyModelProvider.get();
  }

  /**
   * Calls the utils module proxy with the StudyUtils injector, which holds the filled study
   * placeholder.
   */
  @Override
  public StudyUtils getStudyUtils() {
    return UtilsModule_ProvidesStudyUtilsFactory.proxyProvidesStudyUtils(utilsModule,
        studyUtilsMembersInjectorProvider.get());
  }

  /**
   * Uses the networking-only injector assigned in initialize3.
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
   * Bypasses providesTimelineCallbackProvider and calls the tracking module proxy with the same
   * injector.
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
   * Each call asks ValidModule again, and injectCoordinatorInit goes through here as well.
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
   * Delegates to the private helper and discards the instance it returns.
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
   * Leaves the instance unchanged: no field is set for InvitationManager, and the two inject
   * methods below are also empty.
   */
  @Override
  public void inject(InvitationManager invitationManager) {
  }

  @Override
  public void inject(FloatingBarAccessoryView floatingBarAccessoryView) {
  }

  @Override
  public void inject(TooltipView tooltipView) {
  }

  /**
   * Collects modules before construction. Every setter rejects null with NullPointerException from
   * Preconditions.checkNotNull and returns this for chaining.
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

    private Builder() {
    }

    /**
     * Fills each unset module with a new default instance, except applicationModule, and then
     * constructs the component. For example, if only applicationModule was set, build creates 26
     * default modules.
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
      // Throws IllegalStateException when applicationModule was never set, because the app context
      // provider has no default module to fall back on.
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
      // The builder keeps the defaults it created, so calling build again reuses the same module
      // objects but produces a new component with its own scoped instances.
      return new DaggerCoordinatorInitComponent(dataCentersModule, logModule, networkingModule,
          resourceModule, utilsModule, studyModule, applicationModule, screenRecorderModule,
          coordinatorModule, stateModule, presentationModule, chatHeadsModule, recordModule, checklistModule,
          taskInfoModule, innerBrowserModule, trackingModule, faceTimeModule, urlInterceptModule,
          notificationIntentModule, floatingBarModule, tooltipModule, uploadBarModule, videoQuestionModule,
          interceptModule, validModule, filtersModule);
    }

    /**
     * Rejects null but neither stores the module nor passes it to the constructor, so this call
     * leaves the built component unaffected.
     */
    @Deprecated
    public DaggerCoordinatorInitComponent.Builder invitationModule(
        InvitationModule invitationModule) {
      Preconditions.checkNotNull(invitationModule);
      return this;
    }

    /**
     * Replaces any earlier value, so the last module given before build() is the one used.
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
     * The only setter that build() requires to have been called.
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
