/*
 * Shows a tooltip beside the chat heads with an auto-dismiss timer. On exit it turns tooltip mode
 * off, disables the chat heads view, stops the timer and detaches the tooltip. A dismissal, a chat
 * head or overlay tap, or a return to the foreground moves to OnTaskTypeFloatingBarState. Rotation
 * and chat head moves only adjust layout in place.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.coordinator.AppClosedDetector
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.task.tooltip.TooltipManager

import javax.inject.Inject

class TooltipState : BaseState() {

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager

    @Inject
    lateinit var tooltipManager: TooltipManager

    @Inject
    lateinit var appClosedDetector: AppClosedDetector

    @Inject
    lateinit var studyManager: StudyManager

    override fun onLoad(previousState: IState?) {

        presentationManager.preparePresentation { activity ->

            chatHeadsManager.start()
            // Tooltip mode stays on only while this state is current. onExit switches it off.
            chatHeadsManager.setTooltipMode(true)

            // Present tooltip
            presentationManager
                    .setContentBounds(chatHeadsManager.presentationBoundsModel)
                    .attachAccessory(tooltipManager.getTooltipView(activity))
                    .showChatHeads()
                    .hideContentContainer()
                    .present()
                    .startTransition()

            // Start timer
            tooltipManager.startAutoDismissTooltip()

            log.v(stateTag, "L02E006", "Presenting tooltip...")
        }
    }

    override fun onExit(newState: IState) {

        chatHeadsManager.setTooltipMode(false)
        // The chat heads view is left disabled after the tooltip goes away.
        chatHeadsManager.view.isEnabled = false

        // Stop timer
        tooltipManager.stopAutoDismissTooltip()

        presentationManager.detachAccessory()

        log.v(stateTag, "L02E007", "Dismissing tooltip...")
    }

    override fun doAction(action: Action) {

        when (action.identifier) {
            ActionIdentifier.TooltipDismiss -> {
                // A timer dismissal is ignored while the app is in the background.
                // AppWillEnterForeground then makes the same transition.
                if (!appClosedDetector.isAppInBackground) {
                    stateMachine.changeState(OnTaskTypeFloatingBarState::class)
                }
            }
            ActionIdentifier.RotateDevice -> chatHeadsManager.onRotate()
            ActionIdentifier.TaskChatHeadsClicked,
            ActionIdentifier.OverlayTapped,
            ActionIdentifier.AppWillEnterForeground -> stateMachine.changeState(OnTaskTypeFloatingBarState::class)
            ActionIdentifier.ChatHeadsPositioned -> {
                // The content bounds are forced to follow the chat heads' new position, so the
                // tooltip stays attached.
                presentationManager.forceContentBounds(chatHeadsManager.presentationBoundsModel)
            }
            else -> stateMachine.unsupportedAction(action)
        }
    }
}
