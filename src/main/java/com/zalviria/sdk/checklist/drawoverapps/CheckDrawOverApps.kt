/*
 * Guides the user to grant the draw-over-other-apps permission. start() finishes at once if the
 * permission is already held, renders into the TemplateView when one is set, and otherwise defers
 * to the callback. When the permission is missing, the action button opens the system overlay
 * settings for this package and polls on the main looper until it is granted, then brings
 * ZalviriaActivity back to the front. Success is reported through finish() or a button press.
 * setCallback and setModel must run before start, getView or configureView, because those
 * dereference both with !!.
 */
package com.zalviria.sdk.checklist.drawoverapps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zalviria.sdk.R
import com.zalviria.sdk.checklist.CheckListTypes
import com.zalviria.sdk.checklist.ICheckCallback
import com.zalviria.sdk.checklist.ICheckInterface
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.template.ITemplateViewActions
import com.zalviria.sdk.template.TemplateView

import org.json.JSONObject

/**
 * This check is used to check and guide the user to grant draw over other apps permission.
 */
class CheckDrawOverApps : ICheckInterface {

    /**
     * When this is null, isPermissionGranted returns false and every !! use throws.
     */
    private var callback: ICheckCallback? = null
    private var model: CheckDrawOverAppsModel? = null
    private var template: TemplateView? = null
    private var view: View? = null
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread whichever thread
     * posts it.
     */
    private val checkPermissionHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper after the overlay settings screen is opened. Once the permission is
     * granted it brings ZalviriaActivity back with REORDER_TO_FRONT and stops reposting.
     */
    private val checkPermissionRunnable: Runnable = object : Runnable {
        override fun run() {
            // Does not report success itself. It only returns the user to the activity; completion
            // comes from onPermissionsChanged or a later button press.
            if (isPermissionGranted()) {
                val intent = Intent(callback!!.getCurrentContext(), ZalviriaActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                callback!!.getCurrentContext().startActivity(intent)
            } else {
                // Reposts itself every 50 ms while the permission is missing. The loop ends only
                // once the permission is granted or finish() clears the handler.
                checkPermissionHandler.postDelayed(this, 50)
            }
        }
    }

    private val templateActions = object : ITemplateViewActions {
        override fun actionButtonPressed() {
            if (isPermissionGranted()) {
                callback!!.checkSuccess(true)
            } else {
                val currentContext = callback!!.getCurrentContext()
                // The "package:" URI opens the overlay settings page for this app rather than the
                // general list.
                currentContext.startActivity(Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + currentContext.packageName)
                ))

                // The first poll runs 100 ms after the settings screen is launched, and later
                // polls run every 50 ms.
                checkPermissionHandler.postDelayed(checkPermissionRunnable, 100)
            }
        }

        override fun secondaryButtonPressed() {
            // no secondary button in draw over apps permissions
        }
    }

    private fun finish() {
        // Passing null removes all pending posts on this handler, which stops any polling loop
        // before success is reported.
        checkPermissionHandler.removeCallbacksAndMessages(null)
        callback!!.checkSuccess(true)
    }

    private fun isPermissionGranted(): Boolean {
        return callback?.let {
            Settings.canDrawOverlays(it.getCurrentContext())
        } ?: false
    }

    override fun configureView() {
        template!!.setNavigationTitle(model!!.title)
        // getView inflates the view on first use and caches it, so repeated configureView calls
        // reuse the same view.
        template!!.setViewContent(getView(), true)
        template!!.setActionsCallback(templateActions)
        template!!.setShowButtonContainer(true, true)
        template!!.setSingleButtonMode(true, true)
        template!!.setActionButtonEnabled(true)
        template!!.setActionButtonText(model!!.buttonText)
    }

    override fun getActions(): ITemplateViewActions {
        return templateActions
    }

    override fun getName(): String {
        return CheckListTypes.DRAW_OVER_APPS.checkName
    }

    override fun getView(): View {
        // The view is built once. Model changes made after the first call are not shown.
        if (view == null) {
            view = (callback!!.getCurrentContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater).inflate(
                    R.layout.check_draw_over_apps, null, false)

            // The text uses a safe call, but the colour uses !!, so a missing model throws here.
            view!!.findViewById<TextView>(R.id.check_draw_over_apps_description).apply {
                this.text = model?.description
                this.setTextColor(model!!.descriptionColor)
            }

            view!!.findViewById<TextView>(R.id.check_draw_over_apps_hint).apply {
                this.text = model?.hint
                this.setTextColor(model!!.hintColor)
            }

        }

        return view!!
    }

    override fun onPause() {}

    override fun onPermissionsChanged() {
        // If the permission is still missing, nothing happens and any polling continues.
        if (isPermissionGranted()) {
            finish()
        }
    }

    override fun onResume() {

    }

    override fun onBackButtonPressed() {
    }

    override fun setCallback(callback: ICheckCallback?) {
        this.callback = callback
    }

    override fun setModel(obj: JSONObject?) {
        // Builds a new model on each call. A null obj gives the model's default texts.
        this.model = CheckDrawOverAppsModel(obj)
    }

    override fun setTemplate(template: TemplateView?) {
        this.template = template
    }

    override fun start() {
        if (isPermissionGranted()) {
            finish()
        } else {
            // Without a template there is nowhere to render, and configureView would throw on
            // template!!.
            if (template != null) {
                configureView()
            } else {
                callback!!.needsStartActivity()
            }
        }
    }

}
