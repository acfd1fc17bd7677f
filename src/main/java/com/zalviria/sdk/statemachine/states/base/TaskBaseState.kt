/*
 * Runs the in-task phase of the study state machine, from starting a task through handling actions
 * while it runs to finishing it. startTask arms the timeout, URL blocking, session replay or
 * screen recorder, face camera, touch tracking and clickstream, with the setup path chosen by
 * resourceManager.model.isUseScreenRecorderV2. doAction routes each incoming action to
 * pause/resume handling, URL and gesture processing, intercept notifications, or finishTask.
 * finishTask stops every recorder and timer, then enqueues a FINISH_TASK FlowOperation whose
 * callback is the state machine. Most steps also branch on studyManager.studyType (TBM or TB).
 */
package com.zalviria.sdk.statemachine.states.base

import android.content.Context
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.extensions.toBoolean
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.record.BlockUrlCheckManager
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionClickJSEvent
import com.zalviria.sdk.statemachine.actions.types.ActionEvent
import com.zalviria.sdk.statemachine.actions.types.ActionIntercept
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.actions.types.ActionTouches
import com.zalviria.sdk.statemachine.states.ReadMoreState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.TaskElapsedTimeManager
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import com.zalviria.sdk.touch.automaticIntercept.AutomaticTouchInterceptManager
import com.zalviria.sdk.tracking.ClickStreamEventManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.tracking.Gesture
import com.zalviria.sdk.utils.PermissionsUtils
import java.net.URL
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject

/**
 * Open base state; every injected lateinit field must be set before any method here runs, or
 * Kotlin throws UninitializedPropertyAccessException on first access.
 */
open class TaskBaseState : BaseState() {

	@Inject
	lateinit var appContext: Context

	@Inject
	lateinit var automaticTouchInterceptManager: AutomaticTouchInterceptManager

	@Inject
	lateinit var blockUrlCheckManager: BlockUrlCheckManager

	@Inject
	lateinit var clickStreamEventManager: ClickStreamEventManager

	@Inject
	lateinit var coordinatorFactory: CoordinatorFactory

	@Inject
	lateinit var eventManager: EventManager

	@Inject
	lateinit var faceTimeManager: FaceTimeManager

	/**
	 * finishTask and notifyIntercept each call get() and fill in the returned operation before
	 * enqueueing it.
	 */
	@Inject
	lateinit var flowOperation: Provider<FlowOperation>

	@Inject
	lateinit var navigationTaskChronometer: NavigationTaskChronometer

	@Inject
	lateinit var permissionsUtils: PermissionsUtils

	@Inject
	lateinit var recordManager: RecordManager

	@Inject
	lateinit var resourceManager: ResourceManager

	@Inject
	lateinit var studyManager: StudyManager

	@Inject
	lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

	@Inject
	lateinit var taskElapsedTimeManager: TaskElapsedTimeManager

	@Inject
	lateinit var taskInfoManager: TaskInfoManager

	@Inject
	lateinit var urlInterceptManager: UrlInterceptManager

	/**
	 * Always adds an "intercept" body parameter; when interceptModel is null it is an empty JSON
	 * object rather than being omitted.
	 */
	private fun addInterceptInfoToOperation(flowOperation: FlowOperation, interceptModel: InterceptResponse?) {
		val jsonIntercept = JSONObject()
		interceptModel?.let {
			jsonIntercept.put("id", interceptModel.conditionModel.id)
			jsonIntercept.put("url", interceptModel.conditionModel.url)
		}
		flowOperation.addBodyParameter("intercept", jsonIntercept)
	}

	/**
	 * Starts the face camera only when the task asks for it and every permission it needs (audio,
	 * video or both) is granted; otherwise it silently does nothing.
	 */
	private fun configureFaceTimeIfNeeded() {
		if (taskInfoManager.model.hasFaceTime()) {
			if (permissionsUtils.isAllGranted(taskInfoManager.model.hasFaceTimeAudio,
							  taskInfoManager.model.hasFaceTimeVideo)) {
				faceTimeManager.startFaceTime()
			}
		}
	}

	/**
	 * Same gate as configureFaceTimeIfNeeded, but starts the V2 face camera used with the V2
	 * screen recorder.
	 */
	private fun configureFaceTimeIfNeededV2() {
		if (taskInfoManager.model.hasFaceTime()) {
			if (permissionsUtils.isAllGranted(taskInfoManager.model.hasFaceTimeAudio,
							  taskInfoManager.model.hasFaceTimeVideo)) {
				faceTimeManager.startFaceTimeV2()
			}
		}
	}

	private fun finishTask(action: Action) {
		log.i(stateTag, "L02E013", "End task")

		// Captured before taskElapsedTimeManager.taskEnd() below, then divided by 1000 before
		// being sent as "taskTime".
		val taskTime = taskElapsedTimeManager.currentTaskElapsedTimestamp / 1000

		clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.currentUrl, "END")
		clickStreamEventManager.endTask()
		taskElapsedTimeManager.taskEnd()
		navigationTaskChronometer.stop()
		automaticTouchInterceptManager.stopTracking()
		// The stop calls mirror the start path in startTask: V2 stops the screen recorder and the
		// V2 face camera, V1 only the V1 face camera.
		if (resourceManager.model.isUseScreenRecorderV2) {
			studyManager.screenRecorderManager?.stopRecord()
			faceTimeManager.stopFaceTimeV2()
		} else {
			faceTimeManager.stopFaceTime()
		}

		recordManager.stop()
		log.resetLogLimit()

		if (studyManager.studyType == StudyType.TBM) {
			urlInterceptManager.checkOnEndTask()
			clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.coordinatorTBMCallback?.getMultipleBrowserWebUrl(), "END")
		}

		presentationManager.apply {
			preparePresentation {
				// The transition runs on the UI thread inside the preparePresentation callback; if
				// activity is null nothing is shown.
				activity?.runOnUiThread {
					hideChatHeads().showLoader().detachAccessory().removeContent().present().startTransition()
				}
			}
		}

		val flowOperation = flowOperation.get()

		flowOperation.apply {

			endpoint = FlowOperationEndpoint.FINISH_TASK
			addBodyParameter("numClicks", taskInfoManager.numClicks)
			addBodyParameter("numVisited", taskInfoManager.numVisitedViews)
			addBodyParameter("taskTime", taskTime)
			operationCallback = stateMachine

			// A deferred validation takes precedence over the action's own reason
			taskInfoManager.taskDeferredValidation?.let {
				addBodyParameter("reason", "Validate")
				addInterceptInfoToOperation(this, it)
				return@apply
			}

			// Any other identifier sends the request with no "reason" parameter.
			when (action.identifier) {
				ActionIdentifier.TaskSuccess, ActionIdentifier.TaskAlertConfirmSuccess -> {
					log.v(stateTag, "L02E010", "Success button pressed")
					clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.currentUrl, "BUTTON:1")
					addBodyParameter("reason", "Success")
				}
				ActionIdentifier.TaskAbandon, ActionIdentifier.TaskAlertConfirmAbandon -> {
					log.v(stateTag, "L02E011", "Abandon button pressed")
					clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.currentUrl, "BUTTON:2")
					addBodyParameter("reason", "Abandon")
				}
				ActionIdentifier.TaskTimeout -> {
					clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.currentUrl, "TIMEOUT")
					addBodyParameter("reason", "Timeout")
				}
				ActionIdentifier.TaskValidate -> {
					addBodyParameter("reason", "Validate")
					addInterceptInfoToOperation(this, (action as ActionIntercept).interceptResponse)
				}
				else -> {}
			}
		}

		// Reached after either branch of the apply block, so the finish request is always
		// enqueued.
		syncHttpOperationQueue.enqueueOperation(flowOperation)
	}

	/**
	 * Only TaskNotifyInterceptQuestion sets the state machine as callback, so URL-condition
	 * notices get no reply routed back; any other identifier is still enqueued, just without a
	 * "type".
	 */
	private fun notifyIntercept(action: ActionIntercept) {
		flowOperation.get().apply {
			endpoint = FlowOperationEndpoint.NOTIFY_INTERCEPT
			addInterceptInfoToOperation(this, action.interceptResponse)
			when (action.identifier) {
				ActionIdentifier.TaskNotifyInterceptQuestion -> {
					addBodyParameter("type", "InterceptUrl")
					operationCallback = stateMachine
				}
				ActionIdentifier.TaskNotifyURLCondition -> {
					addBodyParameter("type", "ValidateUrlCondition")
				}
				else -> {}
			}

			syncHttpOperationQueue.enqueueOperation(this)
		}
	}

	private fun sendStartTaskClickStreamPacket() {
		clickStreamEventManager.startTask(taskInfoManager.model.code, studyManager.getUserCode())
		clickStreamEventManager.sendSpecialPacket(stateMachine.coordinator?.currentUrl, "START")
	}

	/**
	 * Does nothing unless session replay is active. It shows a loader, blocks capture if the
	 * current URL is not allowed, then picks the start mode. For example, with video and audio it
	 * records with camera and mic, with video only it uses the camera, and with neither it starts
	 * a plain recording.
	 */
	private fun startTaskScreenRecorderManager() {
		if (taskInfoManager.hasActiveSessionReplay()) {
			presentationManager.showLoader().startTransition()

			stateMachine.coordinator?.currentUrl?.let { url ->
				studyManager.screenRecorderManager?.blockScreenRecording(!blockUrlCheckManager.isUrlAllowed(url))
			}
			when {
				(taskInfoManager.model.hasFaceTimeVideo && taskInfoManager.model.hasFaceTimeAudio) -> studyManager.screenRecorderManager?.startRecordWithCameraAndMic()
				taskInfoManager.model.hasFaceTimeVideo -> studyManager.screenRecorderManager?.startRecordWithCamera()
				taskInfoManager.model.hasFaceTimeAudio -> studyManager.screenRecorderManager?.startRecordWithMic()
				else -> studyManager.screenRecorderManager?.startRecord()
			}
		}
	}

	/**
	 * Clears any earlier block before start, then starts with the given flag: startTask passes
	 * true on the V2 path and false on the V1 path.
	 */
	private fun startTaskSessionReplay(blocked: Boolean) {
		if (taskInfoManager.hasActiveSessionReplay()) {
			recordManager.apply {
				blocked(false)
				configureVideo()
				setCallback(stateMachine.coordinator)
				start(taskInfoManager.model.sessionReplayInfo, blocked)
			}
		}
	}

	/**
	 * TBM only: shows the bottom bar when no floating task bar is configured, and limits recording
	 * to the browser view unless every view is recorded.
	 */
	private fun startTaskTBM() {
		if (studyManager.studyType == StudyType.TBM) {
			if (!taskInfoManager.model.hasFloatingTaskBar()) {
				stateMachine.coordinator?.coordinatorTBMCallback?.onTaskShowBottomBar()
			}

			if (!resourceManager.model.recordAllViews) {
				recordManager.setViewTorecord(stateMachine.coordinator?.coordinatorTBMCallback?.getMultipleBrowserView())
			}
		}
	}

	private fun startTaskTimeout() {
		// A timeout of zero or less leaves the chronometer unstarted, so the task never times out.
		if (taskInfoManager.model.timeoutMilliseconds > 0) {
			navigationTaskChronometer.startChronometer(taskInfoManager.model.timeoutMilliseconds)
		}
	}

	private fun startTaskTracking() {
		// Automatic touch tracking needs both tracking flags on and is never used for TBM studies.
		if (resourceManager.model.isTrackingEnabled.toBoolean &&
			resourceManager.model.isAutomaticTrackingEnabled &&
			(studyManager.studyType != StudyType.TBM)) {
			automaticTouchInterceptManager.setActivityToTrack(stateMachine.coordinator?.currentActivity)
			automaticTouchInterceptManager.startTracking()
		}
	}

	/**
	 * Identifiers not listed fall through to stateMachine.unsupportedAction.
	 */
	override fun doAction(action: Action) {
		val coordinator = stateMachine.coordinator

		when (action.identifier) {
			ActionIdentifier.TaskBarReadMore -> {
				skipRecordTaskBar(false)
				stateMachine.changeState(ReadMoreState::class)
			}
			ActionIdentifier.TaskSuccess, ActionIdentifier.TaskAbandon, ActionIdentifier.TaskTimeout, ActionIdentifier.TaskValidate -> {
				skipRecordTaskBar(false)
				finishTask(action)
			}
			ActionIdentifier.TaskAlertConfirmSuccess, ActionIdentifier.TaskAlertConfirmAbandon -> {
				// finishTask runs only as the alert's confirm callback; skipRecordTaskBar is not
				// called on this path.
				stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert,  {finishTask(action)})
			}
			ActionIdentifier.TaskAlertConfirmQuit -> {
				stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert,  {coordinator?.finalizeStudy(true)})
			}
			ActionIdentifier.TaskNotifyInterceptQuestion, ActionIdentifier.TaskNotifyURLCondition -> {
				notifyIntercept(action as ActionIntercept)
				// After the notification is queued, the state machine goes on with the next stored
				// action.
				stateMachine.processFirstStoredAction()
			}
			ActionIdentifier.AppDidEnterBackground -> {
				if (resourceManager.model.isUseScreenRecorderV2) {
					faceTimeManager.stopFaceTimeV2()
				} else {
					faceTimeManager.stopFaceTime()
				}
				// Pausing the chronometer and elapsed-time tracking keeps background time out of
				// the timeout and the reported taskTime.
				navigationTaskChronometer.pause()
				taskElapsedTimeManager.taskGoesToBackground()
				recordManager.skipRecord(true)
				studyManager.screenRecorderManager?.pauseRecord()
			}
			ActionIdentifier.AppWillEnterForeground -> {
				faceTimeManager.onRotate()
				navigationTaskChronometer.resume()
				taskElapsedTimeManager.taskGoesToForeground()
				recordManager.skipRecord(false)

				(actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived) as ActionEvent)
						.apply {
							event = eventManager.gestureEvent(Gesture.RESUME_APP)
							stateMachine.doAction(this)
						}

				if (resourceManager.model.isUseScreenRecorderV2) {
					studyManager.screenRecorderManager?.resumeCapture()
					configureFaceTimeIfNeededV2()
				} else {
					configureFaceTimeIfNeeded()
				}
			}
			ActionIdentifier.RotateDevice -> {
				faceTimeManager.onRotate()

				(actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived) as ActionEvent)
						.apply {
							event = eventManager.gestureEvent(Gesture.ROTATION)
							stateMachine.doAction(this)
						}
			}
			ActionIdentifier.ClickJsEventReceived -> {
				((action as ActionClickJSEvent).event)
						?.apply {
							if (studyManager.studyType == StudyType.TBM) {
								// Clickstream and URL-intercept checks for JS clicks apply only to
								// TBM; other study types ignore the event.
								urlInterceptManager.check(currentUrl)
								clickStreamEventManager.processJSONClickstreamTBM(this)
							}
						}
			}
			ActionIdentifier.URLHasChanged -> {
				if (studyManager.studyType == StudyType.TBM) {

					(action as ActionString).string?.apply {
						// URL(this) throws MalformedURLException for a string that is not a valid
						// URL, before any blocking or intercept check runs.
						clickStreamEventManager.setCurrentTop(URL(this))
						// Session replay and the screen recorder are both blocked or unblocked
						// from the same isUrlAllowed result for the new URL.
						recordManager.blocked(!blockUrlCheckManager.isUrlAllowed(this))
						urlInterceptManager.check(this)
						studyManager.screenRecorderManager?.blockScreenRecording(!blockUrlCheckManager.isUrlAllowed(this))
					}
				}
			}
			ActionIdentifier.EventReceived -> {
				(action as ActionEvent)
						.event?.apply {
							// UNKNOWN gestures are not forwarded to session replay, but TB studies
							// still process the event for clickstream.
							if (getGesture() != Gesture.UNKNOWN) {
								recordManager.sendGestureToSR(getGesture())
							}

							if (studyManager.studyType == StudyType.TB) {
								clickStreamEventManager.processJSONClickstreamTB4A(this)
							} }
			}
			ActionIdentifier.ScreenTouched -> {
				val screenTouchedActionTouches: ActionTouches = (action as ActionTouches)
				// Session replay is given the motion event even when it is null; the return below
				// only skips the screen recorder.
				recordManager.sendTouchToSR(screenTouchedActionTouches.motionEvent)

				val motionEvent = screenTouchedActionTouches.motionEvent ?: return
				studyManager.screenRecorderManager?.sendTouchToSR(motionEvent)
			}
			else -> stateMachine.unsupportedAction(action)
		}
	}

	fun processInfoTask() {
		taskInfoManager.resetTaskEventsData()
	}

	/**
	 * Returns false only when the task has not started, session replay is active and the V2
	 * recorder is in use; any other combination returns true.
	 */
	fun shouldDismissOnTaskStateLoad(): Boolean =
		(stateMachine.taskWasStarted ||
				!taskInfoManager.hasActiveSessionReplay() ||
				!resourceManager.model.isUseScreenRecorderV2)

	fun skipRecordTaskBar(needSkip: Boolean) {
		// When the task bar must be recorded, the skip request is ignored.
		if (!resourceManager.model.mustRecordTaskBar()) {
			recordManager.skipRecord(needSkip)
		}
	}

	fun startTask() {
		log.i(stateTag, "L02E002", "Task started: ${taskInfoManager.model.id}")
		log.flushBufferedQueue()
		taskInfoManager.isFirstTask = false
		startTaskTimeout()
		// Initialized before session replay and the screen recorder start, so their first
		// isUrlAllowed checks use this task's block rules.
		blockUrlCheckManager.initialize(taskInfoManager.model.sessionReplayInfo)

		if (resourceManager.model.isUseScreenRecorderV2) {
			startTaskSessionReplay(true)
			startTaskScreenRecorderManager()
			configureFaceTimeIfNeededV2()
		} else {
			startTaskSessionReplay(false)
			configureFaceTimeIfNeeded()
		}
		startTaskTracking()
		startTaskTBM()
		sendStartTaskClickStreamPacket()
		// Elapsed time starts last, after all recorders, tracking and the START packet have been
		// set up.
		taskElapsedTimeManager.taskStarts()
	}
}
