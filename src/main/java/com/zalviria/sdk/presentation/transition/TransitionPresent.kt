package com.zalviria.sdk.presentation.transition

import android.view.View

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.IAccessory
import com.zalviria.sdk.presentation.PresentationAction
import com.zalviria.sdk.presentation.PresentationBoundsModel

import javax.inject.Inject

/** Transparency. **/
private const val TRANSPARENT = 0f

/** Opacity. **/
private const val OPAQUE = 1f

/**
 * Applies the queued presentation actions immediately, then fades the base view in. PRESENT itself
 * is consumed first.
 */
class TransitionPresent : Transition() {

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager


    override fun execute(onFinish: () -> Unit) {
        // Removed up front so the factory won't pick this transition again for the same request.
        manager.removePresentationAction(PresentationAction.PRESENT)

        // Set base activity as transparent
        activity.baseView.alpha = TRANSPARENT

        // Do not animate. Force immediate hide content container
        if (manager.objectForAction(PresentationAction.HIDE_CONTENT_CONTAINER) != null) {
            // Visibility, alpha and the manager's flag are all set together so they stay
            // consistent.
            activity.containerView.visibility = View.INVISIBLE
            activity.containerView.alpha = TRANSPARENT
            manager.containerVisible = false

            manager.removePresentationAction(PresentationAction.HIDE_CONTENT_CONTAINER)
        }

        // Do not animate. Force immediate show content container
        if (manager.objectForAction(PresentationAction.SHOW_CONTENT_CONTAINER) != null) {
            // Runs after the hide step, so if both actions are queued the container ends up
            // visible.
            activity.containerView.visibility = View.VISIBLE
            activity.containerView.alpha = OPAQUE
            manager.containerVisible = true

            manager.removePresentationAction(PresentationAction.SHOW_CONTENT_CONTAINER)
        }

        // if hide chat heads action is present, hide chat heads and resize activity
        manager.objectForAction(PresentationAction.HIDE_CHAT_HEADS)?.let {

            // set activity bounds conforming to chat head bounds
            activity.setContentBounds(chatHeadsManager.presentationBoundsModel)

            // Animate chatHead desaparition
            chatHeadsManager.hide(Transition.TRANSITION_TIME)
            // Keeps the manager's chat-heads flag in step with the hide animation just started.
            manager.chatHeadsVisible = false

            // Display content container
            activity.containerView.visibility = View.VISIBLE
            activity.containerView.alpha = OPAQUE
            manager.containerVisible = true

            manager.removePresentationAction(PresentationAction.HIDE_CHAT_HEADS)
        } ?: run {

            // Set content
            manager.objectForAction(PresentationAction.SET_CONTENT)?.let {
                // The payload must be an IPresentable, otherwise this cast throws
                // ClassCastException.
                activity.addContent(it as IPresentable)
                activity.currentContent?.view?.alpha = OPAQUE

                manager.removePresentationAction(PresentationAction.SET_CONTENT)
            }

            // Set activity bounds conforming to presentable's bounds
            manager.objectForAction(PresentationAction.SET_CONTENT_BOUNDS)?.let {
                // The payload must be a PresentationBoundsModel, otherwise this cast throws.
                activity.setContentBounds(it as PresentationBoundsModel)
                manager.removePresentationAction(PresentationAction.SET_CONTENT_BOUNDS)
            }

            // Attach accessory view
            manager.objectForAction(PresentationAction.ATTACH_ACCESSORY)?.let {
                // The payload must be an IAccessory, otherwise this cast throws.
                activity.attachAccessory(it as IAccessory)
                manager.removePresentationAction(PresentationAction.ATTACH_ACCESSORY)
            }

            // if show chat heads action is present, show chat heads
            manager.objectForAction(PresentationAction.SHOW_CHAT_HEADS)?.let {
                chatHeadsManager.show(Transition.TRANSITION_TIME)
                manager.chatHeadsVisible = true
                manager.removePresentationAction(PresentationAction.SHOW_CHAT_HEADS)
            }
        }

        // Show accessory if one is attached
        activity.currentAccessory?.present(Transition.TRANSITION_TIME) {}

        // Animate presentation
        activity.baseView.animate()
                .setDuration(Transition.TRANSITION_TIME)
                .alpha(OPAQUE)
                .withEndAction {
                    // Marked presented only once the fade-in ends, and before onFinish runs.
                    manager.presented = true
                    onFinish()
                }

    }

}
