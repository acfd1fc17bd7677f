/*
 * Wraps the window callback of chosen activities so their touch events also reach the gesture
 * manager, and restores the original callback later. setTracking records activities in a
 * weak-keyed set. startTracking wraps every recorded one and sets the start flag, so later
 * registrations are wrapped at once. stopTracking unwraps them all, and unsetTracking unwraps and
 * forgets one. A wrapper is detected by its type, so a window is never wrapped twice.
 */
package com.zalviria.sdk.touch.automaticIntercept;

import android.app.Activity;
import android.view.Window;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.touch.GestureManager;

import java.util.WeakHashMap;

import javax.inject.Inject;

public class AutomaticTouchInterceptManager {

    private static final String LOG_TAG = "UZAutomaticTouchInterceptManager";
    /**
     * Set by startTracking and cleared by stopTracking; while it is set, setTracking wraps each
     * new activity immediately.
     */
    private boolean mStart;
    /**
     * Cleared once setActivityToTrack wraps an activity, so that path wraps at most one activity.
     */
    private boolean mBeforeLifeCycle = true;

    @Inject
    Log log;
    @Inject
    GestureManager gestureManager;

    /**
     * Weak keys let a garbage-collected activity drop out without a call to unsetTracking; the
     * values are unused.
     */
    private WeakHashMap<Activity, Void> mActivities = new WeakHashMap<Activity, Void>();

    public AutomaticTouchInterceptManager() {
    }

    private void addIntercept(Activity activity) {

        // The SDK's own ZalviriaActivity is never wrapped.
        if (activity instanceof ZalviriaActivity)
            return;

        try {
            Window window = activity.getWindow();
            Window.Callback windowCallback = window.getCallback();

            if (!(windowCallback instanceof AutomaticTouchInterceptWindowCallback)) {
                window.setCallback(new AutomaticTouchInterceptWindowCallback(gestureManager, windowCallback, log));
            }
        } catch (Exception e) {
            this.log.e(LOG_TAG, "L04E004", "Automatic Tracking could not be correctly initialized");
        }
    }

    private void removeIntercept(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback windowCallback = window.getCallback();

        if (windowCallback instanceof AutomaticTouchInterceptWindowCallback) {
            AutomaticTouchInterceptWindowCallback interceptCallback = (AutomaticTouchInterceptWindowCallback) windowCallback;
            // Puts back the callback the wrapper was built with before clearing the wrapper, so
            // the window never holds a cleared wrapper.
            window.setCallback(interceptCallback.getOrigCallback());
            interceptCallback.clear();
        }
    }

    public void setActivityToTrack(Activity activity) {

        // Fires only while setTracking has recorded nothing, and only once. The activity is not
        // added to the set, so stopTracking does not unwrap it.
        if (this.mActivities.size() == 0 && this.mBeforeLifeCycle) {
            this.addIntercept(activity);
            mBeforeLifeCycle = false;
        }
    }

    public void setTracking(Activity activity) {

        if (!mActivities.containsKey(activity)) {
            mActivities.put(activity, null);

            if (mStart)
                this.addIntercept(activity);
        }
    }

    public void startTracking() {
        if (!mStart) {
            for (Activity activity : mActivities.keySet()) {
                addIntercept(activity);
            }
        }

        mStart = true;
    }

    public void stopTracking() {
        if (mStart) {
            for (Activity activity : mActivities.keySet()) {
                removeIntercept(activity);
            }
        }

        mStart = false;
    }

    public void unsetTracking(Activity activity) {
        if (mActivities.containsKey(activity)) {
            // Runs whether or not tracking is started; removeIntercept leaves a window without a
            // wrapper untouched.
            removeIntercept(activity);
            mActivities.remove(activity);
        }
    }

}
