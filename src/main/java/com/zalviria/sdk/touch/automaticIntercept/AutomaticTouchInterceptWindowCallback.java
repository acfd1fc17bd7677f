/*
 * A Window.Callback decorator that forwards every callback unchanged to the original callback it
 * wraps. Touch dispatch is the exception: it first passes the event to the original and then feeds
 * the same MotionEvent to the gesture manager. The manager installs it with window.setCallback.
 * When unwrapping, the manager restores getOrigCallback and only then calls clear. Only
 * dispatchTouchEvent checks for null, so every other forwarder needs origCallback to be set. The
 * wrapper must therefore be off the window before clear runs.
 */
package com.zalviria.sdk.touch.automaticIntercept;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.touch.GestureManager;

public class AutomaticTouchInterceptWindowCallback implements Window.Callback {

    private static final String LOG_TAG = "UZAutomaticTouchInterceptWindowCallback";
    private GestureManager gestureManager;
    private Window.Callback origCallback;
    private Log log;

    public AutomaticTouchInterceptWindowCallback(GestureManager gestureManager, Window.Callback origCallback, Log log) {
        this.gestureManager = gestureManager;
        this.origCallback = origCallback;
        this.log = log;
    }

    /**
     * Drops the references to the gesture manager and the original callback. After this, touch
     * dispatch does nothing except return true.
     */
    public void clear() {
        this.gestureManager = null;
        this.origCallback = null;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        // Like the other plain forwarders, returns the original callback's result as is and needs
        // origCallback to be non-null.
        return origCallback.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return origCallback.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return origCallback.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return origCallback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The original handler runs first, so the app sees the touch before gesture processing.
        // Its return value is discarded. Any exception it throws is logged and not rethrown, so
        // the gesture manager still receives the event.
        try {
            if (this.origCallback != null) {
                this.origCallback.dispatchTouchEvent(motionEvent);
            }
        } catch (Exception e) {
            this.log.e(LOG_TAG, "L04E005", "Error dispatching touch event: " + e.toString());
        }

        if (this.gestureManager != null) {
            // The gesture manager receives every touch event, whether or not the app's handler
            // consumed it.
            this.gestureManager.processMotion(motionEvent);
        }

        // Always reports the event as consumed, whatever the original callback would have
        // returned.
        return true;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return origCallback.dispatchTrackballEvent(motionEvent);
    }

    /**
     * The manager uses this to put the window's original callback back when unwrapping. It returns
     * null after clear.
     */
    public Window.Callback getOrigCallback () {
        return origCallback;
    }

    @Override
    public void onActionModeFinished(ActionMode actionMode) {
        origCallback.onActionModeFinished(actionMode);
    }

    @Override
    public void onActionModeStarted(ActionMode actionMode) {
        origCallback.onActionModeStarted(actionMode);
    }

    @Override
    public void onAttachedToWindow() {
        origCallback.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        origCallback.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        return origCallback.onCreatePanelMenu(i, menu);
    }

    @Override
    public View onCreatePanelView(int i) {
        return origCallback.onCreatePanelView(i);
    }

    @Override
    public void onDetachedFromWindow() {
        origCallback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return origCallback.onMenuItemSelected(i, menuItem);
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        return origCallback.onMenuOpened(i, menu);
    }

    @Override
    public void onPanelClosed(int i, Menu menu) {
        origCallback.onPanelClosed(i, menu);
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu) {
        return origCallback.onPreparePanel(i, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return origCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return origCallback.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        origCallback.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        origCallback.onWindowFocusChanged(b);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return origCallback.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return origCallback.onWindowStartingActionMode(callback, i);
    }
}
