/*
 * Shows a questionnaire in a full-screen in-app browser and submits the answers. On Next, submit
 * replaces the browser content with a loader and enqueues a SUBMIT_QUESTIONNAIRE flow operation.
 * The state machine is that operation's callback, so the server response is handled there and not
 * in this state. Quit asks for confirmation before finalizing the study, and other actions are
 * reported as unsupported.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState

import javax.inject.Inject
import javax.inject.Provider

class QuestionnaireState : BaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    @Inject
    lateinit var flowOperation: Provider<FlowOperation>

    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    private fun submit(action: ActionSubmit) {
        // The loader goes up and the browser content comes down before the request is queued, so
        // the user cannot interact with the form while it submits.
        presentationManager.showLoader().removeContent().startTransition()

        // Obtained from the Provider on each submit instead of being kept in a field.
        val operation = flowOperation.get()
        operation.endpoint = FlowOperationEndpoint.SUBMIT_QUESTIONNAIRE
        // Both arrays come straight from the ActionSubmit: the questions that were hidden and the
        // answered ones.
        operation.addBodyParameter("questionsHidden", action.hiddenQuestionsArray)
        operation.addBodyParameter("questions", action.answerQuestionsArray)
        operation.operationCallback = stateMachine

        syncHttpOperationQueue.enqueueOperation(operation)
    }

    override fun doAction(action: Action) {
        val identifier = action.identifier
        when (identifier) {
            // The cast assumes WebViewNext always carries an ActionSubmit here; other action types
            // throw.
            ActionIdentifier.WebViewNext -> submit(action as ActionSubmit)

            ActionIdentifier.WebViewQuit -> {
                stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                    stateMachine.coordinator?.finalizeStudy(true)
                })
            }

            else -> stateMachine.unsupportedAction(action)
        }
    }

    override fun onLoad(previousState: IState?) {
        presentationManager.preparePresentation { activity ->
            innerBrowserManager.start(activity)

            presentationManager.setFullScreenContentBounds().setContent(innerBrowserManager.view!!).showContentContainer().present().startTransition()
        }
    }

    /**
     * Unlike submit, leaving the state stops the browser as well as removing the content.
     */
    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
        presentationManager.removeContent()
    }
}
