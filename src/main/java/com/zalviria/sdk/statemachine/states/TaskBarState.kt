/*
 * Shows the expanded floating task bar, with the face-time view attached, over the host app.
 * TaskBarDismiss, an overlay tap or the back button returns to OnTaskTypeFloatingBarState. Task
 * success or abandon removes the bar before the base class handles the outcome. On rotation, the
 * chat heads, bar and presentation each recalculate, and then the content bounds are forced to the
 * bar's new bounds.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.statemachine.states.base.TaskBaseState
import com.zalviria.sdk.task.floatingbar.FloatingBarManager

import javax.inject.Inject

class TaskBarState : TaskBaseState() {

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager

    @Inject
    lateinit var floatingBarManager: FloatingBarManager

    // IState

    override fun doAction(action: Action) {
        val identifier = action.identifier
        when (identifier) {

            // The face-time view is attached to its texture only once the presentation has
            // finished.
            ActionIdentifier.PresentationFinished -> faceTimeManager.attachViewToTexture()

            ActionIdentifier.TaskBarDismiss,
            ActionIdentifier.OverlayTapped -> stateMachine.changeState(OnTaskTypeFloatingBarState::class)

            // Back is re-dispatched as TaskBarDismiss, so it follows the same path as an explicit
            // dismiss.
            ActionIdentifier.BackButtonPressed -> stateMachine.doAction(ActionIdentifier.TaskBarDismiss)

            ActionIdentifier.TaskSuccess,
            ActionIdentifier.TaskAbandon -> {
                // The accessory and content are removed first, so the bar is already gone when
                // TaskBaseState handles the outcome.
                presentationManager.detachAccessory().removeContent()
                super.doAction(action)
            }

            ActionIdentifier.RotateDevice -> {
                chatHeadsManager.onRotate()
                floatingBarManager.onRotate()

                presentationManager.onRotate()
                // Must come after floatingBarManager.onRotate, because the forced bounds are read
                // from the bar after it has adapted to the new orientation.
                presentationManager.forceContentBounds(floatingBarManager.getPresentationBounds())

                super.doAction(action)
            }

            else -> super.doAction(action)
        }
    }

    // IState

    override fun onLoad(previousState: IState?) {
        presentationManager.preparePresentation { activity ->

            floatingBarManager.apply {
                preparePresentation(activity)
                // Rotating at load makes the bar match the current orientation before its bounds
                // are read for setContentBounds below.
                onRotate()
                attachFaceTimeView(faceTimeManager.getFaceTimeView())
            }

            // The !! operators throw if the bar has not produced a view or an accessory view after
            // preparePresentation.
            presentationManager.setContent(floatingBarManager.getView()!!).attachAccessory(floatingBarManager.getAccessoryView()!!).setContentBounds(floatingBarManager.getPresentationBounds()).showContentContainer().present().startTransition()

            log.v(stateTag, "L02E008", "Presenting floating task bar...")
        }
    }

    override fun onExit(nextState: IState) {
        skipRecordTaskBar(false)

        presentationManager.detachAccessory().removeContent()

        log.v(stateTag, "L02E009", "Dismissing floating task bar...")
    }
}
