/*
 * Hosts whatever views SDKLessPresentationManager hands it, reporting start and stop so the
 * manager knows when it can draw directly and when it must launch this activity first. If the
 * manager was not injected or has no view controller, the activity opens the app's launch screen
 * and closes itself. It also starts the screen-sharing permission request and passes a granted
 * result back to the view controller.
 */
package com.zalviria.sdk.sdkless

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.zalviria.sdk.R
import com.zalviria.sdk.base.BaseActivity
import com.zalviria.sdk.coordinator.CoordinatorInit
import javax.inject.Inject

/**
 * The activity with the only responsibility of drawing views from the SDKLessPresentationManager
 */
class SDKLessActivity : BaseActivity() {

    @Inject
    lateinit var sdkLessPresentationManager: SDKLessPresentationManager

    override fun isStatusBarLightColored(): Boolean {
        return false
    }

    override fun isNavigationBarLightColored(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdkless_activity)
        val injector = CoordinatorInit.component
        // If no component is available, the manager stays uninitialized and onStart opens the app instead.
        injector?.inject(this)
    }

    override fun onStart() {
        super.onStart()
        if (::sdkLessPresentationManager.isInitialized && sdkLessPresentationManager.viewController != null) {
            sdkLessPresentationManager.onActivityStart(this)
        } else {
            SDKLessPresentationManager.openZalviriaApp(this)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // The manager clears its activity reference here, so later showView calls relaunch this
        // activity instead of drawing into a stopped one.
        if (::sdkLessPresentationManager.isInitialized) sdkLessPresentationManager.onActivityStop(this)
    }

    override fun onBackPressed() {
        // Do not allow
    }

    /**
     * Replaces all current children, while addView instead stacks the new view over them, each
     * sized to fill the layout.
     */
    fun showView(view: View) {
        val layout = findViewById<RelativeLayout>(R.id.sdkless_activity)
        layout.removeAllViews()
        addView(view)
    }

    fun addView(view: View) {
        val layout = findViewById<RelativeLayout>(R.id.sdkless_activity)
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        layout.addView(view, lp)
    }

    fun requestScreenSharing() {
        CoordinatorInit.component?.getStudyManager()?.virtualDisplayHandler?.createMediaProjectionRequest(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001: media projection request
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // Only a successful result with data is forwarded; cancellations are ignored.
            sdkLessPresentationManager.viewController?.onMediaProjectionReceived(data)
        }
    }

}
