/*
 * Sends every raw motion event to the state machine as a ScreenTouched action and adds touch start
 * and touch end events on ACTION_DOWN and ACTION_UP. It then passes each event to four detectors,
 * whose listeners turn swipes, long presses, scale ends and single taps into EventReceived
 * actions. The touch position of each motion is stored in the event manager before any action is
 * sent. The detectors are only built by a runnable posted to the main looper, so their fields stay
 * null until that runnable runs, and processMotion needs them to exist.
 */
package com.zalviria.sdk.touch;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.statemachine.actions.types.ActionEvent;
import com.zalviria.sdk.statemachine.actions.types.ActionTouches;
import com.zalviria.sdk.touch.gesture.LongPressDetector;
import com.zalviria.sdk.touch.gesture.SwipeGestureDetector;
import com.zalviria.sdk.touch.gesture.TapGestureDetector;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.tracking.Gesture;

import javax.inject.Inject;

public class GestureManager {

    @Inject
    EventManager eventManager;
    @Inject
    ActionFactory actionFactory;
    @Inject
    StateMachine stateMachine;
    @Inject
    Log log;

    private SwipeGestureDetector mSwipeDetector;
    private LongPressDetector mLongPressDetector;
    private ScaleGestureDetector mScaleDetector;
    private TapGestureDetector mTapDetector;

    public GestureManager(final Context context) {

        // Posting runs the detector construction as a later message on the main thread, even when
        // the constructor itself runs there.
        Handler handler = new Handler(context.getMainLooper());

        // the detectors are created on the main thread
        handler.post(new Runnable() {

            @Override
            public void run() {

                //swipe
                mSwipeDetector = new SwipeGestureDetector(context, swipeListener);

                //long press
                mLongPressDetector = new LongPressDetector(context, longPressListener);

                //scale
                mScaleDetector = new ScaleGestureDetector(context, scaleListener);

                //tap gestures
                mTapDetector = new TapGestureDetector(context, tapListener);

            }
        });

    }

    /**
     * Coordinates are cast to int, so 120.7 becomes 120. The order is: ScreenTouched action, then
     * the touch start or end event, then the detectors. Gesture events for a motion therefore
     * follow its touch events.
     */
    public void processMotion(MotionEvent event) {
        int lastX = (int) event.getX();
        int lastY = (int) event.getY();
        eventManager.setLastX(lastX);
        eventManager.setLastY(lastY);
        ActionTouches action = (ActionTouches) actionFactory.actionWithIdentifier(ActionIdentifier.ScreenTouched);
        action.setMotionEvent(event);
        stateMachine.doAction(action);
        // getAction is compared as is, so a secondary pointer going down or up
        // (ACTION_POINTER_DOWN or ACTION_POINTER_UP) sends no touch start or end event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.touchEnd(lastX, lastY));
            stateMachine.doAction(actionEvent);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.touchStart(lastX, lastY));
            stateMachine.doAction(actionEvent);
        }
        mSwipeDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        mLongPressDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
    }

    /**
     * Direction is matched ignoring case: "left" gives SWIPE_LEFT and "Right" gives SWIPE_RIGHT.
     * Any other value, such as "UP", keeps the generic SWIPE. Velocities are cast to int before
     * sending.
     */
    private final SwipeGestureDetector.OnSwipe swipeListener = new SwipeGestureDetector.OnSwipe() {

        public void swipe(String direction, float velocityX, float velocityY) {

            Gesture gesture = Gesture.SWIPE;

            if (direction.equalsIgnoreCase("LEFT")) {
                gesture = Gesture.SWIPE_LEFT;
            } else if (direction.equalsIgnoreCase("RIGHT")) {
                gesture = Gesture.SWIPE_RIGHT;
            }

            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.gestureEvent(gesture, (int) velocityX, (int) velocityY));
            stateMachine.doAction(actionEvent);

        }
    };

    /**
     * Reports the press position, cast to int, as a TAP_LONG gesture.
     */
    private final LongPressDetector.OnLongPressListener longPressListener = new LongPressDetector.OnLongPressListener() {

        public void LongPress(float x, float y) {

            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.gestureEvent(Gesture.TAP_LONG, (int) x, (int) y));
            stateMachine.doAction(actionEvent);

        }
    };

    /**
     * Only the end of a scale sends an event, placed at the detector's focus point.
     */
    private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

        public void onScaleEnd(ScaleGestureDetector detector) {

            int centerX = (int) detector.getFocusX();
            int centerY = (int) detector.getFocusY();

            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.gestureEvent(Gesture.SCALE, centerX, centerY));
            stateMachine.doAction(actionEvent);

        }

        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false leaves the event unhandled, so the detector keeps accumulating the
            // scale factor across events; no event is sent during the scale.
            return false;
        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on tracking the gesture, which is needed for
            // onScaleEnd to be reached.
            return true;
        }
    };

    private TapGestureDetector.OnTapListener tapListener = new TapGestureDetector.OnTapListener() {

        // Each single tap sends a TAP gesture at the absolute position, cast to int.
        public void onTap(float absoluteX, float absoluteY) {

            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.gestureEvent(Gesture.TAP, (int) absoluteX, (int) absoluteY));
            stateMachine.doAction(actionEvent);

        }

        public void onDoubleTap(float absoluteX, float absoluteY) {

        }

    };

}
