/*
 * Shows the task's HTML description in a full-screen browser, using the model's read-more button
 * text. TaskTimeout, TaskValidate and TaskNotifyInterceptQuestion are stored, not handled, until
 * the user taps Next. Next then replays the first stored action. If none was stored, it moves to
 * TaskBarState when the model has a floating bar, otherwise to OnTaskTypeBottomBarState.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState

import javax.inject.Inject

class ReadMoreState : TaskBaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    /**
     * Starts false and is only ever set to true in this class.
     */
    private var userTriggeredNext = false

    override fun doAction(action: Action) {
        val identifier = action.identifier
        when (identifier) {

            ActionIdentifier.TaskTimeout,
            ActionIdentifier.TaskValidate,
            ActionIdentifier.TaskNotifyInterceptQuestion -> {

                // Example: a TaskTimeout arriving while the user reads is stored. When Next later
                // replays it, the flag is already true, so it reaches TaskBaseState.
                if (!userTriggeredNext) {
                    stateMachine.storeAction(action)
                    return
                }

                super.doAction(action)
            }

            ActionIdentifier.WebViewNext -> {
                // Set before replaying, so the replayed action passes the check above and is not
                // stored again. If an action was replayed, it decides what happens next and no
                // state change is made here.
                userTriggeredNext = true

                // Next state
                if (!stateMachine.processFirstStoredAction()) {
                    // The model decides between the floating bar and the bottom bar.
                    if (taskInfoManager.model.hasFloatingTaskBar()) {
                        stateMachine.changeState(TaskBarState::class)
                        return
                    }

                    // Go to bottom bar
                    stateMachine.changeState(OnTaskTypeBottomBarState::class)
                    return
                }
            }

            ActionIdentifier.WebViewQuit -> {
                stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                    stateMachine.coordinator?.finalizeStudy(true)
                })
            }

            else -> super.doAction(action)
        }
    }

    override fun onLoad(previousState: IState?) {
        presentationManager.preparePresentation { activity ->
            innerBrowserManager.start(activity)

            val description = studyManager.htmlTaskDescription
            // The browser is started first, and the HTML is rendered into it before it is
            // presented.
            innerBrowserManager.renderReadMoreHtml(description, taskInfoManager.model.descriptionReadMoreButtonText)

            presentationManager.setFullScreenContentBounds().setContent(innerBrowserManager.view!!).showContentContainer().present().startTransition()
        }
    }

    override fun onExit(nextState: IState) {
        presentationManager.removeContent()
        innerBrowserManager.stop()
    }
}
