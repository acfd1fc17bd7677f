/*
 * Builds a GestureDetector whose listener reacts only to long presses and passes the pressed
 * event's x and y to the given callback. Every other gesture keeps SimpleOnGestureListener's
 * default handling.
 */
package com.zalviria.sdk.touch.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class LongPressDetector extends GestureDetector {

    private static SimpleOnGestureListener createListener(final OnLongPressListener listener) {
        return new SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                // The listener is captured by the anonymous class, so it must be non-null by the
                // time a long press fires.
                listener.LongPress(x, y);
            }
        };
    }

    public interface OnLongPressListener {
        public void LongPress(float x, float y);
    }

    public LongPressDetector(Context context, OnLongPressListener listener) {
        super(context, createListener(listener));
    }
}
