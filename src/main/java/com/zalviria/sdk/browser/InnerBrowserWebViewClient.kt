package com.zalviria.sdk.browser

/**
 * 10 * 1000 ms, so ten seconds. Keep it in step with the message below.
 */
private const val WEB_VIEW_REQUEST_TIMEOUT : Long = 10 *1000
private const val SECONDS_TIMEOUT_ERROR_MESSAGE = "10 seconds timeout"
