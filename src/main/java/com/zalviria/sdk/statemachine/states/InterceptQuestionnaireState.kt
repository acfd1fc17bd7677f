/*
 * Shows the in-app browser full screen as the questionnaire and sends the answers to the server
 * when the page reports it is done. Quit requests go through a confirmation alert that finalizes
 * the study. Validation and timeout actions are stored on the state machine rather than handled,
 * and all other actions fall through to TaskBaseState.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState
import javax.inject.Inject

class InterceptQuestionnaireState: TaskBaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    override fun onLoad(previousState: IState?) {
        presentationManager.preparePresentation {
            innerBrowserManager.start(it)

            presentationManager
                .setFullScreenContentBounds()
                .setContent(innerBrowserManager.view!!)
                .showContentContainer()
                .present()
                .startTransition()
        }
    }

    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
        // Removing the content keeps the browser view from staying on screen in the next state.
        presentationManager.removeContent()
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            ActionIdentifier.WebViewNext -> submit(action as ActionSubmit)
            ActionIdentifier.WebViewQuit -> {
                // Finalizing with true is handed to the alert helper as a lambda instead of
                // running here.
                stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                    stateMachine.coordinator?.finalizeStudy(true)
                })
            }
            // While the questionnaire is open, these are kept for later instead of acted on.
            ActionIdentifier.TaskValidate -> stateMachine.storeAction(action)
            ActionIdentifier.TaskTimeout -> stateMachine.storeAction(action)

            else -> super.doAction(action)
        }
    }

    private fun submit(action: ActionSubmit) {
        // The loader replaces the browser view before the request is queued.
        presentationManager.showLoader().removeContent()

        val operation = flowOperation.get()
        operation.endpoint = FlowOperationEndpoint.SUBMIT_QUESTIONNAIRE
        // Hidden and answered questions go as two separate body parameters, and the state machine
        // receives the result.
        operation.addBodyParameter("questionsHidden", action.hiddenQuestionsArray)
        operation.addBodyParameter("questions", action.answerQuestionsArray)
        operation.operationCallback = stateMachine

        syncHttpOperationQueue.enqueueOperation(operation)
    }
}
