/*
 * Turns raw touch events into tracking Gesture values and passes them to an optional callback.
 * Taps, long presses and the end of a pinch are reported at once. Swipes are built over several
 * events: onDown resets swipeType, each onScroll locks it to one direction or rules the gesture
 * out, and onFling reports the locked direction.
 */
package com.zalviria.uzapp.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.zalviria.sdk.tracking.Gesture;

public class UZGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements GestureDetector.OnGestureListener {

    public GestureCallback callback;
    /**
     * Swipe state for the current gesture: 0 means undecided, 1 left, 2 right, 3 up, 4 down, and
     * -1 means the gesture can no longer count as a swipe until the next onDown.
     */
    private int swipeType = 0;

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        commitGesture(Gesture.TAP);
        return false;
    }

    public void commitGesture(Gesture gesture) {
        if(callback != null) {
            callback.callbackSuccess(gesture);
        }
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A second finger rules the gesture out as a swipe, so a pinch never ends in a swipe
        // report.
        if(e2.getPointerCount() > 1) swipeType = -1;
        if(swipeType > -1) {
            int laswipeType = calcSwipeType(e1, e2);
            if(swipeType == 0 && laswipeType > -1) {
                swipeType = laswipeType;
            }
            // After the direction is locked, any scroll event that reads a different direction, or
            // none (-1), cancels the swipe for good.
            if(swipeType > 0 && laswipeType != swipeType) {
                swipeType = -1;
            }
        }
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public void onLongPress(MotionEvent e) {
        commitGesture(Gesture.TAP_LONG);
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        if(swipeType > 0) {
            commitGesture(swipeType == 1 ? Gesture.SWIPE_LEFT : swipeType == 2 ? Gesture.SWIPE_RIGHT : swipeType == 3 ? Gesture.SWIPE_UP : Gesture.SWIPE_DOWN);
        }
        return false;
    }

    public boolean onDown(MotionEvent e) {
        swipeType = 0;
        return false;
    }

    private int calcSwipeType(MotionEvent e1, MotionEvent e2) {
        // Drift limit for a swipe that is already locked. A horizontal swipe is dropped once the
        // vertical offset passes 100 px, and a vertical swipe once the horizontal offset does.
        if((swipeType == 1 || swipeType == 2) && Math.abs(e1.getY()-e2.getY()) > 100) return -1;
        if((swipeType == 3 || swipeType == 4) && Math.abs(e1.getX()-e2.getX()) > 100) return -1;
        // Thresholds are 150 px and horizontal is tested first. From (500,500) to (300,520) gives
        // 1 (left). A diagonal move to (300,300) also gives 1, because the X test wins.
        if(e1.getX() - e2.getX() > 150) return 1;
        if(e2.getX() - e1.getX() > 150) return 2;
        if(e1.getY() - e2.getY() > 150) return 3;
        if(e2.getY() - e1.getY() > 150) return 4;
        return -1;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        commitGesture(Gesture.SCALE);
    }

    public interface GestureCallback {
        void callbackSuccess(Gesture gesture);
    }
}
