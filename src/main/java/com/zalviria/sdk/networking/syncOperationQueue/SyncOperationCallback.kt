/*
 * Receives the outcome of one queued operation: the result on success, or the status code and
 * exception on failure.
 */
package com.zalviria.sdk.networking.syncOperationQueue

import com.zalviria.sdk.networking.Networking

interface SyncOperationCallback {
    fun onSuccessRequest(result: Networking.Result)
    fun onFailureRequest(statusCode: Int, exception: Exception)
}
