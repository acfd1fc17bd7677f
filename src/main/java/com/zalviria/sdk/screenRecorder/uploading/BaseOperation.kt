/*
 * Shared base for queued upload packets: it tracks completion and a retry counter, derives its
 * timeout from that counter and reports failures to the QueueManager. Subclasses supply request()
 * and call retryOperation() after a failed attempt. That call either schedules request() again on
 * the main thread or gives up.
 */
package com.zalviria.sdk.screenRecorder.uploading

import android.os.Handler
import android.os.Looper
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.networking.Networking
import com.zalviria.sdk.queue.IPacket
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.utils.ConnectivityUtils

/**
 * Base class for uploading operations
 */
open class BaseOperation(open val queueManager: QueueManager, open val log: Log, open val connectivityUtils: ConnectivityUtils): IPacket{

    companion object {
        const val TAG = "BaseOperation"
        const val MAX_ATTEMPTS = 5
    }

    open var finished: Boolean = false
    var retryAttempts: Int = 0

    private var nextRetryTimestamp: Long = 0L
    override fun getNextRetry(): Long = nextRetryTimestamp
    /**
     * The counter also grows here, so queue-scheduled retries and retryOperation share one attempt
     * count.
     */
    override fun setNextRetry(value: Long) {
        retryAttempts++
        nextRetryTimestamp = value
    }

    override fun getTimeout(): Int = Networking.calculateTimeout(retryAttempts)

    override fun packetDescription(): String {
        return toString()
    }

    override fun generateLogs(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }


    override fun request() {
        throw Exception("Implement in subclass")
    }

    fun retryOperation() {
        // Without connectivity the operation fails at once and the counter is left unchanged.
        if (!connectivityUtils.hasDeviceConnectivity()) {
            val connStr = connectivityUtils.getConnectionTypeAsString()
            log.w(TAG,"L15E020","Error when retrying: $connStr disconnected")
            queueManager.onError(this, "${packetDescription()}: failed, no connectivity")
            return
        }

        retryAttempts++

        if (retryAttempts < MAX_ATTEMPTS) {
            val retryIn = Networking.calculateTimeout(retryAttempts).toLong()
            log.w(TAG, "L15E019", "Retry operation: ${packetDescription()} in: $retryIn ms")
            Handler(Looper.getMainLooper()).postDelayed({
                request()
            }, retryIn)
        } else {
            log.w(TAG,"L15E021","Operation: ${packetDescription()} reached max attempts")
            queueManager.onError(this, "${packetDescription()}: failed, retries: $retryAttempts")
        }
    }

}
