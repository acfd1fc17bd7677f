/*
 * Runs SyncHttpOperations one at a time in FIFO order, carrying the Session-Id header from each
 * response into the next request. Enqueuing starts the head operation when none is active; a
 * success advances to the next, while a failure leaves the operation active until
 * retryCurrentOperation or removeCurrentOperation is called. The removal and retry methods do
 * nothing while a request is in flight.
 */
package com.zalviria.sdk.networking.syncOperationQueue

import com.zalviria.sdk.networking.Networking

class SyncHttpOperationQueue {
    private val enqueuedOperations = ArrayList<SyncHttpOperation>()
    private var activeOperation: SyncHttpOperation? = null
    private var busy: Boolean = false
    private var sessionId: String = ""

    /**
     * With an empty queue, activeOperation becomes null, so the next enqueue starts at once.
     */
    private fun activateFirstEnqueuedOperation() {
        if (!busy && enqueuedOperations.size > 0) {
            synchronized(this) {
                activeOperation = enqueuedOperations.removeAt(0)
            }
            executeCurrentOperation()
        } else {
            activeOperation = null
        }
    }

    private fun executeCurrentOperation() {
        busy = true
        activeOperation?.headers?.put("Session-Id", sessionId)
        activeOperation?.request(object : Networking.ICallback {
            override fun ok(result: Networking.Result) {
                busy = false
                // A missing Session-Id response header keeps the previous id; only the first value
                // is used.
                sessionId = result.headers["Session-Id"]?.get(0) ?:
                        sessionId
                activeOperation?.operationCallback?.onSuccessRequest(result)
                activateFirstEnqueuedOperation()
            }

            override fun fail(statusCode: Int, e: Exception) {
                busy = false
                activeOperation?.operationCallback?.onFailureRequest(statusCode, e)
            }
        })
    }

    fun enqueueOperation(operation: SyncHttpOperation) {
        synchronized(this) {
            enqueuedOperations.add(operation)
        }
        if (activeOperation == null) {
            activateFirstEnqueuedOperation()
        }
    }

    fun removeAllOperations() {
        if (!busy) {
            activeOperation = null
            enqueuedOperations.clear()
        }
    }

    fun removeCurrentOperation() {
        if (!busy) {
            activeOperation = null
            activateFirstEnqueuedOperation()
        }
    }

    fun retryCurrentOperation() {
        if (!busy && activeOperation != null) {
            executeCurrentOperation()
        }
    }
}
