/*
 * Waits for PresentationFinished and then asks the coordinator to finalize the study with false;
 * every other action is reported as unsupported, and nothing runs when no coordinator is set.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState

class FinalizeStudyState : BaseState() {

        override fun doAction(action: Action) {
            when (action.identifier) {
                ActionIdentifier.PresentationFinished -> {
                    stateMachine.coordinator?.finalizeStudy(false)
                }
                else -> stateMachine.unsupportedAction(action)
            }
        }
    }
