/*
 * Kinds of on-task intercept, each rendered by toString as its query string.
 */
package com.zalviria.sdk.networking.syncOperationQueue

internal enum class OnTaskInterceptType(private val queryString: String) {
    VALIDATE_URL("ValidateUrlCondition"),
    INTERCEPT_URL("InterceptUrl");
    override fun toString(): String {
        return queryString
    }
}
