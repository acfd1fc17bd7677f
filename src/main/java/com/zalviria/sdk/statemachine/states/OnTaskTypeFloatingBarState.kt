/*
 * Runs the collapsed chat-heads phase of a task: the chat heads float over the host app, and
 * tapping them opens TaskBarState. onLoad starts the chat heads and either shows and dismisses the
 * presentation, or blocks the loader from hiding and hides the chat heads; both paths then start a
 * transition. When PresentationFinished arrives, it starts the task once, re-enables the view,
 * replays the first stored action and records the chat heads view.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState

import javax.inject.Inject

class OnTaskTypeFloatingBarState : TaskBaseState() {

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager

    // IState

    override fun doAction(action: Action) {
        val identifier = action.identifier
        when (identifier) {

            ActionIdentifier.TaskChatHeadsClicked -> {
                // The view stays disabled until a later PresentationFinished re-enables it.
                chatHeadsManager.view.isEnabled = false

                // Change state
                stateMachine.changeState(TaskBarState::class)
            }

            ActionIdentifier.ActivityChanged -> chatHeadsManager.update()

            ActionIdentifier.RotateDevice -> chatHeadsManager.onRotate()

            ActionIdentifier.PresentationFinished -> {

                // Start the task only the first time
                if (!stateMachine.taskWasStarted) {
                    // The flag lives on the state machine, so it survives leaving for TaskBarState
                    // and reloading this state; the task starts only on the first load.
                    stateMachine.taskWasStarted = true

                    processInfoTask()
                    startTask()
                }

                // Enable view again
                chatHeadsManager.view.isEnabled = true

                // Actions stored earlier, for example by ReadMoreState, are replayed only after
                // the presentation has finished.
                stateMachine.processFirstStoredAction()

                stateMachine.coordinator?.integrationSDKCallback?.onNavigationTaskStart()

                // Record the chat heads view
                recordManager.setViewTorecord(chatHeadsManager.view)
            }

            else -> super.doAction(action)

        }
    }

    // IState

    override fun onLoad(previousState: IState?) {
        chatHeadsManager.startIfNotStarted()
        presentationManager.removeContent().setContentBounds(chatHeadsManager.presentationBoundsModel)

        if (shouldDismissOnTaskStateLoad()) {
            presentationManager.showChatHeads()
            presentationManager.dismiss()
        } else {

            presentationManager.isHideLoadingBlocked = true

            // Hide chat heads manager
            chatHeadsManager.hide(0)
        }

        presentationManager.startTransition()
    }

    override fun onExit(nextState: IState) {
        presentationManager.hideChatHeads()

        // Pairs with the onNavigationTaskStart call made on PresentationFinished.
        stateMachine.coordinator?.integrationSDKCallback?.onNavigationTaskEnd()
    }
}
