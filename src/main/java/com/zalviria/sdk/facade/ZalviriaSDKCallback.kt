package com.zalviria.sdk.facade

/**
 * Tells the host app about the study's progress. Set with ZalviriaSDK.setCallback.
 */
interface ZalviriaSDKCallback {
    fun onStudyStarted()

    fun onStudyFinalized(isQuitByUser: Boolean)

    fun onDeviceNotValid(message: String)

    fun onNavigationTaskStart()

    fun onNavigationTaskEnd()
}
