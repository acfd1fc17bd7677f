/*
 * Asks the server to merge or process previously uploaded videos once every registered upload
 * operation has finished, and isReady reports whether they all are. The request posts
 * userProperties as JSON. On success or a 404 it marks itself finished and reports success, while
 * other errors go through the shared retry logic.
 */
package com.zalviria.sdk.screenRecorder.uploading

import com.android.volley.Request
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.utils.ConnectivityUtils
import org.json.JSONObject

/**
 * An operation for merging the videos
 */
internal class MergeS3Operation(queueManager: QueueManager,
                                private val apiClient: APIClient,
                                private val userProperties: Map<String, Any>,
                                log: Log, connectivityUtils: ConnectivityUtils): BaseOperation(queueManager, log, connectivityUtils) {

        companion object {
            const val TAG = "MergeS3Operation"
        }

    private var mUploadOperations = ArrayList<UploadS3Operation>()

    fun addUploadDependency(uploadOperation: UploadS3Operation) {
        mUploadOperations.add(uploadOperation)
    }

    override fun isReady(): Boolean {
        // With no dependencies added, all returns true and the merge is ready immediately.
        val dependencyFinished = mUploadOperations.all { it.finished }
        if (!dependencyFinished) log.i(TAG, "L15E029", "Merge operation waiting for dependencies")
        return dependencyFinished
    }

    override fun packetDescription(): String {
        return "MergeS3Operation"
    }

    override fun request() {
        log.i(TAG, "L15E022","Merge operation do request for files: ${mUploadOperations.map { it.file.name }}")
        // A missing videoQuestion key counts as false, and a present value that is not a Boolean
        // throws ClassCastException.
        val videoQuestion = userProperties.getOrDefault("videoQuestion", false) as Boolean
        val endpoind = if (videoQuestion) "process" else "merge"
        // The relative path is joined to the client's base URL, so the target is baseUrl/process
        // or baseUrl/merge.
        apiClient.jsonRequestWithMethod(Request.Method.POST, endpoind, null, JSONObject(userProperties)) { result, error ->
            if (error != null) {
                val resultStr = result?.toString() ?: ""
                val status = error.networkResponse?.statusCode ?: 0
                log.e(TAG, "L15E024","Response: merge error: ${error.message} connection: ${connectivityUtils.getConnectionTypeAsString()} status: $status response: $resultStr")
                // A 404 falls through to the success path below, so it finishes the operation
                // instead of retrying.
                if (status != 404) {
                    retryOperation()
                    return@jsonRequestWithMethod
                }

            }
            log.i(TAG, "L15E025","Task videos merged successfully")
            finished = true
            queueManager.onSuccess(this)

        }
    }
}
