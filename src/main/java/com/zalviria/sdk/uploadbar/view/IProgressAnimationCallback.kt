package com.zalviria.sdk.uploadbar.view

/**
 * Declares one callback, fired when progress reaches one hundred percent.
 */
interface IProgressAnimationCallback {
    fun progressReachedOneHundredPercent()
}
