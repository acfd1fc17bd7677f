package com.zalviria.sdk.sdkless

import android.app.Activity
import android.content.Intent

/**
 * Handles actions coming from the SDKLessActivity
 * Eg MediaProjection callback
 */
interface SDKLessPresentationManagerViewController {
    /**
     * Default no-ops, so only updateView must be implemented; presentingView is true when a
     * waiting view will be added right after.
     */
    fun onActivityStart(activity: Activity, presentingView: Boolean) {}
    fun onActivityStop(activity: Activity) {}
    fun onMediaProjectionReceived(intent: Intent) {}

    /**
     * Signal the view controller that there are new contents to show
     */
    fun updateView()
}
