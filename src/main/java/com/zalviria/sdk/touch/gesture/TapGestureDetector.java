/*
 * Builds a GestureDetector that reports confirmed single taps and double taps, with their
 * coordinates, to one listener. Because it uses onSingleTapConfirmed, a tap that turns out to be
 * the first half of a double tap produces only the double-tap callback.
 */
package com.zalviria.sdk.touch.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureDetector extends GestureDetector {

    private static SimpleOnGestureListener createListener(final OnTapListener listener) {
        return new SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTap(e.getX(), e.getY());
                // Returns the base listener's value, so the event is not marked as handled. The
                // same holds for single taps.
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onTap(e.getX(), e.getY());
                return super.onSingleTapConfirmed(e);
            }
        };
    }

    public interface OnTapListener {
        public void onTap(float x, float y);

        public void onDoubleTap(float x, float y);
    }

    public TapGestureDetector(Context context, OnTapListener listener) {
        super(context, createListener(listener));
    }
}
