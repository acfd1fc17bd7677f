/*
 * Ties a study session to the Android activity lifecycle and to the in-app browser. startResources
 * registers an orientation receiver and requests the resources file. onDownloadResourcesFinished
 * then either finalizes the study on error, or fills the checklist, URLs and cookies and starts
 * the study after the configured delay. Browser commands are turned into state machine actions,
 * and the lifecycle callbacks track the current activity, switch automatic touch tracking on and
 * off and feed the app-closed detector. finalizeStudy tears down the receiver, recording, browser
 * and queue, resets the managers listed in resetManagers and clears currentActivity.
 */
package com.zalviria.sdk.coordinator.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.zalviria.sdk.broadcasts.OrientationBroadcastReceiver
import com.zalviria.sdk.browser.IBrowserCallback
import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.coordinator.AppClosedDetector
import com.zalviria.sdk.coordinator.callbacks.CoordinatorTBMCallback
import com.zalviria.sdk.coordinator.callbacks.IStudyFinalizedCallback
import com.zalviria.sdk.extensions.after
import com.zalviria.sdk.facade.ZalviriaSDKCallback
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.json.intercept.filter.CookieFilter
import com.zalviria.sdk.json.intercept.valid.ValidManager
import com.zalviria.sdk.json.ui.IResourcesCallback
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.record.video.VideoManagerCallback
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.states.UnknownState
import com.zalviria.sdk.statemachine.states.UpdateRequiredState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.TaskElapsedTimeManager
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.tooltip.TooltipManager
import com.zalviria.sdk.timeline.TimelineCallback
import com.zalviria.sdk.touch.GestureManager
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager
import com.zalviria.sdk.tracking.ClickStreamEventManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.uploadbar.UploadBarManager
import com.zalviria.sdk.urls.UrlGenerator
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.StudyUtils
import com.zalviria.sdk.videoquestion.VideoQuestionManager
import com.zalviria.sdk.constants.ZalviriaConstants
import javax.inject.Inject
import org.json.JSONArray

/**
 * Subclasses must implement onStudyStarted, which runs after the welcome URL is placed on the
 * browser model and before a session id is created; the open methods can be extended but should
 * keep their teardown order.
 */
abstract class CoordinatorBase : Application.ActivityLifecycleCallbacks, IResourcesCallback, IBrowserCallback,
    VideoManagerCallback {

    /**
     * Used for the main looper of the delayed start and to build the orientation receiver.
     */
    @Inject lateinit var context: Context
    /**
     * Set when an activity other than the current one is resumed, and cleared when that activity
     * is destroyed or the study is finalized; the lifecycle callbacks compare against it to tell
     * the current activity from any other.
     */
    var currentActivity: Activity? = null
    private var orientationBroadcastReceiver: OrientationBroadcastReceiver? = null
    /**
     * Written on every onActivityStopped and read in the following resume, so a stop caused by a
     * configuration change is not reported to appClosedDetector as a hide.
     */
    var isActivityChangingConfigurations = false
    /**
     * Passed to checklistManager.blackList when the checklist is filled after the resources
     * download.
     */
    var isLaunchedFromInvitationLink = false
    var integrationSDKCallback: ZalviriaSDKCallback? = null
    /**
     * Cleared in onActivityDestroyed when the destroyed activity itself implements
     * CoordinatorTBMCallback.
     */
    var coordinatorTBMCallback: CoordinatorTBMCallback? = null
    var studyFinalizedCallback: IStudyFinalizedCallback? = null

    @Inject lateinit var automaticTouchInterceptManager: AutomaticTouchInterceptManager
    @Inject lateinit var appClosedDetector: AppClosedDetector
    @Inject lateinit var taskElapsedTimeManager: TaskElapsedTimeManager
    @Inject lateinit var checklistManager: CheckListManager
    @Inject lateinit var interceptManager: InterceptManager
    @Inject lateinit var studyManager: StudyManager
    @Inject lateinit var stateMachine: StateMachine
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var actionFactory: ActionFactory
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var innerBrowserManager: InnerBrowserManager
    @Inject lateinit var validManager: ValidManager
    @Inject lateinit var urlGenerator: UrlGenerator
    @Inject lateinit var recordManager: RecordManager
    @Inject lateinit var faceTimeManager: FaceTimeManager
    @Inject lateinit var clickStreamEventManager: ClickStreamEventManager
    @Inject lateinit var virtualDisplayHandler: VirtualDisplayHandler
    @Inject lateinit var cookieFilter: CookieFilter
    @Inject lateinit var uploadBarManager: UploadBarManager
    @Inject lateinit var videoQuestionManager: VideoQuestionManager
    @Inject lateinit var deviceUtils: DeviceUtils
    @Inject lateinit var tooltipManager: TooltipManager
    @Inject lateinit var taskInfoManager: TaskInfoManager
    @Inject lateinit var timelineCallback: TimelineCallback
    @Inject lateinit var log: Log
    @Inject lateinit var studyUtils: StudyUtils
    @Inject lateinit var gestureManager: GestureManager
    @Inject lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
    @Inject lateinit var queueManager: QueueManager
    @Inject lateinit var presentationManager: PresentationManager

    /**
     * Built from the runtime class, so each subclass logs under its own name, for example a
     * subclass named Foo logs with the tag "UZFoo".
     */
    val coordinatorTag = "UZ${javaClass.simpleName}"

    /**
     * Under javax.inject, methods are injected after fields, so innerBrowserManager is already set
     * when this registers the coordinator as the browser callback.
     */
    @Inject
    open fun init() {
        innerBrowserManager.setCallback(this)
    }

    // region IResourcesCallback

    override fun onDownloadResourcesFinished(exceptionFound: Exception?) {
        // A failed download ends the study at once, with isQuitByUser false.
        if (exceptionFound != null) {
            log.e(coordinatorTag, "L00E016", "Error downloading the resources file")
            finalizeStudy(false)
        } else {
            log.v(coordinatorTag, "L00E015", "Resources.json downloaded successfully")

            // The order matters: presentationManager.updateModel runs before the checklist is
            // filled and before the integration callback hears that the study started.
            presentationManager.updateModel()

            val checklistData = resourceManager.model.checklistData
            // The checklist gets the downloaded data together with a blacklist that depends on
            // whether the study was opened from an invitation link.
            checklistManager.fill(checklistData, checklistManager.blackList(isLaunchedFromInvitationLink))

            integrationSDKCallback?.onStudyStarted()

            urlGenerator.readDesiredURLFromResources(resourceManager.model)

            cookieFilter.saveAppCookie()
            // The app cookie is always saved; the started cookie is saved only when the valid
            // model enables it.
            if (validManager.model.isCookieStarted) cookieFilter.saveStartedCookie()

            // After the delay from the valid model, a TBM study starts right away, while any other
            // study type hands startStudy to appClosedDetector.executeOnForeground.
            Handler(context.mainLooper).after(validManager.model.delay) {
                if (studyManager.studyType == StudyType.TBM) {
                    startStudy()
                } else appClosedDetector.executeOnForeground {
                    startStudy()
                }
            }
        }
    }

    abstract fun onStudyStarted()

    // endregion

    // region View

    fun startResources() {
        // The null check means repeated calls register only one receiver; finalizeStudy nulls it,
        // so the next study registers a fresh one.
        if (orientationBroadcastReceiver == null) {
            // On each orientation change, a click-stream event is sent with the label, current URL
            // and title, and then RotateDevice goes to the state machine.
            orientationBroadcastReceiver = OrientationBroadcastReceiver(context) { orientationLabel ->
                clickStreamEventManager.sendChangeOrientation(orientationLabel, getCurrentUrl(), getCurrentViewTitle())
                stateMachine.doAction(ActionIdentifier.RotateDevice)
            }
            orientationBroadcastReceiver?.registerReceiver()
        }

        log.v(coordinatorTag, "L00E014", "Resources.json request")

        // An IllegalArgumentException raised while building the URL or requesting the data goes
        // down the same error path, which finalizes the study; other exception types are not
        // caught here.
        try {
            val startCode = validManager.model.startCode
            val launchDate = validManager.model.launchDate

            val resourcesURL: String = urlGenerator.getResourcesURLWithStartCode(startCode, launchDate.toString())
            resourceManager.getData(resourcesURL, this)
        } catch (e: IllegalArgumentException) {
            onDownloadResourcesFinished(e)
        }
    }

    // endregion

    open fun finalizeStudy(isQuitByUser: Boolean) {
        // Unregistering and nulling the receiver lets startResources register a new one for a
        // later study.
        orientationBroadcastReceiver?.unregisterBroadcast()
        orientationBroadcastReceiver = null

        integrationSDKCallback?.onStudyFinalized(isQuitByUser)

        if (!isQuitByUser && validManager.model.isCookieComplete) cookieFilter.saveCookieForComplete()
        studyManager.screenRecorderManager?.stopRecord()
        studyManager.screenRecorderManager?.stopVirtualDisplay()

        // The state machine is moved to UnknownState before the managers, the state machine
        // included, are reset further down.
        stateMachine.changeState(UnknownState::class)

        recordManager.configureVideo()

        innerBrowserManager.destroy()

        // currentActivity may already be null here, for example after the current activity was
        // destroyed.
        automaticTouchInterceptManager.unsetTracking(currentActivity)

        syncHttpOperationQueue.removeAllOperations()

        log.i(coordinatorTag, "L00E021", "Study finalized")
        log.resetLogLimit()
        log.flushBufferedQueue()

        // Managers are reset after the log is flushed and before studyFinalizedCallback runs, so
        // that callback sees them already reset.
        resetManagers()

        studyFinalizedCallback?.onStudyFinalized(isQuitByUser)
        // Cleared last, so the next resumed activity counts as new and triggers ActivityChanged.
        currentActivity = null
    }

    /**
     * The welcome URL is set on the browser model before onStudyStarted, so the subclass finds it
     * ready; the session id is created only afterwards.
     */
    private fun startStudy() {
        log.i(coordinatorTag, "L00E020", "Study started")
        innerBrowserManager.model.url = buildWelcomeUrl()
        onStudyStarted()
        studyManager.createSessionId()
    }

    /**
     * The query is appended to the stored welcomeUrl and written back to the model, so a stored
     * value W becomes W?sdkv=<SDK_VERSION>&sdkos=android; a later call would append to that
     * extended value.
     */
    open fun buildWelcomeUrl() : String {
        var welcomeUrl = validManager.model.welcomeUrl
        welcomeUrl += "?sdkv=${ZalviriaConstants.SDK_VERSION}&sdkos=android"
        validManager.model.welcomeUrl = welcomeUrl
        return welcomeUrl
    }

    // region Managers

    open fun resetManagers() {
        // The virtual display is stopped first, and then each listed manager is reset in turn.
        virtualDisplayHandler.stop()
        uploadBarManager.reset()
        innerBrowserManager.reset()
        appClosedDetector.reset()
        checklistManager.reset()
        faceTimeManager.reset()
        interceptManager.reset()
        recordManager.reset()
        stateMachine.reset()
        studyManager.reset()
        taskInfoManager.reset()
        taskElapsedTimeManager.reset()
        clickStreamEventManager.reset()
        eventManager.reset()
        videoQuestionManager.reset()
        tooltipManager.reset()
        presentationManager.reset()
    }

    // endregion

    // region IBrowserCallback

    override fun isAllowedUrl(url: String?): Boolean {
        // Every URL is allowed, null included.
        return true
    }

    /**
     * Commands from the browser are dispatched by exact name, and any other command is ignored;
     * parse errors inside a branch are printed and swallowed.
     */
    override fun onCommand(command: String, argument: String) {
        when (command) {
            "updateRequired" -> stateMachine.changeState(UpdateRequiredState::class)
            "s/zalviria.aspx" -> if (argument.isNotEmpty()) {
                try {
                    // The pattern captures what follows "uc=" up to and including the digits,
                    // before an optional "&..." tail; for "uc=ab12&x=1" that is "ab12". On any
                    // exception the user code is neither stored nor reported.
                    val userCode = studyUtils.getFirstRegexMatchFor("uc=(.*?\\d+)(&.*)?\$", argument)
                    studyManager.setUserCode(userCode)
                    coordinatorTBMCallback?.userCodeObtained(userCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "nextState" -> {
                // The submit action is dispatched even when the argument is empty or fails to
                // parse; in that case its answer and hidden-question arrays are left untouched.
                val actionSubmit = actionFactory.actionWithIdentifier(ActionIdentifier.WebViewNext) as ActionSubmit
                if (argument.isNotEmpty()) {
                    try {
                        // The text after "<digits>=" in the decoded argument must be a JSON array,
                        // for example "3=[...]"; the hidden questions are attached only if that
                        // parse succeeds.
                        val jsonString: String = studyUtils.getFirstRegexMatchForDecodedUrl("\\d+=(.*)(&.*)?\$", argument)

                        val jsonResult = JSONArray(jsonString)
                        actionSubmit.answerQuestionsArray = jsonResult
                        actionSubmit.hiddenQuestionsArray = studyManager.questionsHidden()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                stateMachine.doAction(actionSubmit)
            }
            "quitTapped" -> {
                // The quit confirmation texts come from the resources model; what happens on OK or
                // Cancel is left to the state machine.
                val actionShowAlert = actionFactory.actionWithIdentifier(ActionIdentifier.WebViewQuit) as ActionShowAlert
                actionShowAlert.title = resourceManager.model.confirmQuitTitle
                actionShowAlert.message = resourceManager.model.confirmQuitMessage
                actionShowAlert.okButton = resourceManager.model.confirmQuitOk
                actionShowAlert.cancelButton = resourceManager.model.confirmQuitCancel
                stateMachine.doAction(actionShowAlert)
            }
            "study_ended" -> {
                val actionString = actionFactory.actionWithIdentifier(ActionIdentifier.WebViewEndStudy) as ActionString
                try {
                    // finishURL is null when no dictionary comes back and empty when it has no
                    // "url" key; either way the end-study action is still dispatched.
                    val jsonObject = studyUtils.getDictionaryFromQuery("\\d+=(.*)(&.*)?\$", argument)
                    val finishURL = jsonObject?.optString("url")
                    actionString.string = finishURL
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                stateMachine.doAction(actionString)
            }
        }
    }

    override fun getCurrentUrl(): String? {
        return eventManager.getCurrentLocation()
    }

    override fun getCurrentViewTitle(): String? {
        return eventManager.getCurrentTitle()
    }

    // endregion

    // region ActivityLifecycleCallbacks

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations
        // Touch tracking is only managed for non-TBM studies with automatic tracking enabled; this
        // pairs with setTracking in onActivityResumed.
        if (resourceManager.model.isAutomaticTrackingEnabled && studyManager.studyType != StudyType.TBM) automaticTouchInterceptManager.unsetTracking(activity)
        // Only the current activity, stopped for a reason other than a configuration change,
        // counts as the app being hidden.
        if (currentActivity == activity && !isActivityChangingConfigurations) appClosedDetector.onActivityHide(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (resourceManager.model.isAutomaticTrackingEnabled && studyManager.studyType != StudyType.TBM) automaticTouchInterceptManager.setTracking(activity)

        // When the current activity is resumed again, the detector is told it is shown (unless the
        // last stop was a configuration change), the timeline is notified and video is
        // reconfigured.
        if (currentActivity == activity) {
            if (!isActivityChangingConfigurations) appClosedDetector.onActivityShow(activity)
            timelineCallback.onActivityResumed(activity)

            recordManager.configureVideo()
        } else {
            // A different activity becomes the current one, pending detector tasks are run, and
            // ActivityChanged is sent 100 ms later through WORKAROUND_ON_RESUME_DELAY.
            currentActivity = activity

            appClosedDetector.executeTaskRemaining()

            Handler(activity.mainLooper).after(WORKAROUND_ON_RESUME_DELAY) {
                stateMachine.doAction(ActionIdentifier.ActivityChanged)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Pauses of any non-current activity are not passed to the timeline.
        if (currentActivity == activity) timelineCallback.onActivityPaused(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is dropped so the callback does not outlive the destroyed activity.
        if (activity is CoordinatorTBMCallback) coordinatorTBMCallback = null

        // Recording stops only when the current ZalviriaActivity is destroyed, and never for an
        // SDK-less study.
        if (currentActivity == activity && activity is ZalviriaActivity && !studyManager.isSDKLessStudy()) {
            studyManager.screenRecorderManager?.stopRecord()
            virtualDisplayHandler.stop()
        }

        // The reference is cleared only for the current activity, yet the detector is told about
        // every destroyed activity.
        if (currentActivity == activity) currentActivity = null
        appClosedDetector.onActivityDestroyed(activity)
    }

    // endregion
}

/**
 * Delay before ActivityChanged is sent after a new activity is resumed.
 */
private const val WORKAROUND_ON_RESUME_DELAY = 100L
