/*
 * Maps numeric JSON condition codes to relationship kinds.
 */
package com.zalviria.sdk.task.urlintercept.model

enum class InterceptConditionRelationship(val numValue: Int) {
    EXACT(0),
    CONTAINS(1),
    NOT_CONTAINS(2),
    STARTS_WITH(3);

    companion object {
        /**
         * Unknown codes, such as 7, become EXACT instead of causing a failure.
         */
        fun fromNumValue(numValue: Int) =
            InterceptConditionRelationship.values().firstOrNull { it.numValue == numValue }
                ?: EXACT
    }
}
