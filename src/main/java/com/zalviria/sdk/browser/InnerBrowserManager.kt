package com.zalviria.sdk.browser

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.webkit.WebView

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.networking.syncOperationQueue.RenderContentType
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.utils.AlertUtils

import javax.inject.Inject

import org.json.JSONObject

private const val LOG_TAG = "UZInnerBrowserManager"

/**
 * Hosts the SDK's own web view: it opens the study's welcome URL, shows the HTML the study server
 * sends, tells the page the video question results and hands the page's commands to the
 * coordinator. The view outlives the states that show it, until destroy().
 */
class InnerBrowserManager : IManager {

    @Inject
    lateinit var log: Log

    @Inject
    lateinit var alertUtils: AlertUtils

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    internal lateinit var mapper: InnerBrowserMapper

    @Inject
    lateinit var coordinatorFactory: CoordinatorFactory

    internal var model = InnerBrowserModel()
        private set

    var view: InnerBrowserView? = null
        private set

    /**
     * The activity the pages are shown in, from start() until stop(); the pages' dialogs open
     * there.
     */
    internal var activity: Activity? = null
        private set

    private var callback: IBrowserCallback? = null

    /**
     * Content rendered before the view exists; start() loads it instead of the welcome URL.
     */
    private var pendingLoad: ((InnerBrowserView) -> Unit)? = null

    /**
     * Scripts for the page being loaded, run once it has finished.
     */
    private val pendingScripts = ArrayList<String>()

    private var loading = false

    private var connectionLostAlert: AlertDialog? = null

    fun setCallback(callback: IBrowserCallback) {
        this.callback = callback
    }

    /**
     * Makes the view ready to be shown. The first start of a study builds it and opens the welcome
     * URL.
     */
    fun start(activity: Activity) {
        this.activity = activity
        mapper.fill(model)

        val browserView = view ?: InnerBrowserView(applicationContext).also {
            view = it
            val request = pendingLoad
            pendingLoad = null
            if (request != null) {
                request(it)
            } else {
                model.url?.let { url -> load { page -> page.loadUrl(url) } }
            }
        }
        browserView.onResume()

        // When the recording does not take every view, this one is added to it.
        if (!model.recordAllViews) {
            recordManager.setViewTorecord(browserView)
        }
    }

    fun stop() {
        view?.let {
            recordManager.deleteViewFromViewsToRecord(it)
            it.onPause()
        }
        connectionLostAlert?.dismiss()
        connectionLostAlert = null
        activity = null
    }

    fun destroy() {
        stop()
        view?.let {
            it.removeFromParent()
            it.removeWebClients()
            it.destroy()
        }
        view = null
    }

    override fun reset() {
        model = InnerBrowserModel()
        pendingLoad = null
        pendingScripts.clear()
        loading = false
    }

    /**
     * Shows the server's HTML, with the study's URL as base for its links; the page is then told
     * the content type and the questionnaire JSON.
     */
    internal fun renderContent(type: RenderContentType, html: String?, json: JSONObject? = null) {
        load { it.loadDataWithBaseURL(model.url, html ?: "", MIME_TYPE, ENCODING, null) }
        callPage("renderContent", JSONObject.quote(type.toString()), json.toString())
    }

    /**
     * Shows the task description again, its button labelled with buttonText.
     */
    fun renderReadMoreHtml(description: String?, buttonText: String) {
        load { it.loadDataWithBaseURL(model.url, description ?: "", MIME_TYPE, ENCODING, null) }
        callPage("renderReadMore", JSONObject.quote(buttonText))
    }

    fun videoQuestionSuccess() {
        callPage("videoQuestionSuccess")
    }

    fun videoQuestionSkip() {
        callPage("videoQuestionSkip")
    }

    fun videoQuestionTechError(error: String?) {
        callPage("videoQuestionTechError", JSONObject.quote(error ?: ""))
    }

    internal fun onCommand(command: String, argument: String) {
        callback?.onCommand(command, argument)
    }

    internal fun onPageFinished(webView: WebView) {
        if (webView !== view || !loading) return

        loading = false
        pendingScripts.forEach { webView.evaluateJavascript(it, null) }
        pendingScripts.clear()
    }

    /**
     * A page that fails or passes the timeout stops loading, and the user may retry it or quit the
     * study.
     */
    internal fun onPageError(webView: WebView, description: String) {
        if (webView !== view) return

        log.d(LOG_TAG, "Page not loaded: $description")
        loading = false
        webView.stopLoading()

        val activity = activity ?: return
        connectionLostAlert?.dismiss()
        connectionLostAlert = alertUtils.buildAlertDialogNoCancelable(
            activity,
            model.connectionLostTitle,
            model.connectionLostMessage,
            model.connectionLostRetry,
            model.connectionLostQuit,
            object : AlertUtils.AlertCallback() {
                override fun onAcceptAction() {
                    connectionLostAlert = null
                    loading = true
                    view?.reload()
                }

                override fun onCancelAction() {
                    connectionLostAlert = null
                    coordinatorFactory.get()?.finalizeStudy(true)
                }
            }
        ).also { it.show() }
    }

    private fun load(request: (InnerBrowserView) -> Unit) {
        pendingScripts.clear()
        loading = true
        view?.let(request) ?: run { pendingLoad = request }
    }

    /**
     * Calls a function of the page if it has one, once the page has loaded.
     */
    private fun callPage(function: String, vararg arguments: String) {
        val script = "if (window.$function) $function(${arguments.joinToString(",")});"
        if (loading) {
            pendingScripts.add(script)
        } else {
            view?.evaluateJavascript(script, null)
        }
    }
}

private const val MIME_TYPE = "text/html"

private const val ENCODING = "UTF-8"
