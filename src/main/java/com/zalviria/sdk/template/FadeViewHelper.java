/*
 * Fades a view in or out by changing only its alpha, never its visibility. show and hide only
 * record the target state, and nothing happens until animate applies it. animate either sets the
 * alpha at once or runs a ViewPropertyAnimator for animationTime milliseconds. The target starts
 * as hidden, so calling animate before any show fades the view out.
 */
package com.zalviria.sdk.template;

import android.animation.Animator;
import android.view.View;

import com.zalviria.sdk.utils.AnimationUtils;

public class FadeViewHelper {
    private final View view;
    private boolean newVisible;
    private final boolean shouldanimate;
    /**
     * Defaults to 300 ms; a new value applies from the next animate call.
     */
    private int animationTime = 300;


    public FadeViewHelper(View view, boolean shouldanimate) {
        this.view = view;
        this.shouldanimate = shouldanimate;
    }

    private void performHide() {

        if (shouldanimate) {
            view.animate()
                    .setDuration(animationTime)
                    .alpha(0f)
                    .setListener(new AnimationUtils.SimpleAnimatorListener() {
                        // Pins alpha to exactly 0 whether the fade ends or is cancelled.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(0f);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            view.setAlpha(0f);
                        }
                    });

        } else {
            view.setAlpha(0f);
        }


    }

    private void performShow() {
        if (shouldanimate) {
            view.animate()
                    .setDuration(animationTime)
                    .alpha(1f)
                    .setListener(new AnimationUtils.SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Pins alpha to exactly 1 whether the fade ends or is cancelled.
                            view.setAlpha(1f);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            view.setAlpha(1f);
                        }
                    });
        } else {
            view.setAlpha(1f);
        }
    }

    /**
     * Call show or hide first; animate uses whichever was called last.
     */
    public void animate() {
        if (newVisible) {
            performShow();
        } else {
            performHide();
        }
    }


    public void hide() {
        newVisible = false;
    }

    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    public void show() {
        newVisible = true;
    }
}
