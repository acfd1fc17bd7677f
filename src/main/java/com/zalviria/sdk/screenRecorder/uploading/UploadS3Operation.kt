/*
 * Uploads one clip through a chain of two requests. A GET to "signurl" sends the user properties
 * plus the file name as a form-encoded query. A signed URL is read from the "description" field of
 * the JSON reply, and the file is then sent by PUT as video/mp4 to that URL. Any error, or a
 * missing URL, calls retryOperation from BaseOperation. On success the local file is deleted,
 * finished is set and the queue manager is notified.
 */
package com.zalviria.sdk.screenRecorder.uploading

import com.android.volley.Request
import com.android.volley.VolleyError
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.utils.ConnectivityUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Operations to upload the video to S3.
 */
class UploadS3Operation(
    queueManager: QueueManager,
    private val apiClient: APIClient,
    private val userProperties: Map<String, Any>,
    val file: File,
    log: Log,
    connectivityUtils: ConnectivityUtils
) : BaseOperation(queueManager, log, connectivityUtils) {

    companion object {
        const val TAG = "UploadS3Operation"
        const val SIGN_PATH_URL = "signurl"
    }

    init {
        log.i(TAG, "L15E003","Creating upload operation with filename: " + file.name)
    }

    override fun packetDescription(): String {
        return TAG +
                " file: " + file.name
    }

    /**
     * Entry point of the operation; the rest of the chain runs inside the request callbacks.
     */
    override fun request() {
        // First we request to the server a video upload URL
        getFileUploadUrl(file)
    }

    private fun getFileUploadUrl(file: File) {
        log.i(TAG,"L15E009", "Requesting upload url for file: " + file.name + " retries: " + retryAttempts)
        // Copied so that adding "filename" does not change the properties map shared by every clip
        // of the session.
        val properties = userProperties.toMutableMap()
        properties["filename"] = file.name
        // Gives e.g. "client=1&study=2&user=3&task=12&taskSessionId=abc&filename=clip.mp4", with
        // each key and value form-encoded.
        var path = urlEncodeUTF8(properties)
        path = "$SIGN_PATH_URL?$path"
        apiClient.jsonRequestWithMethod(
            Request.Method.GET,
            path,
            null,
            null) { json: JSONObject?, error: VolleyError? ->
            if (error != null) {
                // The body may be null on error, in which case an empty string is logged.
                val responseString = (json?.toString()) ?: ""
                log.e(TAG,"L15E010", "Response: request upload url error: " + file.name + " connection " + connectivityUtils.connectionTypeAsString + " retries: " + retryAttempts + " statusCode: " + (error.networkResponse?.statusCode ?: 0) + " json: " + responseString)
                retryOperation()
                return@jsonRequestWithMethod
            }
            // The signed URL is read from "description"; the else branch covers a null body or a
            // missing key.
            val url = json?.opt("description") as String?
            if (url != null) {
                uploadFile(file, url)
            } else {
                this.log.e(TAG,
                    "L15E011",
                    "Response: error upload url is nil: " + file.name + " retries: " + retryAttempts)
                retryOperation()
            }
        }
    }

    /**
     * Pairs are joined with "&" in the map's iteration order; the separator is added only once
     * something has already been written.
     */
    private fun urlEncodeUTF8(map: Map<*, *>): String {
        val sb = StringBuilder()
        for ((key, value) in map) {
            if (sb.isNotEmpty()) {
                sb.append("&")
            }
            sb.append(
                String.format(
                    "%s=%s",
                    key.toString().urlEncodeUTF8(),
                    value.toString().urlEncodeUTF8()
                )
            )
        }
        return sb.toString()
    }

    private fun String.urlEncodeUTF8(): String {
        try {
            // UTF-8 is a charset every JVM must support, so the catch branch logs and rethrows
            // only in a broken runtime.
            val encoded = URLEncoder.encode(this, "UTF-8")
            return encoded
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
            val trace = android.util.Log.getStackTraceString(ex)
            log.e(TAG, "L77E0503", trace)
            throw UnsupportedOperationException(ex)
        }
    }

    private fun uploadFile(file: File, url: String) {
        log.i(TAG,"L15E014", "Uploading file: " + file.name + " url: " + url)
        apiClient.fileRequestURL(
            url,
            Request.Method.PUT,
            mapOf("Content-Type" to "video/mp4"),
            file
        ) { error : VolleyError? ->
            if (error != null) {
                log.e(TAG,
                    "L77E0502",
                    "Response: error uploading video: " + file.name + " statusCode: " + (error.networkResponse?.statusCode ?: 0) + " networkTimeMs: " + error.networkTimeMs + " retries: " + retryAttempts + " connection: " + connectivityUtils.connectionTypeAsString + " " + error.networkResponse)
                retryOperation()
                return@fileRequestURL
            }
            log.i(TAG,"L15E018", "Uploading file: " + file.name + " finished successfully")
            operationSuccess()
        }
    }

    private fun operationSuccess() {
        // Remove the clip from the filesystem
        try {
            // A failed delete is only logged as a warning; the upload still counts as successful.
            file.delete().let { deleted ->
                if (!deleted) log.w(TAG, "L15E017", "Error deleting video file: ${file.path}")
            }
        } catch (ex: Exception) {
            log.w(TAG, "L15E017", "Error deleting video file: ${file.path} exception: ${ex.message}")
        }
        // Marked finished before the queue manager is told, so the queue sees the completed state.
        finished = true
        queueManager.onSuccess(this)
    }
}
