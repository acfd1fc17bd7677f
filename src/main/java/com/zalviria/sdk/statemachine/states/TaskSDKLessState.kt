/*
 * Runs a task that is screen-recorded outside the host app, as one state of a state machine,
 * guided by a floating task button and overlay views. The nested State enum moves from INITIAL to
 * ONBOARDING (first task only) or OPEN_APP, then to STARTING, IN_PROGRESS and FINISHED. updateView
 * picks the view for the current state, and each view's callbacks move the state forward. onLoad
 * builds the inactivity monitor and task button, shows an intro view, then calls updateView after
 * two seconds. onExit undoes that setup, and recording is paused or resumed around screen-off,
 * unlock and loss of media projection.
 */
package com.zalviria.sdk.statemachine.states

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.zalviria.sdk.networking.Networking
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncOperationCallback
import com.zalviria.sdk.sdkless.InactivityMonitor
import com.zalviria.sdk.sdkless.SDKLessPresentationManagerViewController
import com.zalviria.sdk.sdkless.views.ConfirmationPopupView
import com.zalviria.sdk.sdkless.views.GoOutsideView
import com.zalviria.sdk.sdkless.views.NextTaskView
import com.zalviria.sdk.sdkless.views.TaskFinishView
import com.zalviria.sdk.sdkless.views.TaskOnboardingView
import com.zalviria.sdk.sdkless.views.TaskStartView
import com.zalviria.sdk.sdkless.views.floatingtask.TaskButton
import com.zalviria.sdk.sdkless.views.floatingtask.TaskButtonTapInterface
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState

import org.json.JSONObject

class TaskSDKLessState: TaskBaseState(), TaskButtonTapInterface, SDKLessPresentationManagerViewController {

    private val LOG_TAG = TaskSDKLessState::class.java.simpleName
    /**
     * Current step of the flow; updateView maps it to a view, and most lifecycle callbacks act
     * only in IN_PROGRESS or OPEN_APP.
     */
    var state = State.INITIAL

    /**
     * Set in taskStarted in milliseconds; finishTaskOperation sends whole seconds, e.g. started at
     * 1,000,000 and finished at 1,095,500 gives 95500 / 1000 = 95.
     */
    private var taskStartTime: Long = 0
    private var inactivityMonitor: InactivityMonitor? = null
    /**
     * Main-thread handler for the delayed first updateView in onLoad; onExit clears it so that
     * call cannot fire after the state is left.
     */
    private val introHandler = Handler(Looper.getMainLooper())

    enum class State {
        INITIAL,
        ONBOARDING,
        OPEN_APP,
        STARTING,
        IN_PROGRESS,
        FINISHED
    }

    /**
     * Acts only while IN_PROGRESS. Screen-off pauses recording and stamps the screen-off time.
     * User-present, or screen-on while not locked, refreshes the view, checks the inactivity
     * timeout and resumes capture. Screen-on while locked is ignored, and so is a null keyguard
     * result, since null is not false.
     */
    private val deviceLockBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (state != State.IN_PROGRESS) return
            val keyguardManager = context?.getSystemService(KeyguardManager::class.java)
            val phoneLocked = keyguardManager?.isDeviceLocked

            if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                studyManager.screenRecorderManager?.pauseRecord()
                inactivityMonitor?.setScreenOffTime()
            } else if (intent?.action == Intent.ACTION_USER_PRESENT ||
                (intent?.action == Intent.ACTION_SCREEN_ON && phoneLocked == false)
            ) {
                updateView()
                inactivityMonitor?.checkInactivityTimeout()
                studyManager.screenRecorderManager?.resumeCapture()
            }
        }
    }

    //region Private methods

    private fun cancelStudy(byUser: Boolean) {
        // FINISHED is set and the view controller and coordinator callback are detached before
        // finalizeStudy(false), so nothing reacts while the study ends; the inactivity monitor
        // also receives this method as its callback.
        state = State.FINISHED
        log.i(LOG_TAG, "L16E010", "Recording ${if (byUser) "cancelled by user" else "automatically cancelled"}")
        sdkLessPresentationManager.viewController = null
        stateMachine.coordinator?.coordinatorTBMCallback = null
        stateMachine.coordinator?.finalizeStudy(false)
    }

    private fun confirmAbandonTask() {
        log.i(LOG_TAG, "L16E007", "Confirm Abandon Task")
        // Only the popup's confirm callback ends the task, as an abandon; the finish popup below
        // ends it as a success.
        val view = ConfirmationPopupView.confirmAbandonTaskPopup(appContext, resources, { taskFinished(false) })
        sdkLessPresentationManager.addView(view)
    }

    private fun confirmFinishTask() {
        log.i(LOG_TAG, "L16E006", "Confirm Finish Task")
        val view = ConfirmationPopupView.confirmFinishTaskPopup(appContext, resources, { taskFinished(true) })
        sdkLessPresentationManager.addView(view)
    }

    private fun finishTaskOperation(success: Boolean) {
        val operation = flowOperation.get()
        operation.endpoint = FlowOperationEndpoint.FINISH_TASK
        operation.addBodyParameter("taskTime", (System.currentTimeMillis() - taskStartTime) / 1000)
        operation.addBodyParameter("reason", if (success) "Success" else "Abandon")
        // The state machine receives this result, while startTaskOperation handles only failures
        // itself.
        operation.operationCallback = this.stateMachine
        this.syncHttpOperationQueue.enqueueOperation(operation)
    }

    private val resources: JSONObject
        get() = resourceManager.model.sdkLessData ?: JSONObject()

    /**
     * During the task the activity is finished and capture resumed; in earlier steps it is only
     * moved to the back. In both cases the floating button is shown.
     */
    private fun hideActivityAndShowTaskButton() {
        if (state == State.IN_PROGRESS) {
            sdkLessPresentationManager.activity?.finish()
            studyManager.screenRecorderManager?.resumeCapture()
        } else {
            sdkLessPresentationManager.activity?.moveTaskToBack(true)
        }
        sdkLessPresentationManager.taskButton?.show()
    }

    /**
     * Only STARTING and IN_PROGRESS record, so only they pause and ask the user to share the
     * screen again.
     */
    private fun onMediaProjectionStopped() {
        if (state == State.IN_PROGRESS || state == State.STARTING) {
            studyManager.screenRecorderManager?.pauseRecord()
            requestScreenSharing()
        }
    }

    /**
     * Without an install link, no app is opened and the activity is simply hidden.
     */
    private fun onboardingFinished() {
        log.i(LOG_TAG, "L16E013", "Onboarding finished")
        state = State.OPEN_APP
        val link = resourceManager.model.sdkLessInstallAppUrl
        if (link != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            sdkLessPresentationManager.activity?.startActivity(intent)
        }
        hideActivityAndShowTaskButton()
    }

    private fun openTestedAppTaskStarted() {
        // The flag is cleared here, so onboarding is shown only for the task that finds it set.
        if (taskInfoManager.isFirstTask) {
            state = State.ONBOARDING
            taskInfoManager.isFirstTask = false
            updateView()
        } else {
            state = State.OPEN_APP
            hideActivityAndShowTaskButton()
        }
    }

    /**
     * Registered in taskStarted; onExit unregisters it inside a try because unregisterReceiver
     * throws if the receiver was never registered.
     */
    private fun registerDeviceLockBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        appContext.registerReceiver(deviceLockBroadcastReceiver, filter)
    }

    private fun requestScreenSharing() {
        val view = ConfirmationPopupView.resumeScreenRecordingPopup(
            appContext, resources,
            { sdkLessPresentationManager.activity?.requestScreenSharing() },
            { cancelStudy(true) }
        )
        sdkLessPresentationManager.showView(view)
    }

    private fun startTaskOperation() {
        val operation = flowOperation.get()
        operation.endpoint = FlowOperationEndpoint.START_TASK
        // A successful start needs no handling; only failures are forwarded to the state machine.
        operation.operationCallback = object : SyncOperationCallback {
            override fun onSuccessRequest(result: Networking.Result) {}
            override fun onFailureRequest(statusCode: Int, exception: Exception) {
                stateMachine.onFailureRequest(statusCode, exception)
            }
        }
        this.syncHttpOperationQueue.enqueueOperation(operation)
    }

    /**
     * Removes the button and detaches the view controller before stopping recording, which throws
     * if screenRecorderManager is null. The SDK-less activity is closed, a loader shown and the
     * finish operation queued only once the presentation is ready, on the UI thread.
     */
    private fun taskFinished(success: Boolean) {
        state = State.FINISHED
        sdkLessPresentationManager.taskButton?.remove()
        sdkLessPresentationManager.taskButton = null
        sdkLessPresentationManager.viewController = null
        studyManager.screenRecorderManager!!.stopRecord()

        presentationManager.preparePresentation {
            presentationManager.activity?.runOnUiThread {
                sdkLessPresentationManager.activity?.finish()
                presentationManager.removeContent().showLoader().startTransition()
                finishTaskOperation(success)
            }
        }
    }

    private fun taskStarted() {
        log.i(LOG_TAG, "L16E004", "Task Started")
        state = State.IN_PROGRESS
        // The start time is taken before recording begins, so the reported duration counts from
        // this tap.
        taskStartTime = System.currentTimeMillis()
        registerDeviceLockBroadcastReceiver()
        studyManager.screenRecorderManager!!.startRecordWithMic()
        hideActivityAndShowTaskButton()
    }

    private fun testedAppOpened() {
        log.i(LOG_TAG, "L16E012", "Tested app opened")
        state = State.STARTING
        // With the state now STARTING, updateView shows TaskStartView, whose callback is
        // taskStarted.
        updateView()
    }

    //endregion

    // region TaskBaseState implementation

    override fun doAction(action: Action) {
        // The three app lifecycle actions are only logged; every other action except
        // MediaProjectionStopped goes to unsupportedAction.
        when (action.identifier) {

            ActionIdentifier.AppDidEnterBackground -> {
                log.i(LOG_TAG, "L09E001", "AppDidEnterBackground")
            }

            ActionIdentifier.AppWillEnterForeground -> {
                log.i(LOG_TAG, "L09E002", "AppWillEnterForeground")
            }

            ActionIdentifier.AppDidBecomeActive -> {
                log.i(LOG_TAG, "L09E003", "AppDidBecomeActive")
            }

            ActionIdentifier.MediaProjectionStopped -> {
                onMediaProjectionStopped()
            }

            else -> stateMachine.unsupportedAction(action)
        }
    }

    /**
     * The button hides and the inactivity timer stops whenever the activity appears; the state's
     * view is rebuilt only when no view is being presented and the task is open or in progress.
     */
    override fun onActivityStart(activity: Activity, presentingView: Boolean) {
        sdkLessPresentationManager.taskButton?.hide()
        inactivityMonitor?.stop()
        if (presentingView) return

        if (state == State.IN_PROGRESS || state == State.OPEN_APP) {
            updateView()
        }
    }

    /**
     * Leaving the activity brings back the floating button. In IN_PROGRESS it also starts the
     * inactivity timer and finishes the activity, matching hideActivityAndShowTaskButton.
     */
    override fun onActivityStop(activity: Activity) {
        if (state == State.IN_PROGRESS || state == State.OPEN_APP) {
            sdkLessPresentationManager.taskButton?.show()
            if (state == State.IN_PROGRESS) {
                inactivityMonitor?.start()
                activity.finish()
            }
        }
    }

    override fun onExit(nextState: IState) {
        introHandler.removeCallbacksAndMessages(null)
        try {
            appContext.unregisterReceiver(deviceLockBroadcastReceiver)
        } catch (e: Exception) { }
        // Full teardown of the overlay happens only when the next state is UnknownState.
        if (nextState is UnknownState) {
            inactivityMonitor?.stop()
            sdkLessPresentationManager.activity?.finishAndRemoveTask()
            sdkLessPresentationManager.taskButton?.remove()
            sdkLessPresentationManager.reset()
        }
    }

    override fun onLoad(previousState: IState?) {
        presentationManager.activity?.finish()
        // Requires screenRecorderManager to be non-null; the monitor gets cancelStudy to end the
        // study on timeout.
        inactivityMonitor = InactivityMonitor(
            appContext,
            sdkLessPresentationManager,
            resources,
            log,
            studyManager.screenRecorderManager!!,
            this::cancelStudy
        )
        sdkLessPresentationManager.viewController = this
        sdkLessPresentationManager.taskButton = TaskButton(appContext, resources, this)
        sdkLessPresentationManager.taskButton?.addToWindowManager()

        // Coming from another TaskSDKLessState means a follow-up task: it skips onboarding and app
        // opening, starting in STARTING with NextTaskView. Any other previous state keeps INITIAL
        // and shows GoOutsideView.
        if (previousState !is TaskSDKLessState) {
            sdkLessPresentationManager.showView(GoOutsideView(appContext, resources))
        } else {
            state = State.STARTING
            sdkLessPresentationManager.showView(NextTaskView(appContext, resources))
        }

        // After 2000 ms the intro view is replaced by the view for the current state.
        introHandler.postDelayed({ updateView() }, 2000)

        startTaskOperation()
    }

    /**
     * With a new projection, a task already in progress restarts recording with the mic and
     * returns to the button; earlier steps just show their current view.
     */
    override fun onMediaProjectionReceived(intent: Intent) {
        studyManager.virtualDisplayHandler.createMediaProjection(intent)
        if (state == State.IN_PROGRESS) {
            studyManager.screenRecorderManager?.startRecordWithMic()
            hideActivityAndShowTaskButton()
        } else {
            updateView()
        }
    }

    //endregion

    //region TaskButtonTapInterface

    override fun taskButtonMoved() {
        // Dragging the button hides its bubble without otherwise changing the flow.
        sdkLessPresentationManager.hideBubbleView(false)
    }

    /**
     * A tap hides the button and bubble, pauses the inactivity timer and shows the view for the
     * current step.
     */
    override fun taskButtonTapped() {
        sdkLessPresentationManager.taskButton?.hide()
        sdkLessPresentationManager.hideBubbleView(false)
        inactivityMonitor?.stop()
        updateView()
    }

    //endregion

    //region SDKLessPresentationManagerViewController

    override fun updateView() {
        // With no media projection while STARTING or IN_PROGRESS, the sharing prompt is shown
        // instead of the step's view.
        if (!studyManager.virtualDisplayHandler.mediaProjectionRunning &&
            (state == State.IN_PROGRESS || state == State.STARTING)
        ) {
            onMediaProjectionStopped()
            return
        }

        // FINISHED maps to null, so nothing is shown once the task has ended.
        val view = when (state) {
            State.INITIAL -> TaskStartView.createOpenAppTaskView(appContext, resources, this::openTestedAppTaskStarted)
            State.ONBOARDING -> TaskOnboardingView(appContext, resources, this::onboardingFinished)
            State.OPEN_APP -> ConfirmationPopupView.appOpenedPopup(appContext, resources, this::testedAppOpened, this::hideActivityAndShowTaskButton)
            State.STARTING -> TaskStartView(appContext, taskInfoManager.model.descriptionText, resources, this::taskStarted)
            State.IN_PROGRESS -> TaskFinishView(appContext, taskInfoManager.model.descriptionText, resources, this::confirmFinishTask, this::confirmAbandonTask, this::hideActivityAndShowTaskButton)
            else -> null
        }
        view?.let { sdkLessPresentationManager.showView(it) }
    }

    //endregion
}
