/*
 * Describes one HTTP request, with URL, JSON body, headers, timeout, method and result callback,
 * and sends it through the injected Networking. Every instance starts with a 10-second timeout and
 * JSON Accept and Content-Type headers.
 */
package com.zalviria.sdk.networking.syncOperationQueue

import com.zalviria.sdk.networking.Networking
import java.net.URI
import javax.inject.Inject
import org.json.JSONException

open class SyncHttpOperation {
    @Inject
    lateinit var networking: Networking

    open var url: String = ""
    @get:Throws(JSONException::class)
    open var body: String = ""

    var headers: HashMap<String, String> = HashMap()

    var timeout: Int = 0
    var method: HttpMethods? = null
    var operationCallback: SyncOperationCallback? = null

    init {
        timeout = DEFAULT_MILLISECONDS_TIMEOUT
        headers.put("Accept", "application/json")
        headers.put("Content-Type", "application/json")
    }

    /**
     * GET sends neither headers nor body; a null method sends nothing, and the callback is never
     * called.
     */
    fun request(callback: Networking.ICallback) {
        when (method) {
            HttpMethods.GET -> {
                networking.loadGetAsync(URI(url), true, callback, timeout)
            }
            HttpMethods.POST -> {
                networking.loadPostJSONAsync(URI(url), headers, body, callback, timeout)
            }
            else -> { }
        }
    }
}
