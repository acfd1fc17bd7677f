/*
 * Declares what a coordinator asks of its implementer: the browser view, its URL and title, and
 * the app version. It also declares the study, task and device-check events it reports back.
 */
package com.zalviria.sdk.coordinator.callbacks

import android.view.View

interface CoordinatorTBMCallback {

    fun getMultipleBrowserView(): View?
    fun getMultipleBrowserWebUrl(): String?
    fun getMultipleBrowserWebTitle(): String?
    fun getAppVersion(): Int
    fun onStudyStarted()
    fun onStudyStartingError()
    fun onStudyFinalized(allowResumeStudy: Boolean)
    fun onTaskStarting()
    fun onTaskEnded()
    fun onTaskShowBottomBar()
    fun onDeviceNotValid(reasonMessage: String)
    fun userCodeObtained(userCode: String)
}
