/*
 * Fades the activity's base view to transparent and, if an accessory is shown, dismisses it at the
 * same time. A counter of running animations makes teardown run once, after the last animation
 * ends. Teardown clears every queued presentation action, marks the manager as not presented,
 * detaches the accessory, removes the content and finishes the activity before calling onFinish.
 */
package com.zalviria.sdk.presentation.transition

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.presentation.PresentationAction

import javax.inject.Inject

/** Transparency. **/
private const val TRANSPARENT = 0f

/**
 * This transition dismisses current [ZalviriaActivity]
 */
class TransitionDismiss : Transition() {

    /**
     * Counts animations still running. With an accessory it reaches 2: the first end callback
     * brings it to 1, and the second brings it to 0 and triggers teardown.
     */
    private var animationCount = 0

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager


    /**
     * Synchronized so that end callbacks from the two animations cannot interleave their
     * decrements.
     */
    @Synchronized
    private fun checkEndOfAnimation(onFinish: () -> Unit) {
        animationCount--

        if (animationCount == 0) {
            manager.removeAllPresentationActions()
            manager.presented = false
            activity.detachAccessory()
            activity.removeContent()
            activity.finish()
            // Turns off the system exit animation, since the base view has already faded out.
            activity.overridePendingTransition(0, 0)

            onFinish()
        }
    }

    override fun execute(onFinish: () -> Unit) {

        // if chat heads action is present, show chat heads
        manager.objectForAction(PresentationAction.SHOW_CHAT_HEADS)?.let {
            // The SHOW_CHAT_HEADS action is not removed here; removeAllPresentationActions clears
            // it during teardown.
            chatHeadsManager.show(Transition.TRANSITION_TIME)
            manager.chatHeadsVisible = true
        }

        // Dismiss accessory if it's shown
        activity.currentAccessory?.let {
            animationCount++
            it.dismiss(Transition.TRANSITION_TIME) {
                checkEndOfAnimation(onFinish)
            }
        }

        // Animate dismiss
        animationCount++
        activity.baseView.animate()
                .setDuration(Transition.TRANSITION_TIME)
                .alpha(TRANSPARENT)
                .withEndAction { checkEndOfAnimation(onFinish) }

    }

}
