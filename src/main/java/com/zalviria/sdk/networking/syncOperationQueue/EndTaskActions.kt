/*
 * Outcomes of ending a task, each rendered by toString as its query string, e.g. TIMEOUT gives
 * "Timeout".
 */
package com.zalviria.sdk.networking.syncOperationQueue

internal enum class EndTaskActions(private val queryString: String) {
    SUCCESS("Success"), ABANDON("Abandon"), TIMEOUT("Timeout"), VALIDATE("Validate");
    override fun toString(): String {
        return queryString
    }
}
