/*
 * Shows the modal's content and accessory and consumes the queued presentation actions that drive
 * them. execute attaches the ATTACH_ACCESSORY and SET_CONTENT objects and shows chat heads for
 * SHOW_CHAT_HEADS, removing each of these actions once applied. For HIDE_CONTENT_CONTAINER or
 * SHOW_CONTENT_CONTAINER it only starts the container fade and leaves the action queued. Each
 * content or accessory animation raises animationCount, and each completion lowers it in
 * checkEndOfAnimation. At zero, that method records the container visibility, removes the
 * container actions and calls onFinish.
 */
package com.zalviria.sdk.presentation.transition

import android.view.View

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.presentation.IAccessory
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.PresentationAction

import javax.inject.Inject

private const val OPAQUE = 1F
private const val TRANSPARENT = 0F

/**
 * TransitionShowContent.kt
 *
 * Implementation of a Modal with content transition. Will show the product bounded
 * to the modal.
 *
 */

class TransitionShowContent : Transition() {

    /**
     * Number of content and accessory animations still running; onFinish fires when it returns to
     * zero.
     */
    private var animationCount = 0

    @Inject
    public lateinit var chatHeadsManager: ChatHeadsManager

    /**
     * Synchronized so the content end action and the accessory callback cannot interleave their
     * decrements.
     */
    @Synchronized
    private fun checkEndOfAnimation(onFinish: () -> Unit) {
        // Example: with both content and accessory present the count is 2; the first callback
        // leaves 1 and the second reaches 0 and finishes.
        animationCount--
        if(animationCount == 0) {
            // The container actions are cleared here rather than in execute, so containerVisible
            // changes only after the animations end.
            if (manager.objectForAction(PresentationAction.HIDE_CONTENT_CONTAINER) != null) {
                manager.containerVisible = false
                manager.removePresentationAction(PresentationAction.HIDE_CONTENT_CONTAINER)
            }
            if (manager.objectForAction(PresentationAction.SHOW_CONTENT_CONTAINER) != null) {
                manager.containerVisible = true
                manager.removePresentationAction(PresentationAction.SHOW_CONTENT_CONTAINER)
            }
            onFinish()
        }
    }

    override fun execute(onFinish: () -> Unit) {

        manager.objectForAction(PresentationAction.ATTACH_ACCESSORY)?.let { accessory ->
            activity.attachAccessory(accessory as IAccessory)
            manager.removePresentationAction(PresentationAction.ATTACH_ACCESSORY)
        }

        manager.objectForAction(PresentationAction.SET_CONTENT)?.let { content ->
            activity.addContent((content as IPresentable))
            manager.removePresentationAction(PresentationAction.SET_CONTENT)
        }

        if (manager.objectForAction(PresentationAction.SHOW_CHAT_HEADS) != null) {
            chatHeadsManager.show(400)
            manager.chatHeadsVisible = true
            manager.removePresentationAction(PresentationAction.SHOW_CHAT_HEADS)
        }

        // Set to VISIBLE even when hiding so the fade to transparent is seen; this code leaves the
        // view at alpha 0, not hidden.
        if(manager.objectForAction(PresentationAction.HIDE_CONTENT_CONTAINER) != null) {
            activity.containerView.visibility = View.VISIBLE
            // Container fades are not counted in animationCount, so only content and accessory
            // decide when onFinish runs.
            activity.containerView.animate().setDuration(400).alpha(TRANSPARENT)
        }

        if(manager.objectForAction(PresentationAction.SHOW_CONTENT_CONTAINER) != null) {
            activity.containerView.visibility = View.VISIBLE
            activity.containerView.animate().setDuration(400).alpha(OPAQUE)
        }

        activity.currentContent?.let {
            // Incremented before the animation starts, so the count already includes it when its
            // callback decrements.
            animationCount++
            it.view.animate().setDuration(400).alpha(OPAQUE).withEndAction {
                checkEndOfAnimation(onFinish)
            }
        }

        activity.currentAccessory?.let {
            animationCount++
            it.present(400) {
                checkEndOfAnimation(onFinish)
            }
        }
    }
}
