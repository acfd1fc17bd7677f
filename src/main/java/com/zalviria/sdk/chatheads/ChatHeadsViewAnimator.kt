/*
 * Animates one view between the states in ChatHeadsAnimationState, with each method writing state
 * before it reads the state's alpha or visibility. fadeInAnimation and activeAnimation bring the
 * view to full scale with no shift, and fadeOutAnimation hides it and then runs a callback.
 * setChatHeadTransparencyAfter arms a main-thread timer. If the state is still ACTIVE when the
 * timer fires, the view is shrunk, faded and pushed sideways. onClicked and cleanCallbacks cancel
 * that timer, so a click or teardown in between keeps the view from going inactive.
 */
package com.zalviria.sdk.chatheads

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zalviria.sdk.extensions.point
import com.zalviria.sdk.utils.AnimationUtils

class ChatHeadsViewAnimator(private var view: View) {

    var presentDuration = DEFAULT_PRESENT_DURATION

    var state: ChatHeadsAnimationState = ChatHeadsAnimationState.ACTIVE

    /**
     * The main looper runs the runnable on the UI thread, where the view may be changed.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The state is checked when the timer fires, not when it is posted, so any state change in the
     * meantime cancels the shrink.
     */
    private val runnable = Runnable {
        if (state == ChatHeadsAnimationState.ACTIVE) {
            inactiveAnimation()
        }
    }

    /**
     * Unlike activeAnimation, this cancels any running property animation first, so it takes over
     * from an unfinished fade-out.
     */
    fun fadeInAnimation() {
        state = ChatHeadsAnimationState.ACTIVE
        view.visibility = state.visibility
        view.animate().cancel()
        view.animate()
                .alpha(state.alpha)                      // final value of alpha property
                .setDuration(presentDuration)            // duration in milliseconds
                .scaleX(SCALE_MAX).scaleY(SCALE_MAX)     // set view scaling to 100%
                .translationX(TRANSLATION_BASE)
    }

    /**
     * The fade-out uses BOUNCE_DURATION (100 ms), not presentDuration.
     */
    fun fadeOutAnimation(onFinish: () -> Unit) {
        state = ChatHeadsAnimationState.HIDDEN
        view.animate().cancel()
        view.animate().alpha(state.alpha)                // final alpha value
                .setDuration(BOUNCE_DURATION)            // duration in milliseconds
                .withEndAction {                         // executed when animation is finished
                    // state is read when the animation ends, so if another call changed it
                    // meanwhile, visibility follows the newer state.
                    view.visibility = state.visibility
                    onFinish()
                }
    }

    /**
     * Same targets as fadeInAnimation, but earlier animations are not cancelled first.
     */
    fun activeAnimation() {
        state = ChatHeadsAnimationState.ACTIVE
        view.visibility = state.visibility
        view.animate()
                .alpha(state.alpha)                      // final value of alpha property
                .setDuration(presentDuration)            // duration in milliseconds
                .scaleX(SCALE_MAX).scaleY(SCALE_MAX)     // set view scaling to 100%
                .translationX(TRANSLATION_BASE)
    }

    /**
     * CLICKED also makes any runnable that is already posted skip its work.
     */
    fun onClicked() {
        state = ChatHeadsAnimationState.CLICKED
        handler.removeCallbacks(runnable)
    }

    /**
     * Removing before posting means repeated calls restart one 3000 ms countdown instead of
     * queuing several runs.
     */
    fun setChatHeadTransparencyAfter() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, INACTIVE_DELAY)
    }

    fun cleanCallbacks() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Two chained phases, 0.9 scale over 100 ms and then back to 1.0 over 100 ms, give a dip of
     * about 200 ms.
     */
    fun elasticBounce() {
        //FIRST PHASE
        val scaleXFirstPhase = ObjectAnimator.ofFloat(view, View.SCALE_X, SCALE_MID).setDuration(BOUNCE_DURATION)
        val scaleYFirstPhase = ObjectAnimator.ofFloat(view, View.SCALE_Y, SCALE_MID).setDuration(BOUNCE_DURATION)
        val firstPhaseElasticBounceSet = AnimatorSet()

        firstPhaseElasticBounceSet.playTogether(scaleXFirstPhase, scaleYFirstPhase)
        firstPhaseElasticBounceSet.interpolator = AccelerateDecelerateInterpolator()
        firstPhaseElasticBounceSet.start()
        firstPhaseElasticBounceSet.addListener(object : AnimationUtils.SimpleAnimatorListener() {
            override fun onAnimationEnd(animator: Animator) {
                //SECOND PHASE
                val scaleXSecondPhase = ObjectAnimator.ofFloat(view, View.SCALE_X, SCALE_MAX).setDuration(BOUNCE_DURATION)
                val scaleYSecondPhase = ObjectAnimator.ofFloat(view, View.SCALE_Y, SCALE_MAX).setDuration(BOUNCE_DURATION)
                val secondPhaseElasticBounceSet = AnimatorSet()

                secondPhaseElasticBounceSet.playTogether(scaleXSecondPhase, scaleYSecondPhase)
                secondPhaseElasticBounceSet.interpolator = AccelerateDecelerateInterpolator()
                secondPhaseElasticBounceSet.start()
            }
        })
    }

    /**
     * Reached only through the delayed runnable.
     */
    private fun inactiveAnimation() {
        state = ChatHeadsAnimationState.INACTIVE
        val point = view.point
        var translate = 0f
        // The side is chosen by view.point's x. For a view 100 px wide, x 150 gives -15 px and x
        // 300 gives +15 px, since 100 * 0.3 / 2 = 15.
        if (point.x < 200) {
            translate = -(view.width * SCALE_LOW / 2)
        }
        else {
            translate = view.width * SCALE_LOW / 2
        }
        view.animate().alpha(state.alpha)                           // final alpha value
                .scaleX(SCALE_MIN)                                  // set view scaling to 70% horizontally
                .scaleY(SCALE_MIN)                                  // set view scaling to 70% vertically
                .translationX(translate)                            // shift the view by half of 30% of its width
                .setDuration(INACTIVE_DURATION)                     // duration in milliseconds

    }
}
