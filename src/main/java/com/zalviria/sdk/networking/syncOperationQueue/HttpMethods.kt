/*
 * HTTP verbs that SyncHttpOperation.request dispatches on to choose the Networking call.
 */
package com.zalviria.sdk.networking.syncOperationQueue

enum class HttpMethods {
    GET,
    POST
}
