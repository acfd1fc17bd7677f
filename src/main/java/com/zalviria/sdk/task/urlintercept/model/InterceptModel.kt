package com.zalviria.sdk.task.urlintercept.model

/**
 * Intercept instance with [id] and [conditions] list.
 */
data class InterceptModel(
    val id: String,
    val conditions: ArrayList<InterceptConditionModel>,
    var alreadyIntercepted: Boolean = false
)
