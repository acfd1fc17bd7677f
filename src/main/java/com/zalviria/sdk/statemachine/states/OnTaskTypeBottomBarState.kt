/*
 * Task state for the bottom-bar task type. On load it either dismisses the presentation or blocks
 * hiding the loading. The taskWasStarted flag on the state machine makes sure task info is
 * processed and the task is started only once. Leaving the state reports the task end through the
 * TBM callback.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState

class OnTaskTypeBottomBarState : TaskBaseState() {

    override fun onExit(nextState: IState) {
        stateMachine.coordinator?.coordinatorTBMCallback?.onTaskEnded()
    }

    override fun onLoad(previousState: IState?) {

        // Dismiss the presentation, or block hide loading while the task is processed
        if (shouldDismissOnTaskStateLoad()) {
            presentationManager.dismiss().startTransition()
        } else {
            // When the presentation is not dismissed, the loading indicator is kept from hiding
            // while the task is processed.
            presentationManager.isHideLoadingBlocked = true
        }

        // Process task info
        if (!stateMachine.taskWasStarted) {
            // The flag is set before processing, so loading this state again does not start the
            // task a second time.
            stateMachine.taskWasStarted = true
            processInfoTask()
            startTask()
        }
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            // A finished presentation triggers processing of the first stored action on the state
            // machine.
            ActionIdentifier.PresentationFinished -> stateMachine.processFirstStoredAction()

            ActionIdentifier.AppWillEnterForeground -> {
                // The base handling runs first, and only then is the bottom bar shown through the
                // TBM callback.
                super.doAction(action)

                stateMachine.coordinator?.coordinatorTBMCallback?.onTaskShowBottomBar()
            }

            else -> {
                super.doAction(action)
            }
        }
    }
}
