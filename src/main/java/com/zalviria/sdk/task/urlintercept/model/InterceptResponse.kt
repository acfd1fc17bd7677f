/*
 * Pairs a condition with a URL in one value.
 */
package com.zalviria.sdk.task.urlintercept.model

data class InterceptResponse(
    val conditionModel: InterceptConditionModel,
    val url: String
)
