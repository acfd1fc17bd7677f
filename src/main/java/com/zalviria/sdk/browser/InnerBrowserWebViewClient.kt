package com.zalviria.sdk.browser

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalviria.sdk.constants.ZalviriaConstants

import javax.inject.Inject

/**
 * 10 * 1000 ms, so ten seconds. Keep it in step with the message below.
 */
private const val WEB_VIEW_REQUEST_TIMEOUT : Long = 10 *1000
private const val SECONDS_TIMEOUT_ERROR_MESSAGE = "10 seconds timeout"

/**
 * Turns the pages' command links (command://nextState?0=..., command://s/zalviria.aspx?uc=...)
 * into commands for the manager, and a page that fails or does not finish within the timeout into
 * its connection-lost handling.
 */
class InnerBrowserWebViewClient : WebViewClient() {

    @Inject
    lateinit var manager: InnerBrowserManager

    private val handler = Handler(Looper.getMainLooper())

    private var timeoutRunnable: Runnable? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.startsWith(ZalviriaConstants.COMMAND_SCHEME_URL + ":", ignoreCase = true)) {
            return false
        }

        // The command is what stands between the scheme and the query; the query, still encoded,
        // is its argument.
        val command = url.substringAfter(':').substringBefore('?').trim('/')
        manager.onCommand(command, url.substringAfter('?', ""))
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        cancelTimeout()
        timeoutRunnable = Runnable {
            timeoutRunnable = null
            manager.onPageError(view, SECONDS_TIMEOUT_ERROR_MESSAGE)
        }.also { handler.postDelayed(it, WEB_VIEW_REQUEST_TIMEOUT) }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        cancelTimeout()
        manager.onPageFinished(view)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only the page itself counts; a missing image or script does not.
        if (request.isForMainFrame) {
            cancelTimeout()
            manager.onPageError(view, error.description.toString())
        }
    }

    private fun cancelTimeout() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
    }
}
