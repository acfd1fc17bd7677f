package com.zalviria.sdk.coordinator

import android.app.Activity
import android.app.Application
import android.os.AsyncTask
import android.util.Pair
import android.view.MotionEvent

import com.zalviria.sdk.coordinator.base.CoordinatorBase
import com.zalviria.sdk.coordinator.callbacks.CoordinatorTBMCallback
import com.zalviria.sdk.coordinator.callbacks.IStudyFinalizedCallback
import com.zalviria.sdk.coordinator.types.CoordinatorTB
import com.zalviria.sdk.coordinator.types.CoordinatorTBM
import com.zalviria.sdk.coordinator.types.CoordinatorTI
import com.zalviria.sdk.dagger.component.CoordinatorInitComponent
import com.zalviria.sdk.dagger.component.DaggerCoordinatorInitComponent
import com.zalviria.sdk.dagger.modules.ApplicationModule
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.facade.ZalviriaSDKCallback
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback
import com.zalviria.sdk.json.intercept.filter.di.FiltersModule
import com.zalviria.sdk.json.intercept.valid.IValidJsonCallback
import com.zalviria.sdk.json.intercept.valid.ValidManager
import com.zalviria.sdk.json.intercept.valid.ValidModel
import com.zalviria.sdk.log.LOG_LEVEL
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.log.LogEventCallback
import com.zalviria.sdk.log.di.LogModule
import com.zalviria.sdk.notification.NotificationIntentManager
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionEvent
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.touch.GestureManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.urls.UrlGenerator
import com.zalviria.sdk.utils.AlertUtils
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.PersistenceUtils
import com.zalviria.sdk.utils.StorageUtils

import javax.inject.Inject

import org.json.JSONObject

private const val LOG_TAG = "UZCoordinator"

class CoordinatorInit(private val application: Application, logEventCallback: LogEventCallback? = null) :
    IStudyFinalizedCallback, IValidJsonCallback {

    @Inject
    lateinit var log: Log

    @Inject
    lateinit var coordinatorFactory: CoordinatorFactory

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var notificationIntentManager: NotificationIntentManager

    @Inject
    lateinit var gestureManager: GestureManager

    @Inject
    lateinit var interceptManager: InterceptManager

    @Inject
    lateinit var urlGenerator: UrlGenerator

    @Inject
    lateinit var validManager: ValidManager

    @Inject
    lateinit var presentationManager: PresentationManager

    @Inject
    lateinit var studyManager: StudyManager

    var starterActivity: Activity? = null

    /* If you are looking for coordinatorBase from the integration mode, take
     * look to CoordinatorFactory
     */
    private var coordinatorBase: CoordinatorBase? = null

    var coordinatorTBMCallback: CoordinatorTBMCallback? = null

    private var startStudyInvitationTag: String? = null
    private var startStudyWelcomeURL: String? = null
    private var startStudyValidModel: JSONObject? = null
    private var startStudyTagRequestQueue: ArrayList<Pair<String, Boolean>> = ArrayList()

    private var integrationSDKCallback: ZalviriaSDKCallback? = null

    /**
     * Gets isStudyFinished
     *
     * @return value of isStudyFinished, which indicates if a study has been finished
     */
    var isStudyFinished = false
        private set

    /**
     * Gets isStudyInitialized
     *
     * @return value of isStudyInitialized
     */
    var isStudyInitialized = false
        private set

    /**
     * Gets isStudyInvitationExclusiveMode
     *
     * @return value of isStudyInvitationExclusiveMode
     */
    var isStudyInvitationExclusiveMode = false
        private set

    /**
     * Gets isStudyLaunchedFromInvitationLink
     *
     * @return value of isStudyLaunchedFromInvitationLink
     */
    var isStudyLaunchedFromInvitationLink = false
        private set

    /**
     * Sets logLevel
     *
     * @param level new value of logLevel
     */
    fun setDebugLevel(level: LOG_LEVEL) {
        log.setLogLevel(level)
    }

    /**
     * Blocks recording, including screen recording.
     *
     * @param block if recording should be blocked or not
     */
    fun blockRecord(block: Boolean) {
        recordManager.blocked(block)
        // If there is no screen recorder, only the record manager is blocked.
        studyManager.screenRecorderManager?.blockScreenRecording(block)
    }

    /** Clears the persisted expiration data */
    fun clearExpirationData() {
        log.w(LOG_TAG, "L00E004", "Expiration data cleared")
        PersistenceUtils.clearValues(application)
    }

    /** {@inheritDoc} */
    override fun fail(message: String) {
        log.w(LOG_TAG, "L00E013", "Validation failed, reason: $message")
        isStudyFinished = true
        isStudyInitialized = false

        val coordinatorBase = coordinatorFactory.get()
        // The failure is reported to the TBM callback or to the integration callback, depending on
        // the coordinator type. For any other type no callback is told.
        when {
            coordinatorBase is CoordinatorTBM -> coordinatorTBMCallback?.onDeviceNotValid(message)
            coordinatorBase is CoordinatorTI || coordinatorBase is CoordinatorTB -> integrationSDKCallback?.onDeviceNotValid(message)
        }
        // Only a failed validation advances the queue, taking at most one request per failure. A
        // successful start leaves queued requests waiting, and finalizing the study discards them.
        startStudyFromQueue()
    }

    fun finalizeStudy() {
        coordinatorBase?.finalizeStudy(false)
    }

    /** {@inheritDoc}  */
    override fun ok(modelValid: ValidModel, isFromInit: Boolean) {
        log.v(LOG_TAG, "L00E012", "Validation tests passed!")

        // A new validation pass clears the finished state left by an earlier study or failure.
        isStudyFinished = false

        // Only a tag passed in through init has to intercept on start. A custom tag is routed to
        // fail(), which marks the study finished, reports it and starts the next queued request.
        if (isFromInit && !modelValid.interceptOnStart()) {
            fail("TAG is valid, but is a Custom TAG. Please, use ZalviriaSDK.show() method.")
            return
        }

        val mCoordinatorBase = coordinatorFactory.get()
        when {
            mCoordinatorBase is CoordinatorTBM -> {
                mCoordinatorBase.coordinatorTBMCallback = coordinatorTBMCallback
            }
            mCoordinatorBase is CoordinatorTI ||
            mCoordinatorBase is CoordinatorTB -> {
                mCoordinatorBase.integrationSDKCallback = integrationSDKCallback
            }
        }

        coordinatorBase = mCoordinatorBase
        coordinatorBase?.studyFinalizedCallback = this
        coordinatorBase?.isLaunchedFromInvitationLink = isStudyLaunchedFromInvitationLink

        // The activity known to the presentation manager is preferred. starterActivity is only the
        // fallback.
        if (null != presentationManager.activity) {
            coordinatorBase?.currentActivity = presentationManager.activity
        } else {
            coordinatorBase?.currentActivity = starterActivity
        }

        // Lifecycle callbacks are registered before resources start loading, so activity changes
        // during loading reach the coordinator.
        application.registerActivityLifecycleCallbacks(coordinatorBase)
        object : AsyncTask<Void, Void, Void>() {
            override fun onCancelled() {
                log.d(LOG_TAG, "Cancelled invitation link study")
                super.onCancelled()
            }

            override fun doInBackground(vararg params: Void): Void? {
                log.d(LOG_TAG, "StartResources InvLinkMode")
                // The field is read when the task runs. If the study was finalized in the meantime
                // it is null and nothing starts.
                coordinatorBase?.startResources()
                return null
            }
        }.execute()
    }

    /** Start a Zalviria session.  */
    fun start() {
        if (null != startStudyInvitationTag) {
            // The stored tag is replayed as a show request, so the intercept-on-start check in
            // ok() is skipped.
            start(startStudyInvitationTag!!, false)
        } else {
            log.w(
                LOG_TAG,
                "L00E008",
                "'show' has been called before 'init:'. Study couldn't be started"
            )
        }
    }

    /**
     * Start a Zalviria session
     *
     * @param tag          invitation tag
     * @param welcomeURL   welcome url of the study
     * @param validModel   the validation model to use
     * @param dataCenter   data center id
     * @param tbmCallback  callback for TBM studies
     */
    fun startStudy(
        tag: String,
        welcomeURL: String,
        validModel: JSONObject,
        dataCenter: Int,
        tbmCallback: CoordinatorTBMCallback? = null
    ) {
        log.v(LOG_TAG, "L00E009", "Study started by url. Tag: $tag")

        // This path sets the flags directly and does not consult or fill the queue, even if a
        // study is already initialized.
        isStudyInitialized = true
        isStudyLaunchedFromInvitationLink = true
        startStudyInvitationTag = tag
        startStudyWelcomeURL = welcomeURL
        startStudyValidModel = validModel
        coordinatorTBMCallback = tbmCallback

        urlGenerator.setCDNWithDatacenter(dataCenter)

        // Stored data is cleared before validating the invitation-link study.
        StorageUtils.clearData(application)

        validManager.model.setStudyTag(tag)
        validManager.evaluate(this, validModel, welcomeURL)
    }

    /**
     * Start a Zalviria session
     *
     * @param tag       invitation tag
     * @param isInitTag flag that points if it is pointFromInit or pointFromShow
     */
    fun start(tag: String, isInitTag: Boolean) {
        startStudyInvitationTag = tag

        // While a study is initialized, further requests are queued in arrival order rather than
        // dropped. The tag is stored above in either case, so a later start() replays the most
        // recent tag.
        if (isStudyInitialized) {
            log.w(LOG_TAG, "L00E011", "The SDK has already been initialized. Ignoring tag $tag")
            startStudyTagRequestQueue.add(Pair(tag, isInitTag))
        } else {
            startPrivate(tag, isInitTag)
        }
    }

    /**
     * Start a Zalviria session
     *
     * @param tag      invitation tag
     * @param fromInit flag that points if it is pointFromInit or pointFromShow
     */
    private fun startPrivate(tag: String?, fromInit: Boolean) {
        // A null or empty tag only logs. isStudyInitialized stays false, so the next start call is
        // tried directly.
        if (tag != null && !tag.equals("", ignoreCase = true)) {

            log.i(LOG_TAG, "L00E006", "Start with tag: $tag")

            // This is set before evaluation, so any start call made while validation is pending is
            // queued instead of starting a second evaluation.
            isStudyInitialized = true

            urlGenerator.setCDNWithPermanentCode(tag)
            validManager.model.setStudyTag(tag)
            validManager.evaluate(this, fromInit)
        } else {
            log.d(LOG_TAG, "Can not initialize study with an empty tag")
        }
    }

    /** Initialize Zalviria executor components.  */
    init {
        ApplicationUtils.assertActivityContext(application)

        // The component lives in the companion, so every instance shares it and the latest
        // construction replaces it. The injected fields below are unset until inject runs, and
        // reading them earlier throws.
        component = DaggerCoordinatorInitComponent.builder()
            .applicationModule(ApplicationModule(application))
            .logModule(LogModule(logEventCallback))
            .filtersModule(FiltersModule(false, true))
            .build()

        component?.inject(this)

        log.v(LOG_TAG, "L00E005", "Zalviria SDK initialized")
    }

    /**
     * Means that the study has finished
     *
     * @param exitByUser if the user stopped the study
     */
    override fun onStudyFinalized(exitByUser: Boolean) {
        // This must run before coordinatorBase is cleared, because the dialog is shown on that
        // coordinator's current activity.
        if (isStudyInvitationExclusiveMode) {
            displayFinalizeAppExecutionConfirmationMessage()
        }

        // Remove Activity Callbacks
        application.unregisterActivityLifecycleCallbacks(coordinatorBase)

        // The Dagger component is kept when a TBM study was running
        if ((coordinatorBase !is CoordinatorTBM)) {
            component = null
        }

        coordinatorBase = null
        isStudyInitialized = false
        isStudyFinished = true
        isStudyLaunchedFromInvitationLink = false

        // Requests queued during the finished study are discarded, not replayed.
        startStudyTagRequestQueue.clear()
    }

    /** Display in the screen an alert message and finalize the application on accept. */
    private fun displayFinalizeAppExecutionConfirmationMessage() {
        // Without a current activity, no alert is shown and the app keeps running.
        if (null != coordinatorBase && null != coordinatorBase?.currentActivity) {
            AlertUtils.displayConfirmationMessagePositiveOnly(
                coordinatorBase?.currentActivity, null, ZalviriaSDK.getCloseAppAlertMessageText(),
                ZalviriaSDK.getCloseAppButtonText(), object : AlertUtils.AlertCallback() {
                    override fun onAcceptAction() {
                        // Accepting the alert ends the whole process, not just the study.
                        System.runFinalization()
                        System.exit(0)
                    }
                }
            )
        }
    }

    /**
     * Starts the next queued start request, if there is any
     */
    private fun startStudyFromQueue() {
        // Requests are taken first in, first out.
        if (!startStudyTagRequestQueue.isEmpty()) {
            val startRequest = startStudyTagRequestQueue[0]
            startStudyTagRequestQueue.removeAt(0)
            startPrivate(startRequest.first, startRequest.second)
        }
    }

    /**
     * Sets isStudyInvitationExclusiveMode
     *
     * @param invitationMode flag the study is exclusive
     */
    fun setInvitationExclusiveMode(invitationMode: Boolean) {
        log.i(LOG_TAG, "L00E003", "Deactivate app after study mode: $invitationMode")
        isStudyInvitationExclusiveMode = invitationMode
    }

    /**
     * Notify an event
     *
     * @param tag1 first tag of the event
     * @param tag2 second tag of the event
     * @param tag3 third tag of the event
     */
    fun sendEvent(tag1: String, tag2: String, tag3: String) {
        val action = actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived) as ActionEvent

        action.event = eventManager.eventWithTags(tag1, tag2, tag3)

        stateMachine.doAction(action)
    }

    /**
     * Gets a motion event to convert in gestures
     *
     * @param event event occurred during study execution
     */
    fun sendTouches(event: MotionEvent) {
        gestureManager.processMotion(event)
    }

    /**
     * Sets the custom notification icon
     *
     * @param resIcon icon resource id to use
     */
    fun setIconResourceNotification(resIcon: Int) {
        notificationIntentManager.customNotificationIcon = resIcon
    }

    /**
     * Sets the integration callback and passes it to the current coordinator
     */
    fun setCallback(callback: ZalviriaSDKCallback?) {
        integrationSDKCallback = callback
        // The callback is stored as well as applied now, so ok() can hand it to coordinators
        // created later.
        coordinatorBase?.integrationSDKCallback = callback
    }

    /**
     * Sets the callback used to show custom intercepts
     *
     * @param customInterceptCallback the callback to use in the intercept process
     */
    fun setShowCustomInterceptCallback(customInterceptCallback: IShowCustomInterceptCallback?) {
        interceptManager.showCustomInterceptCallback = customInterceptCallback
    }

    companion object {
        var component: CoordinatorInitComponent? = null
    }
}
