package com.zalviria.sdk.browser

import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.zalviria.sdk.utils.AlertUtils

import javax.inject.Inject

/**
 * Shows the pages' alert and confirm dialogs in the activity the inner browser is shown in; the
 * view itself runs on the application context, which cannot hold a dialog.
 */
class InnerBrowserChromeClient : WebChromeClient() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    private var dialog: AlertDialog? = null

    private var result: JsResult? = null

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return showDialog(message, result)
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return showDialog(message, result)
    }

    /**
     * A dialog still open when the view pauses is closed and answered as cancelled.
     */
    fun onPause() {
        dialog?.dismiss()
        dialog = null
        result?.cancel()
        result = null
    }

    private fun showDialog(message: String, result: JsResult): Boolean {
        val activity = innerBrowserManager.activity

        if (activity == null) {
            result.cancel()
            return true
        }

        this.result = result
        dialog = innerBrowserManager.alertUtils.buildAlertDialogNoCancelable(
            activity,
            null,
            message,
            null,
            null,
            object : AlertUtils.AlertCallback() {
                override fun onAcceptAction() {
                    answered()?.confirm()
                }

                override fun onCancelAction() {
                    answered()?.cancel()
                }
            }
        ).also { it.show() }
        return true
    }

    private fun answered(): JsResult? {
        val answered = result
        dialog = null
        result = null
        return answered
    }
}
