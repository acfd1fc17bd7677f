/*
 * Drives a study flow as a state machine in which one current IState receives actions and is
 * replaced through changeState, which calls onExit on the old state and onLoad on the new one. As
 * a SyncOperationCallback it turns each successful server response into the next state: it reads
 * "currentState" and a "context" object from the response's "data", and pushes HTML or
 * questionnaire data into StudyManager and the inner browser before the state change. Failed
 * requests show a retry-or-quit dialog that either retries the queued operation or finalizes the
 * study. Actions can be stored and replayed later, one per call, oldest first. All collaborators
 * are injected fields and must be set before any method runs, and reset returns the machine to its
 * empty starting point.
 */
package com.zalviria.sdk.statemachine

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalviria.sdk.R
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.coordinator.base.CoordinatorBase
import com.zalviria.sdk.extensions.nullableJSONObject
import com.zalviria.sdk.extensions.nullableString
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.networking.Networking
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationState
import com.zalviria.sdk.networking.syncOperationQueue.RenderContentType
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.networking.syncOperationQueue.SyncOperationCallback
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.screenRecorder.ScreenRecorderManager
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.states.BackgroundChecklistState
import com.zalviria.sdk.statemachine.states.FinalPageExternalState
import com.zalviria.sdk.statemachine.states.FinalPageState
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState
import com.zalviria.sdk.statemachine.states.GDPRState
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState
import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState
import com.zalviria.sdk.statemachine.states.NavigateAppState
import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState
import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState
import com.zalviria.sdk.statemachine.states.PreviewPageState
import com.zalviria.sdk.statemachine.states.QuestionnaireState
import com.zalviria.sdk.statemachine.states.TaskDescriptionState
import com.zalviria.sdk.statemachine.states.TaskSDKLessState
import com.zalviria.sdk.statemachine.states.TooltipState
import com.zalviria.sdk.statemachine.states.UploadBarState
import com.zalviria.sdk.statemachine.states.VideoQuestionState
import com.zalviria.sdk.statemachine.states.WelcomeState
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.factory.StateFactory
import com.zalviria.sdk.study.QuestionnaireType
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.tracking.SystemInformationPacket
import com.zalviria.sdk.utils.AlertUtils
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.PermissionsUtils
import javax.inject.Inject
import kotlin.reflect.KClass
import org.json.JSONObject

class StateMachine : SyncOperationCallback, IManager {

    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var taskInfoManager: TaskInfoManager
    @Inject
    lateinit var actionFactory: ActionFactory
    @Inject
    lateinit var coordinatorFactory: CoordinatorFactory
    /**
     * Wrapped in dagger.Lazy, so the checklist manager is only obtained through get() when a
     * WELCOME response for a TI or TB study has no GDPR HTML.
     */
    @Inject
    lateinit var checkListManager: dagger.Lazy<CheckListManager>
    /**
     * Also lazy, and only reached through get() in the screen-recorder start callback when the
     * task has a floating task bar.
     */
    @Inject
    lateinit var chatHeadsManager: dagger.Lazy<ChatHeadsManager>
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var permissionsUtils: PermissionsUtils
    @Inject
    lateinit var log: Log
    @Inject
    lateinit var stateFactory: StateFactory
    @Inject
    lateinit var studyManager: StudyManager
    @Inject
    lateinit var queueManager: QueueManager
    @Inject
    lateinit var systemInformationPacket: SystemInformationPacket
    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager
    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
    @Inject
    lateinit var alertUtils: AlertUtils
    @Inject
    lateinit var presentationManager: PresentationManager
    @Inject
    lateinit var applicationUtils: ApplicationUtils
    @Inject
    lateinit var faceTimeManager: FaceTimeManager

    /**
     * Null before the first changeState and after reset. While it is null, doAction logs the
     * action and drops it.
     */
    private var currentState: IState? = null

    /**
     * Works as a first-in, first-out queue that processFirstStoredAction drains one action per
     * call. reset replaces it with a new empty list.
     */
    private var storedActions = ArrayList<Action>()

    /**
     * Only written here by reset, which sets it back to false.
     */
    var taskWasStarted = false

    /**
     * Registered on the screen recorder only in the TASK_DESCRIPTION branch, and only when screen
     * recorder V2 is in use and the task has an active session replay.
     */
    private val mScreenRecorderManagerListener: ScreenRecorderManager.Companion.ScreenRecorderManagerListener = object : ScreenRecorderManager.Companion.ScreenRecorderManagerListener {

        override fun screenRecorderManagerFailed(error: Exception) {
            // The error alert needs a live activity, meaning one that exists, is not finishing and
            // is not destroyed. Every other case takes the else branch.
            if (presentationManager.activity != null &&
                (presentationManager.activity == null || !presentationManager.activity!!.isFinishing) &&
                (presentationManager.activity == null || !presentationManager.activity!!.isDestroyed)
            ) {
                // The activity was checked as non-null above, so these three strings are read from
                // its resources and are not null here.
                val title = if (presentationManager.activity != null) presentationManager.activity!!.getString(R.string.STATE_TO_RECORDING_ERROR_TITLE_RESTART_APP) else null
                val message = if (presentationManager.activity != null) presentationManager.activity!!.getString(R.string.STATE_TO_RECORDING_ERROR_TEXT_RESTART_APP) else null
                val okButton = if (presentationManager.activity != null) presentationManager.activity!!.getString(R.string.STATE_TO_RECORDING_ERROR_BUTTON) else null
                // The alert has only a positive button, so the only way out is accepting, which
                // finalizes the study.
                AlertUtils.displayConfirmationMessagePositiveOnly(presentationManager.activity, title, message, okButton, object : AlertUtils.AlertCallback() {
                    override fun onAcceptAction() {
                        coordinator?.finalizeStudy(true)
                    }
                })
            } else {
                // No usable activity yet: drop a finishing or destroyed one so that a new one is
                // presented first, then retry showing the error
                presentationManager.onActivityFinished()
                // After a new presentation has started, the callback runs this same method again.
                // The alert is therefore shown only once a live activity is available.
                presentationManager.preparePresentation {
                    presentationManager.present().startTransition()
                    screenRecorderManagerFailed(error)
                }
            }
        }

        // When loader hiding was blocked, the block is lifted and the presentation is dismissed.
        // Only in that case is the floating chat head shown, after 500 ms.
        override fun screenRecorderManagerStarted() {
            super.screenRecorderManagerStarted()
            if (presentationManager.isHideLoadingBlocked) {
                presentationManager.isHideLoadingBlocked = false
                presentationManager.dismiss().startTransition()

                if (taskInfoManager.model.hasFloatingTaskBar()) {
                    // Bound to the main looper, so the chat head is shown on the UI thread
                    // whichever thread started the recorder.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (chatHeadsManager != null && chatHeadsManager.get() != null) {
                            // Calls show(0) on the lazily obtained chat heads manager.
                            chatHeadsManager.get()!!.show(0)
                        }
                    }, 500)
                }
            }
            if (taskInfoManager.model.hasFaceTimeVideo) {
                // The no-argument Handler binds to the looper of the thread running this callback,
                // unlike the main-looper handler above. It requires that thread to have a looper.
                val handler = Handler()
                handler.postDelayed({
                    faceTimeManager.onRotate()
                }, 500)
            }
        }
    }

    // region Public API

    fun doAction(action: Action) {
        // Delegates to the current state, which decides what the action means. With no current
        // state the action is only logged.
        log.v(TAG, "L00E023", "Received action '" + action.identifier + "' on " +
                "state '" + currentStateName() + "'")
        currentState?.doAction(action)
    }

    /**
     * Order matters. The old state's onExit receives the incoming state, and currentState is
     * reassigned before onLoad. Any doAction triggered while the new state loads therefore reaches
     * the new state, and onLoad receives the old state, or null on the first change.
     */
    fun changeState(newState: IState) {
        log.v(TAG, "L00E024", "Changing from state '" + currentState?.javaClass?.simpleName + "' to state '" +
                newState.javaClass.simpleName + "'")
        currentState?.onExit(newState)
        val previousState = currentState
        currentState = newState
        newState.onLoad(previousState)
    }

    /**
     * Read from the factory on every access rather than cached, and it may be null. Callers use
     * safe calls on it.
     */
    val coordinator: CoordinatorBase?
        get() = coordinatorFactory.get()

    /**
     * Removes the oldest stored action and dispatches it to the current state, returning true. For
     * example, with [A, B] stored, A is dispatched, [B] remains and the result is true. With
     * nothing stored it returns false and does nothing.
     */
    fun processFirstStoredAction(): Boolean {
        if (storedActions.size > 0) {
            val action = storedActions[0]
            storedActions.remove(action)
            doAction(action)
            return true
        }
        return false
    }

    /**
     * Appends without checking for duplicates, so an action stored twice is replayed twice.
     */
    fun storeAction(action: Action) {
        storedActions.add(action)
    }

    fun currentStateName(): String {
        // Returns the literal text "null" when there is no state, so log lines stay readable.
        return currentState?.javaClass?.simpleName ?: "null"
    }

    /**
     * Drops the current state without calling its onExit, discards stored actions and clears the
     * started flag.
     */
    override fun reset() {
        storedActions = java.util.ArrayList()
        currentState = null
        taskWasStarted = false
    }

    // endregion

    // region Sync operations callbacks

    override fun onSuccessRequest(result: Networking.Result) {
        // org.json throws JSONException if the response body is not valid JSON. A missing "data"
        // object leaves json null, and null is passed on.
        val json = JSONObject(result.response).nullableJSONObject("data")
        val context = json?.nullableJSONObject("context")
        val html = context?.nullableJSONObject("html")
        val preview = html?.nullableString("preview")
        // The presence of data.context.html.preview chooses the path. If it is present, the
        // preview page is shown; otherwise the next state is picked from "currentState".
        if (preview != null) {
            loadPreviewPageStateFromData(json)
        } else {
            loadNextStateFromData(json)
        }
        // The loader is hidden after the state change on both paths.
        presentationManager.hideLoader()
    }

    /**
     * The status code and exception do not affect what happens. Only the coordinator's current
     * activity decides whether the retry dialog can be shown.
     */
    override fun onFailureRequest(statusCode: Int, exception: Exception) {
        val currentActivity = coordinator?.currentActivity

        if (currentActivity != null) {
            // A finishing or destroyed activity cannot host the dialog, so that case is only
            // logged. With no activity at all, nothing happens.
            if (!currentActivity.isDestroyed &&
                    !currentActivity.isFinishing) {
                log.i(TAG, "L09E007", "Retrying connectivity check")
                val retryConnectivityDialog = alertUtils.buildAlertDialogNoCancelable(
                    currentActivity,
                    resourceManager.model.connectionLostTitle,
                    resourceManager.model.connectionLostMessage,
                    resourceManager.model.connectionLostRetry,
                    resourceManager.model.connectionLostQuit,
                    object : AlertUtils.AlertCallback() {
                        // Retry shows the loader again and re-runs the same queued operation
                        // instead of starting a new request.
                        override fun onAcceptAction() {
                            presentationManager.dismissAlert().showLoader()
                            syncHttpOperationQueue.retryCurrentOperation()
                        }

                        // Quit dismisses the dialog and finalizes the study.
                        override fun onCancelAction() {
                            presentationManager.dismissAlert()
                            coordinator?.finalizeStudy(true)
                        }
                    }
                )
                presentationManager.hideLoader().showAlert(retryConnectivityDialog)
            } else {
                log.e(TAG, "L09E011", "Failed showing retrying connectivity check alert")
            }
        }
    }

    // endregion

    // region Helpers

    private fun loadPreviewPageStateFromData(data: JSONObject?) {
        // Stores the "standard" HTML in StudyManager but renders the "preview" HTML. The
        // questionnaire data is stored the same way as in the QUESTIONNAIRE branch.
        val context = data?.nullableJSONObject("context")
        val html = context?.nullableJSONObject("html")
        val previewHtml = html?.nullableString("standard")
        val previewRendered = html?.nullableString("preview")
        val questionnaire = context?.nullableJSONObject("questionnaire")
        val questionnaireType = questionnaire?.nullableString("type")
        val questionnaireJSON = questionnaire?.nullableJSONObject("rawInfo")
        studyManager.html = previewHtml
        studyManager.pageJson = questionnaireJSON
        studyManager.questionnaireType = QuestionnaireType.fromIdentifier(questionnaireType)
        innerBrowserManager.renderContent(RenderContentType.STANDARD, previewRendered)
        // The state is built directly instead of through changeState(KClass), so the full response
        // data can be attached as nextStateData before onLoad runs.
        val state = stateFactory.state(PreviewPageState::class)
        state.nextStateData = data
        changeState(state)
    }

    fun loadNextStateFromData(data: JSONObject?) {
        val currentStateString = data?.nullableString("currentState")

        val flowOperationState = FlowOperationState.fromIdentifier(currentStateString)
        val context = data?.nullableJSONObject("context")
        val task = context?.nullableJSONObject("task")
        val taskRawInfo = task?.nullableJSONObject("rawInfo")
        // A missing external URL becomes an empty string, which is what FINAL_PAGE_EXTERNAL passes
        // on.
        val externalUrl = context?.nullableString("externalUrl") ?: ""
        val questionnaire = context?.nullableJSONObject("questionnaire")
        // optString returns an empty string for a missing "type", so questionnaireType is never
        // null even when there is no questionnaire object.
        val questionnaireType = questionnaire?.optString("type") ?: ""
        val questionnaireJSONObject = questionnaire?.nullableJSONObject("rawInfo")
        val html = context?.nullableJSONObject("html")
        val standardHtml = html?.nullableString("standard")
        val gdprHtml = html?.nullableString("gdpr")

        when (flowOperationState) {
            FlowOperationState.WELCOME -> {
                // In WELCOME the study type picks the path. Study types other than TBM, TI and TB
                // change no state.
                when (studyManager.studyType) {
                    StudyType.TBM -> {
                        studyManager.html = standardHtml
                        studyManager.htmlGdpr = gdprHtml
                        innerBrowserManager.renderContent(RenderContentType.STANDARD, standardHtml)
                        changeState(WelcomeState::class)
                    }

                    StudyType.TI, StudyType.TB -> {
                        queueManager.enqueue(systemInformationPacket)
                        studyManager.htmlGdpr = gdprHtml
                        // Null, empty and whitespace-only GDPR HTML all skip the GDPR page and go
                        // straight to the background checklist.
                        if (gdprHtml.isNullOrBlank()) {
                            // The state changes before the checklist starts, so
                            // BackgroundChecklistState is already current when the checklist
                            // begins.
                            changeState(BackgroundChecklistState::class)
                            checkListManager.get().start(coordinator?.currentActivity)
                        } else {
                            innerBrowserManager.renderContent(RenderContentType.GDPR, gdprHtml)
                            changeState(GDPRState::class)
                        }
                    }

                    else -> {}
                }
            }
            FlowOperationState.TASK_DESCRIPTION -> {
                studyManager.htmlTaskDescription = standardHtml
                // The "!!" throws if context.task.rawInfo is missing from the response.
                taskInfoManager.updateModelFromTaskInfo(taskRawInfo!!)
                // For a continuous task that is not the first task, the next task URL is cleared
                // after the model update.
                if (!taskInfoManager.isFirstTask && taskInfoManager.model.hasContinuousTask) {
                    taskInfoManager.model.nextTaskUrl = null
                }

                // The recorder and its listener are created only when both conditions hold.
                // Otherwise no recorder failure or start callback from this class is attached.
                if (resourceManager.model.isUseScreenRecorderV2() &&
                    taskInfoManager.hasActiveSessionReplay()
                ) {
                    studyManager.createScreenRecorderManager(taskInfoManager)
                    studyManager.screenRecorderManager?.addListener(mScreenRecorderManagerListener)
                }

                // SDK-less studies skip rendering the task description HTML.
                if (studyManager.isSDKLessStudy()) {
                    changeState(TaskSDKLessState::class)
                } else {
                    innerBrowserManager.renderContent(RenderContentType.STANDARD, standardHtml)
                    changeState(TaskDescriptionState::class)
                }
            }
            // Questionnaire and intercept responses share the stored HTML, page JSON and
            // questionnaire type. They differ only in the state chosen for TB and TBM studies.
            FlowOperationState.QUESTIONNAIRE, FlowOperationState.INTERCEPT_QUESTION -> {
                studyManager.html = standardHtml
                studyManager.pageJson = questionnaireJSONObject
                studyManager.questionnaireType = QuestionnaireType.fromIdentifier(questionnaireType)
                when (studyManager.studyType) {
                    StudyType.TB, StudyType.TBM -> {
                        innerBrowserManager.renderContent(
                            RenderContentType.QUESTIONNAIRE,
                            standardHtml,
                            questionnaireJSONObject
                        )
                        // An "openvideo" question goes through the permission check instead of
                        // either questionnaire state, whichever of the two flow states arrived.
                        if (studyManager.questionType() == "openvideo") {
                            handleVideoQuestion()
                        } else if (flowOperationState == FlowOperationState.QUESTIONNAIRE) {
                            changeState(QuestionnaireState::class)
                        } else {
                            changeState(InterceptQuestionnaireState::class)
                        }
                    }

                    // TI studies render nothing here and branch on the questionnaire type. Types
                    // other than INITIAL and FINAL change no state.
                    StudyType.TI -> when (studyManager.questionnaireType) {
                        QuestionnaireType.INITIAL -> changeState(InitialQuestionnaireState::class)

                        // A FINAL questionnaire loads a fresh FinalQuestionnaireState only when
                        // one is already current. Otherwise NavigateAppState is loaded, so a FINAL
                        // response arriving while the user is still in the task moves to app
                        // navigation first.
                        QuestionnaireType.FINAL -> when (currentState) {
                            is FinalQuestionnaireState -> {
                                changeState(FinalQuestionnaireState::class)
                            }

                            else -> {
                                changeState(NavigateAppState::class)
                            }
                        }

                        else -> {}
                    }

                    else -> {}
                }
            }
            FlowOperationState.ON_TASK -> {
                // The checks run in order. A first task with a floating bar shows the tooltip, any
                // other task with a floating bar shows the floating bar, and everything else uses
                // the bottom bar.
                when {
                    taskInfoManager.isFirstTask && taskInfoManager.model.hasFloatingTaskBar() -> {
                        changeState(TooltipState::class)
                    }
                    taskInfoManager.model.hasFloatingTaskBar() -> {
                        changeState(OnTaskTypeFloatingBarState::class)
                    }
                    else -> {
                        changeState(OnTaskTypeBottomBarState::class)
                    }
                }
            }
            FlowOperationState.UPLOAD_BAR -> {
                changeState(UploadBarState::class)
            }
            // The final page HTML is rendered before the state that shows it loads.
            FlowOperationState.FINAL_PAGE -> {
                innerBrowserManager.renderContent(RenderContentType.FINAL_PAGE, standardHtml)
                changeState(FinalPageState::class)
            }
            FlowOperationState.FINAL_PAGE_EXTERNAL -> {
                // Built directly so the external URL is set before onLoad runs.
                val finalPageExternalState =
                    stateFactory.state(FinalPageExternalState::class)
                finalPageExternalState.contextExternalUrl = externalUrl
                changeState(finalPageExternalState)
            }
            else -> {
                // Any flow state not handled above, including a missing "currentState", is logged
                // and ends the study.
                log.e(
                    TAG,
                    "L00E026",
                    "Exception undefined state: " + data?.nullableString("currentState")
                )
                coordinator?.finalizeStudy(true)
            }
        }
    }

    /**
     * Lets callers name a state class. The factory creates the instance, which then goes through
     * the normal exit-then-load sequence.
     */
    fun <T : BaseState> changeState(name: KClass<T>) {
        changeState(stateFactory.state(name))
    }

    /**
     * Resolves the identifier to an Action through the factory and dispatches it to the current
     * state.
     */
    fun doAction(actionIdentifier: ActionIdentifier) {
        doAction(actionFactory.actionWithIdentifier(actionIdentifier))
    }

    /**
     * Only logs. Use it from a state that receives an action it does not handle.
     */
    fun unsupportedAction(action: Action) {
        log.v(TAG, "L00E025", "Unimplemented action '" + action.identifier.name + "' on " +
                "state '" + currentStateName() + "'")
    }

    /**
     * The alert is shown only when the coordinator has a current activity. Unlike
     * onFailureRequest, this does not check for finishing or destroyed. With no activity, neither
     * callback is ever invoked.
     */
    fun attemptConfirmationMessageAlert(
        action: ActionShowAlert,
        onAccept: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val coordinator = coordinator
        val currentActivity = coordinator?.currentActivity

        if (currentActivity != null) {
            val alert = alertUtils.buildAlertDialogNoCancelable(this.coordinator?.currentActivity,
                    action.title,
                    action.message,
                    action.okButton,
                    action.cancelButton,
                    object : AlertUtils.AlertCallback() {
                        // Both buttons dismiss the alert first and then run the optional callback,
                        // so a callback that shows another alert does not collide with this one.
                        override fun onAcceptAction() {
                            presentationManager.dismissAlert()
                            onAccept?.invoke()
                        }

                        override fun onCancelAction() {
                            presentationManager.dismissAlert()
                            onCancel?.invoke()
                        }
                    })
            presentationManager.showAlert(alert)
        }
    }

    private fun handleVideoQuestion() {
        // With the required permissions granted, the video question state loads. Otherwise the
        // grant flags are reported to the inner browser as a tech error, for example "permissions
        // : audio true video: false", and the plain questionnaire state is used instead.
        if (permissionsUtils.isAllGranted(true, true)) {
            changeState(VideoQuestionState::class)
        } else {
            val permissionTechErrorParams = "permissions : audio " + permissionsUtils.isAudioGranted() + " video: " + permissionsUtils.isVideoGranted()
            innerBrowserManager.videoQuestionTechError(permissionTechErrorParams)
            changeState(QuestionnaireState::class)
        }
    }

    // endregion

    private companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        const val TAG = "UZStateMachine"
    }
}
