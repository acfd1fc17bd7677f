/*
 * A transparent WebView with JavaScript enabled that shows the intercept HTML and serves as an
 * accessory. It gets its web view client from the coordinator component, which routes the page's
 * command links to InterceptManager. It fades itself in and out by animating alpha.
 */
package com.zalviria.sdk.intercept

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout

import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.presentation.IAccessory

import javax.inject.Inject

/**
 * The welcome intercept page, shown as an accessory in the middle of the screen.
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class InterceptView constructor(context: Context) : WebView(context), IAccessory {

    /**
     * If CoordinatorInit.component is null, inject is skipped and reading this field in init
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var interceptWebViewClient: InterceptWebViewClient

    override val view: View
        get() = this

    init {
        // Injection comes first: the client assignment below reads the injected field.
        CoordinatorInit.component?.inject(this)

        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = interceptWebViewClient
    }

    /**
     * Placed the same way whatever reference id is passed: full width, wrapped height, centered in
     * the RelativeLayout parent.
     */
    override fun layoutParams(referenceViewId: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    override fun present(animationTime: Long, onFinish: () -> Unit) {
        // Alpha is set to 0 before the fade starts, so the page never flashes at full opacity.
        // onFinish runs once the animation ends.
        alpha = TRANSPARENT
        animate().setDuration(animationTime).alpha(OPAQUE).withEndAction {
            onFinish()
        }
    }

    override fun dismiss(animationTime: Long, onFinish: () -> Unit) {
        // Fades from the current alpha, which need not be 1.
        animate().setDuration(animationTime).alpha(TRANSPARENT).withEndAction {
            onFinish()
        }
    }
}

private const val TRANSPARENT = 0f

private const val OPAQUE = 1f
