/*
 * Runs the study while the user navigates the host app. onLoad dismisses any dialog or slider.
 * When the presentation finishes, it starts clickstream tracking, optional automatic touch
 * interception and session-replay recording. Events and screen touches received meanwhile are
 * forwarded to the recorder and the clickstream manager. Going to the background can post a return
 * notification, and it stops tracking and recording. Returning to the foreground moves to
 * NavigateReturnToAppState or schedules finalization, and a tap on the notification goes straight
 * to FinalQuestionnaireState.
 */
package com.zalviria.sdk.statemachine.states

import android.os.Handler
import com.zalviria.sdk.coordinator.AppClosedDetector
import com.zalviria.sdk.extensions.after
import com.zalviria.sdk.extensions.toBoolean
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.notification.NotificationIntentManager
import com.zalviria.sdk.notification.NotificationIntentModel
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.record.video.VideoManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionEvent
import com.zalviria.sdk.statemachine.actions.types.ActionTouches
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager
import com.zalviria.sdk.tracking.ClickStreamEventManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.tracking.Gesture
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.StudyUtils
import dagger.Lazy
import javax.inject.Inject

/**
 * Milliseconds to wait (10000 ms, 10 s) before finalizing a study that has only an initial
 * questionnaire, counted from the app's return to the foreground.
 */
private const val ENTER_FOREGROUND_DELAY = 10000L

class NavigateAppState : BaseState() {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var notificationIntentManager: NotificationIntentManager

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var taskInfoManager: TaskInfoManager

    @Inject
    lateinit var videoManager: VideoManager

    @Inject
    lateinit var automaticTouchInterceptManager: AutomaticTouchInterceptManager

    @Inject
    lateinit var clickStreamEventManager: ClickStreamEventManager

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Wrapped in dagger Lazy, so the RecordManager instance is obtained on the first get() call
     * and every later get() returns that same instance.
     */
    @Inject
    lateinit var recordManager: Lazy<RecordManager>

    @Inject
    lateinit var appClosedDetector: AppClosedDetector

    @Inject
    lateinit var studyUtils: StudyUtils

    override fun onLoad(previousState: IState?) {

        // Hide previous dialog or slider
        presentationManager.dismiss().startTransition()
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            // Tracking and recording start here rather than in onLoad, because onLoad only begins
            // the dismiss transition.
            ActionIdentifier.PresentationFinished -> startTrackingAndRecording()

            ActionIdentifier.AppWillEnterForeground -> {
                // The foreground action is acted on only while the detector reports the app as
                // backgrounded, so a foreground signal with no background phase before it changes
                // nothing.
                if (appClosedDetector.isAppInBackground) {
                    applicationEnterOnForeground()
                }
            }

            ActionIdentifier.AppDidEnterBackground -> applicationEnterOnBackground()

            ActionIdentifier.AppReturnByNotification -> applicationReturnByNotification()

            ActionIdentifier.EventReceived -> {
                // The cast assumes every EventReceived action is an ActionEvent, and a null event
                // is ignored entirely.
                var event = (action as ActionEvent).event
                if (event != null) {
                    // Only gestures other than UNKNOWN go to the session-replay recorder, while
                    // every non-null event still reaches the clickstream manager.
                    if (event.getGesture() != Gesture.UNKNOWN) {
                        recordManager.get().sendGestureToSR(event.getGesture())
                    }
                    clickStreamEventManager.processJSONClickstreamTB4A(event)
                }
            }

            ActionIdentifier.ScreenTouched -> {
                var actionTouches = (action as ActionTouches)
                // Touches are forwarded to the recorder whatever the tracking flags say.
                recordManager.get().sendTouchToSR(actionTouches.motionEvent)
            }

            else -> stateMachine.unsupportedAction(action)
        }
    }

    /**
     * Application enters background
     */
    private fun applicationEnterOnBackground() {
        // Post a notification to come back
        if (studyManager.hasStudyQuestionnairePropertiesFinal()) {
            log.i(stateTag, "L08E008", "Show notification")
            // The notification carries the app name, the configured return message and the app
            // icon.
            var model = NotificationIntentModel(
                applicationUtils.applicationName,
                resourceManager.model.postNotificationMessage,
                applicationUtils.applicationIcon
            )
            notificationIntentManager.showNotification(model)
        }

        // Save events and stop tracking
        stopTracking()

        // This check comes after stopTracking, so the task-end event has been dispatched and
        // recording stopped before the study is finalized. If the coordinator is null, nothing
        // happens.
        if (studyManager.hasOnlyStudyQuestionnairePropertiesInitial()) {
            stateMachine.coordinator?.finalizeStudy(false)
        }
    }

    /**
     * Application returns to foreground
     */
    private fun applicationEnterOnForeground() {
        // Lets return to the final questionnaire, cause the app was closed
        if (studyManager.hasStudyQuestionnairePropertiesFinal()) {
            // The two checks in this method are independent ifs, not an if/else, so the state
            // change here does not stop the delayed finalization below.
            stateMachine.changeState(NavigateReturnToAppState::class)
        }

        // Only an initial questionnaire: finalize the study after a delay
        if (studyManager.hasOnlyStudyQuestionnairePropertiesInitial()) {
            // Handler() binds to the calling thread's looper. The block runs 10 s later and calls
            // finalizeStudy whatever state is current by then.
            Handler().after(ENTER_FOREGROUND_DELAY) {
                stateMachine.coordinator?.finalizeStudy(false)
            }
        }
    }

    /**
     * The user return opening the notification
     */
    private fun applicationReturnByNotification() {
        // Any alert still on screen is dismissed before moving to the final questionnaire.
        presentationManager.dismissAlert()
        stateMachine.changeState(FinalQuestionnaireState::class)
    }

    /**
     * Start tracking and recording with what we need
     */
    private fun startTrackingAndRecording() {
        if (resourceManager.model.isTrackingEnabled.toBoolean) {
            // Automatic touch interception is skipped for TBM studies even when it is enabled in
            // the model, while clickstream tracking still starts.
            if (resourceManager.model.isAutomaticTrackingEnabled && studyManager.studyType != StudyType.TBM) {
                automaticTouchInterceptManager.setActivityToTrack(stateMachine.coordinator?.currentActivity)
                automaticTouchInterceptManager.startTracking()
            }

            // The task code is the study code with "F" appended.
            clickStreamEventManager.startTask(
                "${studyManager.studyCode}F", studyManager.getUserCode()
            )
        }

        // Recording only when the task needs session replay
        if (taskInfoManager.hasActiveSessionReplay()) {
            // The three keys are added to the map from videoConfiguration, and a fresh random GUID
            // is used as the replay id on each start.
            var videoParams = resourceManager.model.videoConfiguration
            videoParams.put("sr-id", studyUtils.randomGuid)
            videoParams.put("uc", studyManager.getUserCode())
            videoParams.put("rec_all_v", resourceManager.model.recordAllViews)
            // The recorder is unblocked, configured and given the coordinator as its callback
            // before start is called.
            recordManager.get().blocked(false)
            recordManager.get().configureVideo()
            recordManager.get().setCallback(stateMachine.coordinator)
            recordManager.get().start(videoParams, false)
        }
    }

    /**
     * Stop tracking
     */
    private fun stopTracking() {
        // Save tracking
        if (resourceManager.model.isTrackingEnabled.toBoolean) {

            // Process event end
            var event = actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived)
            (event as ActionEvent).event = eventManager.taskEnd()
            // The task-end event is dispatched through the state machine as an EventReceived
            // action, not handed to the clickstream manager directly, and this happens before
            // endTask is called.
            stateMachine.doAction(event)

            if (resourceManager.model.isAutomaticTrackingEnabled && studyManager.studyType != StudyType.TBM) {
                automaticTouchInterceptManager.stopTracking()
            }
            clickStreamEventManager.endTask()
        }

        // Stop recording
        recordManager.get().stop()
    }
}
