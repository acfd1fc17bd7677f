/*
 * A full-screen WebView that runs JavaScript and acts as its own IPresentable view. Construction
 * injects the chrome and web view clients from the coordinator component and attaches them, so
 * page events go to those objects; pausing the view also pauses the chrome client.
 */
package com.zalviria.sdk.browser

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.PresentationBoundsModel

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class
InnerBrowserView constructor(context: Context) : WebView(context),
                                                 IPresentable {
    // objects
    @Inject lateinit var chromeClient : InnerBrowserChromeClient
    @Inject lateinit var webClient : InnerBrowserWebViewClient

    override val view : View
        get() = this
    
    init {
        // If component is null nothing is injected, and reading chromeClient below throws
        // UninitializedPropertyAccessException.
        CoordinatorInit.component?.inject(this)
        
        settings.javaScriptEnabled = true
        // Keeps the default user agent and appends the marker.
        settings.userAgentString += " UZSDK"
        webChromeClient = chromeClient
        webViewClient = webClient
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                              ViewGroup.LayoutParams.MATCH_PARENT)
        setLayerType(LAYER_TYPE_HARDWARE,
                     null)
    }

    fun removeWebClients() {
        webChromeClient = null
    }

    // Does nothing when there is no parent or the parent is not a ViewGroup.
    fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun adjustInternalInsets(model: PresentationBoundsModel) {
        super.adjustInternalInsets(model)
    }

    override fun onPause() {
        super.onPause()

        chromeClient.onPause()
    }

    override fun onRotate() {
        super.onRotate()
    }

}
