/*
 * Adds an end-task flag and a delay to a condition, while the inherited intercepted flag keeps its
 * false default.
 */
package com.zalviria.sdk.task.urlintercept.model

class InterceptConditionValidationModel(
    val endTask: Boolean,
    val delay: Int,
    id: Int,
    relationship: InterceptConditionRelationship,
    url: String,
) : InterceptConditionModel(
    id = id,
    relationship = relationship,
    url = url,
)
