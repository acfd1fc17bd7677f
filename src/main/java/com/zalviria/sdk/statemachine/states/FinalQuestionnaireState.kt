/*
 * Shows the final questionnaire in a full-screen inner browser and sends the answers through the
 * synchronous HTTP operation queue. onLoad starts the browser with the view from
 * preparePresentation, renders the study's HTML and page JSON, and presents it. Next queues a
 * SUBMIT_QUESTIONNAIRE operation whose callback is the state machine, and Quit asks for
 * confirmation before finalizing the study. The browser is stopped only in onExit, so a submit
 * does not stop it.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.RenderContentType
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager

import javax.inject.Inject
import javax.inject.Provider

class FinalQuestionnaireState : BaseState() {
        @Inject lateinit var studyManager: StudyManager
        @Inject lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
        @Inject lateinit var flowOperation: Provider<FlowOperation>
        @Inject lateinit var innerBrowserManager: InnerBrowserManager

        override fun doAction(action: Action) {
            // Identifiers other than Next and Quit go to unsupportedAction; the casts throw
            // ClassCastException if an action has a matching identifier but a different type.
            when (action.identifier) {
                ActionIdentifier.WebViewNext -> submit(action as ActionSubmit)
                ActionIdentifier.WebViewQuit -> {
                    // The finalize call is wrapped in a lambda handed to the alert helper, and the
                    // safe call skips it when no coordinator is set.
                    stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                        stateMachine.coordinator?.finalizeStudy(true)
                    })
                }
                else -> stateMachine.unsupportedAction(action)
            }
        }

        override fun onLoad(previousState: IState?) {
            presentationManager.preparePresentation {
                innerBrowserManager.apply {
                    // start must run first, because setContent below reads
                    // innerBrowserManager.view with !! and throws if it is still null.
                    start(it)
                    renderContent(RenderContentType.QUESTIONNAIRE, studyManager.html, studyManager.pageJson)
                }

                presentationManager
                    .setFullScreenContentBounds()
                    .setContent(innerBrowserManager.view!!)
                    .showContentContainer()
                    .present()
                    .startTransition()

                log.i(stateTag, "L08E006", "Load final question")
            }
        }

        override fun onExit(nextState: IState) {
            log.i(stateTag, "L08E007", "Dismiss final question")
            innerBrowserManager.stop()
        }

        private fun submit(action: ActionSubmit) {
            // The questionnaire view is replaced by the loader before the answers are queued.
            presentationManager
                .showLoader()
                .removeContent()
                .startTransition()

            flowOperation.get().apply {
                endpoint = FlowOperationEndpoint.SUBMIT_QUESTIONNAIRE
                addBodyParameter("questionsHidden", action.hiddenQuestionsArray)
                addBodyParameter("questions", action.answerQuestionsArray)
                // The response is delivered to the state machine, not to this state.
                operationCallback = stateMachine
            }.also(syncHttpOperationQueue::enqueueOperation)
        }
    }
