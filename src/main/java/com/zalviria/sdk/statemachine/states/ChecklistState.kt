/*
 * Shows the checklist full screen and reacts to its outcome. On load the checklist manager is
 * bound to the presenting activity, and its template becomes the content. Rotation, foreground and
 * activity-change actions are forwarded to the manager. A pass swaps in the loader and queues a
 * flow operation whose endpoint depends on whether a study is being resumed past the welcome step.
 * It then marks welcome as finished.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager

import javax.inject.Inject
import javax.inject.Provider

class ChecklistState: BaseState() {

    @Inject
    lateinit var checkListManager: CheckListManager
    @Inject
    lateinit var flowOperation: Provider<FlowOperation>
    @Inject
    lateinit var studyManager: StudyManager
    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    override fun onLoad(previousState: IState?) {
        // activityCreated runs before getTemplate, and the !! throws if the manager still has no
        // template at that point.
        presentationManager.preparePresentation { activity ->
            checkListManager.activityCreated(activity)
            presentationManager.setFullScreenContentBounds()
                    .setContent(checkListManager.getTemplate()!!)
                    .showContentContainer()
                    .present()
                    .startTransition()
        }
    }

    override fun doAction(action: Action) {
        when(action.identifier) {
            ActionIdentifier.ChecklistPassed                 -> checklistPassed()
            ActionIdentifier.ChecklistCancelled              -> stateMachine.coordinator?.finalizeStudy(true)
            ActionIdentifier.RotateDevice                    -> checkListManager.onRotate()
            // Returning to the foreground and a changed activity both lead to the same permission
            // re-check.
            ActionIdentifier.AppWillEnterForeground,
            ActionIdentifier.ActivityChanged                 -> checkListManager.onPermissionsChanged()
            else                                             -> stateMachine.unsupportedAction(action)
        }
    }

    /**
     * ACTION HANDLERS
     */
    private fun checklistPassed() {
        presentationManager.preparePresentation { activity ->
            presentationManager.showLoader().removeContent().startTransition()
        }

        flowOperation.get().apply {
            // For example, resuming with welcome already finished gives RESTART_TASK. A fresh
            // study, or a resume before welcome finished, gives START_STUDY.
            endpoint    = if (studyManager.isResumingStudy && studyManager.isWelcomeFinished()) {
                FlowOperationEndpoint.RESTART_TASK
            } else {
                FlowOperationEndpoint.START_STUDY
            }
            // The state machine receives the operation's result, whichever endpoint was chosen.
            operationCallback = stateMachine
        }.also {
            syncHttpOperationQueue.enqueueOperation(it)
        }

        // This runs after the endpoint is chosen, so the check above still sees the value from
        // before this pass.
        studyManager.setWelcomeFinished()
    }
}
