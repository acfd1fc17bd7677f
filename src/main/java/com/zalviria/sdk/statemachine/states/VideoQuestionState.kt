/*
 * Presents a video question full screen and maps its actions onto the video question manager, the
 * inner browser manager or a state change. onLoad starts the manager with the activity before
 * showing its view, and onExit finishes it before removing the content. App background, foreground
 * and back-button actions are forwarded to the manager's lifecycle methods. WebViewNext submits
 * questionnaire answers as a SUBMIT_QUESTIONNAIRE request on the sync queue, with the state
 * machine receiving the result, unless the first answer's status is "0".
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.videoquestion.VideoQuestionManager
import com.zalviria.sdk.videoquestion.VideoQuestionObligatoriness
import javax.inject.Inject
import javax.inject.Provider

class VideoQuestionState : BaseState() {

    @Inject
    lateinit var videoQuestionManager: VideoQuestionManager
    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager
    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
    @Inject
    lateinit var flowOperation : Provider<FlowOperation>

    override fun onLoad(previousState: IState?) {
        presentationManager.preparePresentation({ activity ->
            videoQuestionManager.onStart(activity)
            presentationManager.setFullScreenContentBounds()
                    .setContent(videoQuestionManager.view!!)
                    .showContentContainer()
                    .present()
                    .startTransition()

            log.i(stateTag,"L22E003","VideoQuestion presented")
        })
    }

    override fun onExit(nextState: IState) {
        log.i(stateTag,"L22E006","VideoQuestion dismissed")
        // The manager is finished before its content is removed from the presentation.
        videoQuestionManager.finish()
        presentationManager.removeContent()
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            ActionIdentifier.VideoQuestionSubmit -> {
                submitVideo()
            }
            ActionIdentifier.VideoQuestionSkip -> {
                skip()
            }
            ActionIdentifier.VideoQuestionTechError -> {
                // The casts here throw ClassCastException if an action's type does not match its
                // identifier.
                techError(action as ActionString)
            }
            ActionIdentifier.VideoQuestionQuit -> {
                quitConfirmationAlert(action as ActionShowAlert)
            }
            ActionIdentifier.WebViewNext -> {
                submitQuestion(action as ActionSubmit)
            }
            ActionIdentifier.AppDidEnterBackground -> {
                videoQuestionManager.onStop()
            }
            ActionIdentifier.AppWillEnterForeground -> {
                videoQuestionManager.onResume()
            }
            ActionIdentifier.BackButtonPressed -> {
                // Back press goes to the manager's onQuit, not to the confirmation alert used by
                // VideoQuestionQuit.
                videoQuestionManager.onQuit()
            }
            else -> {
                stateMachine.unsupportedAction(action)
            }
        }
    }

    private fun quitConfirmationAlert(action: ActionShowAlert) {
        stateMachine.attemptConfirmationMessageAlert(action, {
            stateMachine.coordinator?.finalizeStudy(true)
        })
    }

    private fun submitVideo() {
        // The content is swapped for a loader and success is reported to the browser manager; this
        // method does not change the state itself.
        presentationManager.removeContent().showLoader()
        innerBrowserManager.videoQuestionSuccess()
    }

    private fun skip() {
        log.i(stateTag,"L22E004","Skipping video question due to user's request")
        // For any obligatoriness other than OpenEndedMandatory the skip is reported to the browser
        // manager; a mandatory open-ended question instead switches straight to QuestionnaireState
        // without reporting a skip.
        if (videoQuestionManager.model.mandatory != VideoQuestionObligatoriness.OpenEndedMandatory) {
            innerBrowserManager.videoQuestionSkip()
        }else {
            stateMachine.changeState(QuestionnaireState::class)
        }
    }

    private fun techError(action: ActionString) {
        // The error text is passed to the browser manager before the switch to QuestionnaireState.
        innerBrowserManager.videoQuestionTechError(action.string)
        stateMachine.changeState(QuestionnaireState::class)
    }

    private fun submitQuestion(action: ActionSubmit) {
        val createInterviewOperation: FlowOperation
        // Example: an answer array [{"answer":{"status":"0"}}] yields "0" and returns before any
        // loader or request; a null array or a missing first object yields null, so submission
        // goes ahead.
        val answerValue = action.answerQuestionsArray?.optJSONObject(0)?.optJSONObject("answer")?.optString("status")
        // A first answer with status "0" is not submitted
        if (answerValue == "0") return

        presentationManager.showLoader().removeContent().startTransition()

        createInterviewOperation = flowOperation.get()
        createInterviewOperation.endpoint = FlowOperationEndpoint.SUBMIT_QUESTIONNAIRE

        // Hidden and answered question arrays are both sent as body parameters, and the state
        // machine handles the response.
        createInterviewOperation.addBodyParameter("questionsHidden", action.hiddenQuestionsArray)
        createInterviewOperation.addBodyParameter("questions", action.answerQuestionsArray)
        createInterviewOperation.operationCallback = stateMachine

        syncHttpOperationQueue.enqueueOperation(createInterviewOperation)
    }
}
