/*
 * Takes the REMOVE_CONTENT and DETACH_ACCESSORY actions off the manager's queue. It then fades out
 * the current content view and dismisses the current accessory, each only if present. A shared
 * counter calls onFinish once, after whichever of these animations finishes last.
 */
package com.zalviria.sdk.presentation.transition

import com.zalviria.sdk.presentation.PresentationAction

/** Transparency. **/
private const val TRANSPARENT = 0f

/**
 * This transition animates [ZalviriaActivity] content dismission and detaches the current
 * accessory.
 */
class TransitionHideContent : Transition() {

    /**
     * Holds 0, 1 or 2, depending on whether content, an accessory or both are being animated.
     */
    private var animationCount = 0

    /**
     * Synchronized because the content fade and the accessory dismissal end in separate callbacks.
     */
    @Synchronized
    private fun checkEndOfAnimation(onFinish: () -> Unit) {
        animationCount--

        if (animationCount == 0) {
            onFinish()
        }
    }

    override fun execute(onFinish: () -> Unit) {

        // Remove actions from the queue
        manager.removePresentationAction(PresentationAction.REMOVE_CONTENT)
        // Both actions are removed before animating, so the factory will not pick this transition
        // again for the same request.
        manager.removePresentationAction(PresentationAction.DETACH_ACCESSORY)

        // Animate content dismission
        activity.currentContent?.let {
            // Only the view's alpha changes; the content stays attached to the activity.
            animationCount++

            it.view.animate()
                    .setDuration(Transition.TRANSITION_TIME)
                    .alpha(TRANSPARENT)
                    .withEndAction { checkEndOfAnimation(onFinish) }
        }

        // Animate accessory dismission
        activity.currentAccessory?.let {
            // The accessory is detached only after its dismissal finishes.
            animationCount++

            it.dismiss(Transition.TRANSITION_TIME) {
                // Detach accessory
                activity.detachAccessory()

                // This call is counted only after detachAccessory has run, so onFinish never fires
                // before the accessory is gone.
                checkEndOfAnimation(onFinish)
            }
        }

    }

}
