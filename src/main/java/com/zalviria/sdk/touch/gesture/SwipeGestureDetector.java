/*
 * Builds a GestureDetector that turns horizontal flings into swipe callbacks labelled LEFT or
 * RIGHT, reported at the fling's starting point. A fling counts only if it drifts at most 250
 * vertically, travels more than 120 horizontally and has a horizontal velocity above 200 in
 * magnitude.
 */
package com.zalviria.sdk.touch.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureDetector extends GestureDetector {

    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    private static SimpleOnGestureListener createListener(final OnSwipe swipe) {
        return new SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    // Example: a fling from y=100 to y=400 drifts 300, which is above 250, so no
                    // swipe is reported.
                    if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                        return false;
                    }

                    // right to left swipe
                    if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        // Example: x going from 500 to 300 is a 200 leftward move, over 120. With
                        // velocityX of -800 this reports LEFT at the start point (500, y1).
                        swipe.swipe("LEFT", e1.getX(), e1.getY());
                    } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        swipe.swipe("RIGHT", e1.getX(), e1.getY());
                    }
                } catch (Exception e) {

                }
                // Returns false even after reporting a swipe, so the fling is not marked as
                // handled. Any exception raised during the checks is swallowed, and no callback is
                // made.
                return false;
            }
        };
    }

    public SwipeGestureDetector(Context context, OnSwipe swipe) {
        super(context, createListener(swipe));
    }

    public interface OnSwipe {
        public void swipe(String type, float x, float y);
    }
}
