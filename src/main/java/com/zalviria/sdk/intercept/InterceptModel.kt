package com.zalviria.sdk.intercept

/**
 * The intercept page to show; html is set before InterceptManager.start.
 */
data class InterceptModel(var html: String? = null)
