/*
 * Shows a non-cancelable alert asking the user to go on to the final questionnaire after coming
 * back to the app. onLoad builds the dialog inside the activity callback of preparePresentation,
 * using texts from the resource model. Each button dismisses the alert and feeds a Continue or
 * Exit action back into the state machine. doAction turns those actions into a move to
 * FinalQuestionnaireState or into finalizeStudy(true). Opening the return notification bypasses
 * the alert and goes straight to the questionnaire.
 */
package com.zalviria.sdk.statemachine.states

import android.content.Context
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.utils.AlertUtils
import javax.inject.Inject

class NavigateReturnToAppState : BaseState() {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var alertUtils: AlertUtils

    override fun onLoad(previousState: IState?) {

        // Prepare presentation
        presentationManager.preparePresentation { activity ->

            // Get dialog
            val dialog = alertUtils.buildAlertDialogNoCancelable(
                activity,
                resourceManager.model.returnInterceptTitle,
                resourceManager.model.returnInterceptText,
                resourceManager.model.returnInterceptOk,
                resourceManager.model.returnInterceptCancel,
                object : AlertUtils.AlertCallback() {

                    override fun onAcceptAction() {
                        presentationManager.dismissAlert()
                        // The button posts an action instead of changing state itself, so the
                        // outcome is decided in doAction below.
                        stateMachine.doAction(ActionIdentifier.NavigateAppReturnAlertContinue)
                    }

                    override fun onCancelAction() {
                        // Dismiss alert
                        presentationManager.dismissAlert()
                        stateMachine.doAction(ActionIdentifier.NavigateAppReturnAlertExit)
                    }
                }
            )

            // Show dialog
            presentationManager.showAlert(dialog)

            // Log
            log.i(stateTag, "L08E009", "Show final questionnaire alert")
        }
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            ActionIdentifier.NavigateAppReturnAlertContinue -> stateMachine.changeState(
                FinalQuestionnaireState::class
            )
            // finalizeStudy is passed true here, unlike the false used by NavigateAppState.
            // Nothing happens when the coordinator is null.
            ActionIdentifier.NavigateAppReturnAlertExit -> stateMachine.coordinator?.finalizeStudy(
                true
            )
            ActionIdentifier.AppReturnByNotification -> applicationReturnByNotification()

            else -> stateMachine.unsupportedAction(action)
        }
    }

    /**
     * The user return opening the notification
     */
    private fun applicationReturnByNotification() {
        // The alert built in onLoad may still be showing, so it is dismissed before the state
        // changes.
        presentationManager.dismissAlert()
        stateMachine.changeState(FinalQuestionnaireState::class)
    }
}
