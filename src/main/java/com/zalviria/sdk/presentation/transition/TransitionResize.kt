/*
 * Applies the queued content and animates the modal to its new bounds. execute first adds the
 * SET_CONTENT object as content, or removes content if none is queued. It then starts a 400 ms
 * ChangeBounds on the base view before applying any queued SET_CONTENT_BOUNDS, so the bounds
 * change is animated rather than instant. The onFinish callback is stored and run from
 * onTransitionEnd.
 */
package com.zalviria.sdk.presentation.transition

import android.transition.ChangeBounds
import android.transition.TransitionManager

import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.PresentationAction
import com.zalviria.sdk.presentation.PresentationBoundsModel

/**
 * TransitionResize.kt
 *
 * Implementation of a Modal resize transition. Will get parameters from the queue
 * to determine its final form and position.
 *
 */

class TransitionResize : Transition(), android.transition.Transition.TransitionListener {

    /**
     * Holds onFinish from execute until the framework reports the end; this instance registers
     * itself as the listener.
     */
    private var deferredCallback: (() -> Unit)? = null

    override fun execute(onFinish: (() -> Unit)) {

        val productVisible = manager.objectForAction(PresentationAction.SET_CONTENT)
        if (productVisible != null) {
            activity.addContent((productVisible as IPresentable))
        } else {
            activity.removeContent()
        }

        val changeBounds = ChangeBounds()
        changeBounds.duration = 400L
        changeBounds.addListener(this)
        deferredCallback = onFinish
        // Must come before setContentBounds, because beginDelayedTransition records the current
        // bounds and then animates the layout change made afterward.
        TransitionManager.beginDelayedTransition(activity.baseView,changeBounds)
        manager.objectForAction(PresentationAction.SET_CONTENT_BOUNDS)?.let {
            val bounds = it as PresentationBoundsModel
            activity.setContentBounds(bounds)
        }
        // Consumes the bounds action, while SET_CONTENT stays queued.
        manager.removePresentationAction(PresentationAction.SET_CONTENT_BOUNDS)
    }

    override fun onTransitionEnd(transition: android.transition.Transition?) {
        // Runs the stored onFinish once the 400 ms bounds animation completes.
        deferredCallback?.invoke()
    }

    override fun onTransitionResume(transition: android.transition.Transition?) {}

    override fun onTransitionPause(transition: android.transition.Transition?) {}

    override fun onTransitionCancel(transition: android.transition.Transition?) {}

    override fun onTransitionStart(transition: android.transition.Transition?) {}
}
