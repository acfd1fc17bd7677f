/*
 * Shows a full-screen upload progress bar and stops the virtual display as soon as the state
 * loads. Uploading starts only after the PresentationFinished action arrives, when the queue
 * manager is bound to the upload bar for progress reports and forced to enqueue. UploadComplete
 * swaps the bar for a loader and queues a FINISH_STUDY request whose result goes to the state
 * machine. Quitting goes through a confirmation alert first, and the study is finalized only by
 * the separate UploadBarConfirmQuit action.
 */
package com.zalviria.sdk.statemachine.states

import android.content.Context
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.uploadbar.UploadBarManager
import com.zalviria.sdk.utils.AlertUtils
import javax.inject.Inject
import javax.inject.Provider

class UploadBarState : BaseState() {

    @Inject
    lateinit var queueManager: QueueManager
    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
    @Inject
    lateinit var flowOperation: Provider<FlowOperation>
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var alertUtils: AlertUtils
    @Inject
    lateinit var virtualDisplayHandler: VirtualDisplayHandler
    @Inject
    lateinit var uploadBarManager: UploadBarManager

    override fun onLoad(previousState: IState?) {
        // The component must be prepared for the activity before its view is read, because view!!
        // throws if the view is still null.
        presentationManager.preparePresentation({ activity ->
            uploadBarManager.prepareComponent(activity)

            presentationManager.setFullScreenContentBounds()
                    .setContent(uploadBarManager.view!!)
                    .showContentContainer()
                    .present()
                    .startTransition()

            log.v(stateTag,"L01E007","Showing upload bar")
        })
        // Called outside the presentation lambda, so the display is stopped whenever that callback
        // actually runs.
        virtualDisplayHandler.stop()
    }

    override fun onExit(nextState: IState) {
        presentationManager.removeContent()
    }

    override fun doAction(action: Action) {
        when(action.identifier){
            // The progress callback is set before forceEnqueue, so the first progress reports from
            // the queue already reach the upload bar.
            ActionIdentifier.PresentationFinished -> {
                queueManager.setProgressBarCallback(uploadBarManager)
                queueManager.forceEnqueue()
            }
            // Retry only enqueues again; the progress callback set at PresentationFinished stays
            // in place.
            ActionIdentifier.RetryAsyncQueue -> {
                log.v(stateTag,"L01E011","Retry clicked")
                queueManager.forceEnqueue()
            }
            ActionIdentifier.UploadComplete -> {
                uploadComplete()
            }
            ActionIdentifier.RotateDevice -> {
                uploadBarManager.onRotate()
            }
            ActionIdentifier.UploadBarQuit -> {
                // The cast throws ClassCastException if an action with this identifier is not an
                // ActionShowAlert.
                attemptToQuit(action as ActionShowAlert)
            }
            ActionIdentifier.UploadBarConfirmQuit -> {
                log.e(stateTag,"L01E012","Abort clicked with ${queueManager.numPendingPackets} pending packets")
                // The safe call means nothing is finalized if the state machine has no
                // coordinator; passing true is the same path the video question quit uses.
                stateMachine.coordinator?.finalizeStudy(true)
            }
            else -> {
                stateMachine.unsupportedAction(action)
            }
        }
    }

    private fun uploadComplete(){
        presentationManager.showLoader().removeContent().startTransition()
        // A fresh operation is taken from the provider each time, and the state machine is set as
        // its callback, so it reacts to the FINISH_STUDY result.
        val finishStudyOperation = flowOperation.get()
        finishStudyOperation.endpoint = FlowOperationEndpoint.FINISH_STUDY
        finishStudyOperation.operationCallback = stateMachine
        syncHttpOperationQueue.enqueueOperation(finishStudyOperation)
    }

    private fun attemptToQuit(action: ActionShowAlert){
        // The lambda given with the alert tells the upload bar manager about the abort; the study
        // itself is finalized by UploadBarConfirmQuit.
        stateMachine.attemptConfirmationMessageAlert(action, {
            uploadBarManager.uploadAborted()
        })
    }
}
