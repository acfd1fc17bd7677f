/*
 * Fade helpers for views, where each shorter overload fills in defaults (start alpha 0, end alpha
 * 1, 300 ms) and delegates down to the four-argument version, which builds and starts the
 * animation.
 */
package com.zalviria.sdk.utils

import android.animation.Animator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

private const val DEFAULT_MIN_ALPHA_ANIMATION = 0.0f
private const val DEFAULT_MAX_ALPHA_ANIMATION = 1.0f
private const val DEFAULT_DURATION_ANIMATION = 300

class AnimationUtils {

    /**
     * No-op AnimatorListener, so subclasses override only the callbacks they need.
     */
    open class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    fun createAnimationFade(view: View)  = createAnimationFade(view, DEFAULT_MIN_ALPHA_ANIMATION, DEFAULT_MAX_ALPHA_ANIMATION)

    /**
     * Fades from fully transparent up to toAlpha; for example, 0.5f gives a 0 to 0.5 fade over 300
     * ms.
     */
    fun createAnimationFade(view: View, toAlpha: Float) {
        createAnimationFade(view, DEFAULT_MIN_ALPHA_ANIMATION, toAlpha)
    }

    fun createAnimationFade(view: View, fromAlpha: Float, toAlpha: Float) {
        createAnimationFade(view, fromAlpha, toAlpha, DEFAULT_DURATION_ANIMATION)
    }

    fun createAnimationFade(view: View, fromAlpha: Float, toAlpha: Float, duration: Int) {
        val animation: Animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = duration.toLong()
        // Keeps the end alpha once the animation finishes; without it the view snaps back to how
        // it looked before.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        view.startAnimation(animation)
    }


}
