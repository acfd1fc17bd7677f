/*
 * Runs a checklist step that asks the user to install an app. start shows a wait screen, and after
 * a short delay it swaps in an install screen whose button opens the model's URL with ACTION_VIEW.
 * Once that URL has been opened, a resize or a permissions change shows a confirmation screen:
 * continue reports success and cancel goes back to the install screen. The inflated view is shared
 * by all screens, and appUrlOpened and installReady decide which screen configureView and the
 * resize callback rebuild. setCallback and setModel must run before start or configureView,
 * because nearly every method dereferences callback and model with !!.
 */
package com.zalviria.sdk.checklist.appinstall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalviria.sdk.R
import com.zalviria.sdk.checklist.CheckListTypes
import com.zalviria.sdk.checklist.ICheckCallback
import com.zalviria.sdk.checklist.ICheckInterface
import com.zalviria.sdk.template.IResizable
import com.zalviria.sdk.template.ITemplateViewActions
import com.zalviria.sdk.template.TemplateView
import org.json.JSONException
import org.json.JSONObject

class CheckAppInstall : ICheckInterface {
    private var view: View? = null
    private var appUrlOpened = false
    // True once the wait delay has ended, so a reattached screen rebuilds the current step screen.
    private var installReady = false
    private var callback: ICheckCallback? = null
    private var model: CheckAppInstallModel? = null
    private var template: TemplateView? = null

    /**
     * Delay in milliseconds between showing the wait screen and the install screen, here 2500 ms,
     * or 2.5 seconds.
     */
    private val FEW_MORE_STEPS_DURATION: Long = 2500

    /**
     * Handlers for the install screen. The action button sets appUrlOpened before launching the
     * URL, so a resize or permissions change afterwards rebuilds the confirmation screen instead.
     */
    private val installActions: ITemplateViewActions = object : ITemplateViewActions {
        override fun actionButtonPressed() {
            appUrlOpened = true
            callback!!.getCurrentContext()
                    .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model!!.getAppUrl())))
        }

        // Left empty because the install screen runs in single-button mode.
        override fun secondaryButtonPressed() {
        }
    }

    /**
     * Handlers for the confirmation screen, installed only by showInstallConfirmationView.
     */
    private val confirmInstallActions = object : ITemplateViewActions {
        override fun actionButtonPressed() {
            appUrlOpened = false
            // Detaches the resize callback before reporting success, so later orientation changes
            // no longer rebuild this step's screens.
            template!!.setUpdateOrientationMobileCallback(null)
            callback!!.checkSuccess(true)
        }

        override fun secondaryButtonPressed() {
            // Rebuilding the install screen re-registers the resize callback. Clearing the flag
            // makes later resizes keep the install screen.
            showInstallAppView()
            appUrlOpened = false
        }
    }

    // Rebuilds the current screen for the new orientation
    private val onResizeCallback = IResizable {
        if (appUrlOpened) {
            showInstallConfirmationView()
        } else {
            showInstallAppView()
        }
    }

    override fun onBackButtonPressed() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Shows the confirmation screen whether or not the URL was opened.
     */
    override fun onPermissionsChanged() {
        showInstallConfirmationView()
    }

    /**
     * Inflates the confirmation layout with the model's texts and colours, then switches the
     * template to two enabled, visible buttons.
     */
    private fun showInstallConfirmationView() {
        view = (callback!!.getCurrentContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.check_install_app_confirm, null, false).apply {
                    this.findViewById<TextView>(R.id.check_install_confirm_info).apply {
                        text = model!!.confrimInfo
                        setTextColor(model!!.installInfoColor)
                    }
                    this.findViewById<TextView>(R.id.check_install_confirm_hint).apply {
                        text = model!!.confirmHint
                        setTextColor(model!!.installHintColor)
                    }
                }
        template!!.setViewContent(view, true)
        template!!.setActionsCallback(confirmInstallActions)
        template!!.setShowButtonContainer(true, true)
        template!!.setActionButtonEnabled(true)
        template!!.setSecondaryButtonEnabled(true)
        template!!.setSecondaryButtonVisible(true)
        template!!.setActionButtonText(model!!.confirmButtonContinue)
        template!!.setSecondaryButtonText(model!!.confirmButtonCancel)
        template!!.setSingleButtonMode(false, true)
    }

    private fun showInstallAppView() {
        // If template or deviceUtils is null, the comparison is false, so the portrait layout is
        // used. Only an explicit non-portrait answer picks the landscape layout.
        if (template?.deviceUtils?.isPortrait() == false) {
            view = callback!!.getCurrentContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                        (this as LayoutInflater).inflate(R.layout.check_install_app_landscape, null, false)
                    }
        } else {
            view = callback!!.getCurrentContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                        (this as LayoutInflater).inflate(R.layout.check_install_app, null, false)
                    }
        }

        view!!.findViewById<TextView>(R.id.check_install_info).apply {
            text = model?.installInfo
            setTextColor(model!!.installInfoColor)
        }
        view!!.findViewById<TextView>(R.id.check_install_hint).apply {
            text = model?.installHint
            setTextColor(model!!.installHintColor)
        }
        // Replaces whatever content was showing, either the wait screen or the confirmation
        // screen, and resets the buttons to single-button mode.
        template!!.setViewContent(view, true)
        template!!.setNavigationTitle(model!!.installTitle)
        template!!.setActionsCallback(installActions)
        template!!.setShowButtonContainer(true, true)
        template!!.setSingleButtonMode(true, true)
        template!!.setActionButtonEnabled(true)
        template!!.setActionButtonText(model!!.installButton)
        // From here on, orientation changes call onResizeCallback, which picks the screen from
        // appUrlOpened.
        template!!.setUpdateOrientationMobileCallback(onResizeCallback)
    }

    override fun setCallback(callback: ICheckCallback?) {
        this.callback = callback
    }

    @Throws(JSONException::class)
    override fun setModel(modelJson: JSONObject?) {
        this.model = CheckAppInstallModel(modelJson)
    }

    override fun setTemplate(template: TemplateView?) {
        this.template = template
    }

    /**
     * After the delay, this rebuilds the install screen. If the URL was already opened, it then
     * shows the confirmation screen, whose content and buttons replace the install ones. Before
     * the delay, it shows the wait screen with no title and hides the buttons.
     */
    override fun configureView() {
        if (installReady) {
            showInstallAppView()
            if (appUrlOpened) showInstallConfirmationView()
            return
        }
        template!!.setNavigationTitle(null)
        template!!.setViewContent(getView(), true)
        template!!.setShowButtonContainer(false, false)
    }

    override fun getActions(): ITemplateViewActions {
        return installActions
    }

    override fun getName(): String {
        return CheckListTypes.INSTALL_APP.getCheckName()
    }

    /**
     * Inflates the wait layout only when view is null. Otherwise it returns the shared view as is,
     * even if that holds the install or confirmation content, so start clears view first.
     */
    override fun getView(): View {
        if (view == null) {
            view = callback!!.getCurrentContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                        (this as LayoutInflater).inflate(R.layout.check_install_app_wait, null, false)
                    }
            view!!.findViewById<TextView>(R.id.check_install_wait_title).apply {
                text = model!!.waitTitle
                setTextColor(model!!.waitTitleColor)
            }
            view!!.findViewById<TextView>(R.id.check_install_wait_hint).apply {
                text = model!!.waitInfo
                setTextColor(model!!.waitTitleColor)
            }
        }
        return view!!
    }

    override fun start() {
        // With no URL there is nothing to install, so the step succeeds at once without showing
        // any screen.
        if (model?.getAppUrl() == null) {
            callback!!.checkSuccess(true)
        } else {
            // Reset so that configureView, whether called here or later by the host, shows the
            // wait screen.
            installReady = false
            if (template != null) {
                view = null
                configureView()
            } else {
                // Without a template nothing can be shown here, so the host is asked to start an
                // activity. The delayed task below still runs.
                callback!!.needsStartActivity()
            }
            // Shows the wait screen briefly before the install screen
            Handler(Looper.getMainLooper()).postDelayed({
                installReady = true
                // The template or context may be gone when the delay ends. In that case nothing is
                // shown, but installReady is already true, so the next configureView builds the
                // install screen.
                if (template != null && callback?.getCurrentContext() != null) showInstallAppView()
            }, FEW_MORE_STEPS_DURATION)
        }
    }
}
