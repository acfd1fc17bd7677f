/*
 * Handles checklist actions while the checklist is not on screen. A request to present it switches
 * to ChecklistState. A pass shows the loader and queues a START_STUDY flow operation, and a cancel
 * asks the coordinator to finalize the study.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState

import javax.inject.Inject
import javax.inject.Provider

class BackgroundChecklistState: BaseState() {

    @Inject
    lateinit var flowOperation: Provider<FlowOperation>
    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    override fun doAction(action: Action) {
        when(action.identifier) {
            ActionIdentifier.ChecklistNeedsPresentation -> stateMachine.changeState(ChecklistState::class)
            ActionIdentifier.ChecklistPassed            -> checklistPassed()
            // The coordinator is nullable, so with none set a cancel does nothing.
            ActionIdentifier.ChecklistCancelled         -> stateMachine.coordinator?.finalizeStudy(true)
            else                                        -> stateMachine.unsupportedAction(action)
        }
    }

    /**
     * ACTION HANDLERS
     */
    private fun checklistPassed() {
        // The loader replaces any current content before the request is queued; the activity
        // argument is not used here.
        presentationManager.preparePresentation { activity ->
            presentationManager.showLoader().removeContent().startTransition()
        }

        flowOperation.get().apply {
            endpoint    = FlowOperationEndpoint.START_STUDY
            // The state machine is set as the callback, so the START_STUDY result goes to it
            // rather than to this state.
            operationCallback = stateMachine
        }.also {
            syncHttpOperationQueue.enqueueOperation(it)
        }
    }
}
