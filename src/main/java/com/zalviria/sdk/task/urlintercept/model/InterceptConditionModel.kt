package com.zalviria.sdk.task.urlintercept.model

/**
 * Intercept instance with [id], [relationship] and [url].
 */
open class InterceptConditionModel(
    val id: Int,
    val relationship: InterceptConditionRelationship,
    val url: String,
    var isAlreadyIntercepted: Boolean = false
)
