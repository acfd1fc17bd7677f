/*
 * Sends HTTP requests through one Volley queue per client: raw file uploads go to an absolute URL,
 * and JSON requests go to paths under the base URL. Each method builds a request, attaches the
 * caller's headers if given, adds the request to the queue and reports back only through its
 * completion callback. That callback gets the VolleyError on failure.
 */
package com.zalviria.sdk.screenRecorder.uploading

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.zalviria.sdk.log.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

/**
 * Class for API requests, with volley library
 */
open class APIClient(val context: Context, private val baseUrl: String, internal val log: Log) {

    companion object {
        const val TAG = "APIClient"
    }

    private var requestQueue: RequestQueue

    init {
        requestQueue = Volley.newRequestQueue(this.context)
    }

    /**
     * The url is used exactly as given and is not joined to baseUrl. Completion gets null only
     * when the response status is below 300.
     */
    open fun fileRequestURL(url: String, method: Int = Request.Method.POST, headers: Map<String, String>?, body: File,
                            completion: (_: VolleyError?) -> Unit) {

        val errorListener = Response.ErrorListener { error ->
            completion(error)
        }

        val stringRequest = object : Request<NetworkResponse>(method, url, errorListener) {

            override fun getBody(): ByteArray {
                // The whole file is read into memory. If reading fails, the request fails with a
                // VolleyError instead of sending a body.
                val byteArray = ByteArray(body.length().toInt())
                try {
                    val buf = BufferedInputStream(FileInputStream(body))
                    buf.read(byteArray, 0, byteArray.size)
                    buf.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val stackTraceString = android.util.Log.getStackTraceString(e)
                    log.e(TAG, "L15E013", "Error: file data is nil $stackTraceString")
                    throw VolleyError(e)
                }

                return byteArray
            }

            // Headers passed by the caller replace Volley's defaults entirely, while null keeps
            // the defaults.
            override fun getHeaders(): MutableMap<String, String> {
                return headers?.toMutableMap() ?: super.getHeaders()
            }

            // A status of 300 or more, such as 403, becomes an error response that reaches
            // errorListener; anything lower goes on to deliverResponse with cache headers parsed
            // from the response.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<NetworkResponse> {
                return if (response?.statusCode!! >= 300) {
                    Response.error(VolleyError(response))
                } else {
                    Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
                }
            }

            // this part will handle what to do with the response
            override fun deliverResponse(response: NetworkResponse?) {
                // The response body is not passed on, so completion(null) is the only signal that
                // the upload finished.
                if (response?.statusCode!! >= 300) {
                    completion(VolleyError(response))
                } else {
                    completion(null)
                }

            }

        }

        // Each try waits 12500 ms before timing out, and the retry count and backoff use Volley's
        // defaults.
        val socketTimeout = 12500
        val retryPolicy: RetryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        stringRequest.retryPolicy = retryPolicy

        requestQueue.add(stringRequest)

    }

    /**
     * Completion receives either the parsed JSON with a null error, or null with the error.
     */
    open fun jsonRequestWithMethod(method: Int = Request.Method.GET, path: String?, headers: Map<String, String>?, body: JSONObject?,
                              completion: (_: JSONObject?, e: VolleyError?) -> Unit) {

        // With path "merge" the request goes to baseUrl followed by "/merge", and a null path
        // targets baseUrl itself.
        val requestURL = if (path != null) "$baseUrl/$path" else baseUrl

        val responseListener = Response.Listener<JSONObject> {
            completion(it, null)
        }

        val errorListener = Response.ErrorListener { error ->
            completion(null, error)
        }

        val jsonObjectRequest = object : JsonObjectRequest(method, requestURL, body, responseListener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                return headers?.toMutableMap() ?: super.getHeaders()
            }
        }

        requestQueue.add(jsonObjectRequest)
    }

}
