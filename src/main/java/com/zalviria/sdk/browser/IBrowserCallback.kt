package com.zalviria.sdk.browser

/**
 * What the inner browser asks of the coordinator: URL checks, the current location and the
 * commands that pages send.
 */
interface IBrowserCallback {
    fun isAllowedUrl(url: String?): Boolean

    fun onCommand(command: String, argument: String)

    fun getCurrentUrl(): String?

    fun getCurrentViewTitle(): String?
}
