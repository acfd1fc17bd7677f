/*
 * Watches the intercept page's link loads. Any URL with the command scheme is consumed and mapped
 * to at most one InterceptManager call, and any other URL is left to the WebView. The
 * request-based callback funnels into the string-based one, so both API paths share the same
 * parsing.
 */
package com.zalviria.sdk.intercept

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalviria.sdk.constants.ZalviriaConstants

import javax.inject.Inject

/**
 * Turns the intercept page's command links (command://accept, decline, close, privacyPolicy,
 * trustPrivacy) into the intercept manager's choices. Other links load as usual.
 */
class InterceptWebViewClient : WebViewClient() {

    @Inject lateinit var interceptManager: InterceptManager

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The scheme match ignores case. Returning false lets the WebView load the link itself.
        if (!url.startsWith(ZalviriaConstants.COMMAND_SCHEME_URL + ":", ignoreCase = true)) {
            return false
        }

        when (url.substringAfter(':').substringBefore('?').trim('/').lowercase()) {
            COMMAND_ACCEPT -> interceptManager.onAccept()
            COMMAND_DECLINE -> interceptManager.onDecline()
            COMMAND_CLOSE -> interceptManager.onClose()
            COMMAND_PRIVACY_POLICY -> interceptManager.onPrivacyPolicy()
            COMMAND_TRUST_PRIVACY -> interceptManager.onTrustPrivacy()
        }
        return true
    }
}

/**
 * All lowercase, since the command name is lowercased before matching.
 */
private const val COMMAND_ACCEPT = "accept"
private const val COMMAND_DECLINE = "decline"
private const val COMMAND_CLOSE = "close"
private const val COMMAND_PRIVACY_POLICY = "privacypolicy"
private const val COMMAND_TRUST_PRIVACY = "trustprivacy"
