/*
 * Declares the Dagger component for the SDK's coordinator-scoped object graph, and Dagger
 * generates its implementation at compile time. The listed modules and any @Inject constructors
 * supply the bindings. Every type named by a get method or reached through an inject method must
 * resolve from them, or the build fails. Objects the graph does not create are passed to the
 * inject methods, which fill their @Inject members, and code without field injection pulls
 * instances through the get methods. Bindings scoped with CoordinatorScope are created once per
 * component instance and shared by every call on it, so callers that need shared objects must use
 * the same component.
 */
package com.zalviria.sdk.dagger.component

import com.zalviria.sdk.browser.InnerBrowserChromeClient
import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.browser.InnerBrowserView
import com.zalviria.sdk.browser.InnerBrowserWebViewClient
import com.zalviria.sdk.browser.di.InnerBrowserModule
import com.zalviria.sdk.camera.CameraRecord
import com.zalviria.sdk.chatheads.di.ChatHeadsModule
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.checklist.di.ChecklistModule
import com.zalviria.sdk.checklist.media.CheckMedia
import com.zalviria.sdk.checklist.ok.CheckOk
import com.zalviria.sdk.checklist.permissions.CheckPermissions
import com.zalviria.sdk.checklist.storage.CheckStorage
import com.zalviria.sdk.checklist.tutorial.CheckTutorial
import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.coordinator.di.CoordinatorModule
import com.zalviria.sdk.coordinator.types.CoordinatorTB
import com.zalviria.sdk.coordinator.types.CoordinatorTBM
import com.zalviria.sdk.coordinator.types.CoordinatorTI
import com.zalviria.sdk.customviews.BubbleLinearLayout
import com.zalviria.sdk.dagger.modules.ApplicationModule
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.facetime.di.FaceTimeModule
import com.zalviria.sdk.intercept.InterceptView
import com.zalviria.sdk.intercept.di.InterceptModule
import com.zalviria.sdk.invitation.InvitationManager
import com.zalviria.sdk.invitation.di.InvitationModule
import com.zalviria.sdk.json.intercept.filter.CookieFilter
import com.zalviria.sdk.json.intercept.filter.DeviceAndOsFilter
import com.zalviria.sdk.json.intercept.filter.IpFilter
import com.zalviria.sdk.json.intercept.filter.ScreenFilter
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule
import com.zalviria.sdk.json.intercept.valid.ValidManager
import com.zalviria.sdk.json.intercept.valid.di.ValidModule
import com.zalviria.sdk.json.ui.PacketRatio
import com.zalviria.sdk.json.ui.RatioModel
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.json.ui.di.ResourceModule
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.log.LogPacket
import com.zalviria.sdk.log.di.LogModule
import com.zalviria.sdk.networking.Networking
import com.zalviria.sdk.networking.di.NetworkingModule
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.notification.di.NotificationIntentModule
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.presentation.di.PresentationModule
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.record.BlockUrlCheckManager
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.record.di.RecordModule
import com.zalviria.sdk.record.video.VideoManager
import com.zalviria.sdk.screenRecorder.di.ScreenRecorderModule
import com.zalviria.sdk.sdkless.SDKLessActivity
import com.zalviria.sdk.sdkless.SDKLessPresentationManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.di.StateModule
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.di.StudyModule
import com.zalviria.sdk.task.TaskElapsedTimeManager
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView
import com.zalviria.sdk.task.floatingbar.di.FloatingBarModule
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.info.di.TaskInfoModule
import com.zalviria.sdk.task.tooltip.TooltipView
import com.zalviria.sdk.task.tooltip.di.TooltipModule
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager
import com.zalviria.sdk.task.urlintercept.di.UrlInterceptModule
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser
import com.zalviria.sdk.template.ShowcaseActivity
import com.zalviria.sdk.timeline.TimelineCallback
import com.zalviria.sdk.touch.GestureManager
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager
import com.zalviria.sdk.tracking.ClickStreamEventManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.tracking.SystemInfoModel
import com.zalviria.sdk.tracking.SystemInformationPacket
import com.zalviria.sdk.tracking.di.TrackingModule
import com.zalviria.sdk.uploadbar.UploadBarManager
import com.zalviria.sdk.uploadbar.di.UploadBarModule
import com.zalviria.sdk.urls.UrlGenerator
import com.zalviria.sdk.urls.di.DataCentersModule
import com.zalviria.sdk.utils.AlertUtils
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.PermissionsUtils
import com.zalviria.sdk.utils.StudyUtils
import com.zalviria.sdk.utils.di.UtilsModule
import com.zalviria.sdk.videoquestion.di.VideoQuestionModule

import dagger.Component

/**
 * This scope lets the component hold CoordinatorScope bindings. A binding with that scope in a
 * component that lacks it is a compile error. Each such binding keeps one instance for as long as
 * this component object lives.
 */
@CoordinatorScope
@Component(
    modules = arrayOf(
        ApplicationModule::class,
        FiltersModule::class,
        ValidModule::class,
        ResourceModule::class,
        CoordinatorModule::class,
        DataCentersModule::class,
        InterceptModule::class,
        InnerBrowserModule::class,
        InvitationModule::class,
        ChatHeadsModule::class,
        FloatingBarModule::class,
        NotificationIntentModule::class,
        PresentationModule::class,
        UtilsModule::class,
        TrackingModule::class,
        RecordModule::class,
        ScreenRecorderModule::class,
        FaceTimeModule::class,
        LogModule::class,
        NetworkingModule::class,
        ChecklistModule::class,
        StudyModule::class,
        VideoQuestionModule::class,
        TooltipModule::class,
        StateModule::class,
        TaskInfoModule::class,
        UploadBarModule::class,
        FiltersModule::class,
        UrlInterceptModule::class
    )
)
/**
 * Dagger reads only the abstract methods here. Single-parameter methods returning Unit become
 * members-injection methods, and parameterless methods returning a type become provision methods.
 */
interface CoordinatorInitComponent {
    fun inject(coordinatorInit: CoordinatorInit)
    /**
     * Each target must call its overload once the instance exists and before it reads any injected
     * member, because those members stay unset until this call.
     */
    fun inject(bubbleLinearLayout: BubbleLinearLayout)
    fun inject(invitationManager: InvitationManager)
    fun inject(interceptView: InterceptView)
    fun inject(innerBrowserView: InnerBrowserView)
    fun inject(zalviriaActivity: ZalviriaActivity)
    fun inject(showcaseActivity: ShowcaseActivity)
    fun inject(floatingBarAccessoryView: FloatingBarAccessoryView)
    fun inject(tooltipView: TooltipView)
    fun inject(cameraRecord: CameraRecord)
    /**
     * Calling an inject method again on the same instance overwrites its injected members. Scoped
     * bindings give back the same objects, while unscoped ones give new objects.
     */
    fun inject(sdkLessActivity: SDKLessActivity)

    /**
     * Each provision call asks the graph for an instance. An unscoped binding returns a new object
     * on every call, so keep the result if it must be shared, while a CoordinatorScope binding
     * returns its one cached instance.
     */
    fun getSyncHttpOperation(): SyncHttpOperation
    fun getFlowOperation(): FlowOperation
    fun getUrlGenerator(): UrlGenerator
    fun getSyncHttpOperationQueue(): SyncHttpOperationQueue
    fun getQueueManager(): QueueManager
    /**
     * Each return type needs exactly one binding in the graph. A second unqualified binding for
     * the same type makes the build fail.
     */
    fun getDeviceAndOSFilter(): DeviceAndOsFilter
    fun getIpFilter(): IpFilter
    fun getScreenFilter(): ScreenFilter
    fun getCookieFilter(): CookieFilter
    fun getValidManager(): ValidManager
    fun getResourceManager(): ResourceManager
    fun getCheckListManager(): CheckListManager
    fun getCoordinatorTB(): CoordinatorTB
    fun getCoordinatorTBM(): CoordinatorTBM
    fun getCoordinatorTI(): CoordinatorTI
    fun getInnerBrowserManager(): InnerBrowserManager
    fun getInnerBrowserChromeClient(): InnerBrowserChromeClient
    fun getInnerBrowserWebViewClient(): InnerBrowserWebViewClient
    fun getPresentationManager(): PresentationManager
    fun getStudyUtils(): StudyUtils
    fun getApplicationUtils(): ApplicationUtils
    fun getAlertUtils(): AlertUtils
    fun getDeviceUtils(): DeviceUtils
    fun getPermissionsUtils(): PermissionsUtils
    /**
     * Dagger builds an instance and its dependencies when it is first requested through a getter
     * or an injection, not when the component itself is built.
     */
    fun getEventManager(): EventManager
    fun getTimelineCallback(): TimelineCallback
    fun getPacketRatio(): PacketRatio
    fun getRatioModel(): RatioModel
    fun getSystemInfoModel(): SystemInfoModel
    fun getSystemInfoPacket(): SystemInformationPacket
    fun getSdkLessPresentationManager(): SDKLessPresentationManager
    fun getCheckStorage(): CheckStorage
    fun getCheckOk(): CheckOk
    fun getCheckMedia(): CheckMedia
    fun getCheckTutorial(): CheckTutorial
    fun getCheckPermissions(): CheckPermissions
    fun getBlockUrlCheckManager(): BlockUrlCheckManager
    fun getVideoManager(): VideoManager
    fun getStudyManager(): StudyManager
    fun getClickStreamEventManager(): ClickStreamEventManager
    fun getLogPacket(): LogPacket
    fun getNetworking(): Networking
    fun getLog(): Log
    /**
     * Dagger rejects dependency cycles between bindings reached from these getters at compile time
     * unless Provider or Lazy breaks the cycle.
     */
    fun getActionFactory(): ActionFactory
    fun getStateMachine(): StateMachine
    fun getTaskInfoManager(): TaskInfoManager
    fun getUploadBarManager(): UploadBarManager
    fun getTaskElapsedTimeManager(): TaskElapsedTimeManager
    fun getRecordManager(): RecordManager
    fun getFaceTimeManager(): FaceTimeManager
    fun getInterceptQuestionnaireJsonParser(): InterceptQuestionnaireJsonParser
    fun getInterceptorQuestionnaire(): InterceptorQuestionnaire
    fun getUrlInterceptManager(): UrlInterceptManager
    fun getAutomaticTrackingManager(): AutomaticTouchInterceptManager
    fun getGestureManager(): GestureManager
}
