/*
 * Starts a task's run. On load it tells the coordinator a task is starting, clears taskWasStarted,
 * and prepares face-time capture and URL checks from the task info model. It then either shows the
 * task description full-screen in the inner browser or starts the task at once. Starting shows a
 * loader and enqueues a START_TASK flow operation, and the state machine is its callback. Browser
 * actions drive the rest: next starts the task, and quit confirms before finalizing the study.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.record.BlockUrlCheckManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.info.TaskInfoManager

import javax.inject.Inject
import javax.inject.Provider

class TaskDescriptionState : BaseState() {

    @Inject
    lateinit var flowOperation: Provider<FlowOperation>

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    @Inject
    lateinit var taskInfoManager: TaskInfoManager

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var faceTimeManager: FaceTimeManager

    @Inject
    lateinit var blockUrlCheckManager: BlockUrlCheckManager

    /**
     * Clears any shown content behind a loader, then queues the START_TASK request. It is reached
     * from onLoad when no description is shown, or from WebViewNext.
     */
    private fun startingTask() {

        // Start task
        presentationManager
                .showLoader()
                .showContentContainer()
                .removeContent()
                .startTransition()

        // A flow operation is taken from the provider on each call rather than kept in a field,
        // then given its endpoint and callback before queueing.
        val flowOperation = flowOperation.get()
        flowOperation.endpoint = FlowOperationEndpoint.START_TASK
        flowOperation.operationCallback = stateMachine

        syncHttpOperationQueue.enqueueOperation(flowOperation)
    }

    override fun onLoad(previousState: IState?) {

        presentationManager.preparePresentation { activity ->

            val coordinatorCallback = stateMachine.coordinator?.coordinatorTBMCallback
            coordinatorCallback?.onTaskStarting()

            // This is reset on every load, before the START_TASK operation can be enqueued from
            // this state.
            stateMachine.taskWasStarted = false

            faceTimeManager.prepareFaceTime(activity,
                    taskInfoManager.model.code,
                    taskInfoManager.model.sessionReplayInfo,
                    taskInfoManager.model.hasFaceTimeAudio,
                    taskInfoManager.model.hasFaceTimeVideo)

            blockUrlCheckManager.initialize(taskInfoManager.model.sessionReplayInfo)


            // A camera record is only created here when the resource model does not select screen
            // recorder V2.
            if (!resourceManager.model.isUseScreenRecorderV2) {
                faceTimeManager.createCameraRecord(activity,
                        taskInfoManager.model.sessionReplayInfo,
                        taskInfoManager.model.hasFaceTimeAudio,
                        taskInfoManager.model.hasFaceTimeVideo)
            }

            if (taskInfoManager.model.showTaskDescription) {

                // The browser is started before its view is read below. That view is
                // force-unwrapped, so a null view throws.
                innerBrowserManager.start(activity)

                // Show presentation
                presentationManager
                        .setFullScreenContentBounds()
                        .setContent(innerBrowserManager.view!!)
                        .showContentContainer()
                        .present()
                        .startTransition()

            } else {
                startingTask()
            }
        }
    }

    /**
     * Runs for any next state: the browser stops and its content is removed from the presentation.
     */
    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
        presentationManager.removeContent()
    }

    override fun doAction(action: Action) {

        when (action.identifier) {

            ActionIdentifier.URLHasChanged -> {

                if (studyManager.studyType == StudyType.TBM) {

                    // The cast assumes URLHasChanged always carries an ActionString, and any other
                    // type throws. A null string is ignored.
                    val actionString = action as ActionString
                    actionString.string?.let {
                        // A disallowed URL blocks recording: isUrlAllowed false gives
                        // blockScreenRecording(true). A null screenRecorderManager skips the call.
                        studyManager.screenRecorderManager?.blockScreenRecording(!blockUrlCheckManager.isUrlAllowed(it))
                    }
                }
            }

            ActionIdentifier.WebViewNext -> startingTask()
            ActionIdentifier.WebViewQuit -> {

                // Show alert
                stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                    // Only runs if the user confirms the alert. Otherwise the state stays as it
                    // is.
                    stateMachine.coordinator?.finalizeStudy(true)
                })
            }

            ActionIdentifier.TaskValidate,
            ActionIdentifier.TaskNotifyInterceptQuestion,
            ActionIdentifier.TaskNotifyURLCondition -> {
                // These are handed to the state machine to keep, not acted on in this state.
                stateMachine.storeAction(action)
            }
            else -> stateMachine.unsupportedAction(action)
        }
    }
}
