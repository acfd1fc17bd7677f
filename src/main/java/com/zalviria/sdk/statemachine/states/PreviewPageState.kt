/*
 * Shows a full-screen in-app browser page. Next loads whatever state nextStateData describes, and
 * Quit asks for confirmation before finalizing the study. Any other action is reported as
 * unsupported instead of being passed to a base state.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState

import javax.inject.Inject

import org.json.JSONObject

class PreviewPageState : BaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    /**
     * Set from outside this class and passed unchanged to loadNextStateFromData, null included.
     */
    var nextStateData: JSONObject? = null

    override fun doAction(action: Action) {
        val identifier = action.identifier
        when (identifier) {
            ActionIdentifier.WebViewNext -> {
                stateMachine.loadNextStateFromData(nextStateData)
            }

            ActionIdentifier.WebViewQuit -> {
                // Assumes WebViewQuit always arrives as an ActionShowAlert; any other type throws
                // ClassCastException here.
                stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                    stateMachine.coordinator?.finalizeStudy(true)
                })
            }

            else -> stateMachine.unsupportedAction(action)
        }
    }

    override fun onLoad(previousState: IState?) {
        // The browser is started inside the callback, so its view exists by the time it is set as
        // content; the !! throws if it is still null.
        presentationManager.preparePresentation { activity ->
            innerBrowserManager.start(activity)

            presentationManager.setFullScreenContentBounds().setContent(innerBrowserManager.view!!).showContentContainer().present().startTransition()
        }
    }

    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
        presentationManager.removeContent()
    }
}
