/*
 * Shows presented content on top of a tinted full-screen overlay and passes user input to the
 * state machine. onCreate either hands off to invitation or notification handling and finishes at
 * once, or injects dependencies and builds a stack of overlay, centred wrapper, content container
 * and loading view. It then reports itself to the presentation manager. addContent,
 * attachAccessory, setContentBounds and the remove methods all work on that stack.
 * notifyManagerOnFinish links onCreate to finish and decides whether finishing is reported to the
 * manager.
 */
package com.zalviria.sdk.presentation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.zalviria.sdk.base.BaseActivity
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.invitation.InvitationManager
import com.zalviria.sdk.presentation.views.ContainerView
import com.zalviria.sdk.presentation.views.LoadingView
import com.zalviria.sdk.screenRecorder.display.LocalBinder
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.study.StudyManager
import javax.inject.Inject

class ZalviriaActivity : BaseActivity() {
    @Inject
    lateinit var presentationManager: PresentationManager

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var boundsUtils: PresentationBoundsUtils

    @Inject
    lateinit var checkListManager: CheckListManager

    @Inject
    lateinit var stateMachine: StateMachine

    lateinit var baseView: RelativeLayout
    private lateinit var containerWrapper: RelativeLayout
    private lateinit var loadingView: LoadingView
    lateinit var containerView: ContainerView

    /**
     * Track what is attached so that removal and rotation can reach it; each is null when nothing
     * of that kind is shown.
     */
    var currentContent: IPresentable? = null
    var currentAccessory: IAccessory? = null
    var currentContentBounds: PresentationBoundsModel? = null
    /**
     * Cleared on the early-exit paths so that finish does not call the manager there; on the
     * intent-data path the manager was never injected.
     */
    private var notifyManagerOnFinish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent carrying data starts the invitation flow, and the activity closes without
        // building any views.
        if (intent.data != null) {
            val invitationManager: InvitationManager = InvitationManager()
            invitationManager.invitationStart(this)
            notifyManagerOnFinish = false
            this.finish()
        } else {
            CoordinatorInit.component?.run {
                inject(this@ZalviriaActivity)
                // Any non-null action, whatever its value, is handled as a return from a
                // notification and closes the activity.
                intent.action?.let {
                    stateMachine.doAction(ActionIdentifier.AppReturnByNotification)
                    this@ZalviriaActivity.notifyManagerOnFinish = false
                    this@ZalviriaActivity.finish()
                }
                    ?: run {
                        baseView = RelativeLayout(this@ZalviriaActivity).apply {
                            this.setBackgroundColor(presentationManager.model.backgroundColor())
                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                            // Overlay taps are dropped while the manager is animating, so no
                            // OverlayTapped action fires mid-transition.
                            setOnClickListener {
                                if (!presentationManager.animating) stateMachine.doAction(ActionIdentifier.OverlayTapped)
                            }
                            // The overlay stays transparent until the manager has presented;
                            // addContent later sets it to 1.
                            if (!presentationManager.presented) {
                                this.alpha = 0f
                            }
                        }
                        setContentView(baseView)
                        containerWrapper = RelativeLayout(this@ZalviriaActivity).apply {
                            id = wrapperId
                            setBackgroundColor(Color.TRANSPARENT)
                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            ).also {
                                it.addRule(13)
                            }
                        }
                        baseView.addView(containerWrapper)
                        containerView = ContainerView(this@ZalviriaActivity).apply {
                            adjustToWindowInset(this, true, true)
                            id = containerId
                            // Container visibility is taken from the manager, so a recreated
                            // activity matches the current presentation state.
                            if(presentationManager.containerVisible) {
                                this.visibility = View.VISIBLE
                                this.alpha = 1f
                            }
                            else {
                                this.visibility = View.INVISIBLE
                                this.alpha = 0f
                            }
                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            ).also {
                                it.addRule(13)
                            }
                        }
                        containerWrapper.addView(containerView)
                        // Added to baseView after the wrapper, so when visible it covers both the
                        // overlay and the content.
                        loadingView = LoadingView(this@ZalviriaActivity).apply {
                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                            visibility = View.GONE
                        }
                        baseView.addView(loadingView)
                        // Called last, so the whole view stack exists by the time the manager is
                        // told.
                        presentationManager.onActivityCreated(this@ZalviriaActivity)
                    }
            }
                ?: run {
                    // without a component nothing was injected, so skip the manager notification
                    super.finish()
                }
        }

    }

    fun showLoader() {
        loadingView.visibility = View.VISIBLE
    }

    fun hideLoader() {
        loadingView.visibility = View.GONE
    }

    /**
     * super.finish runs first, and the manager is told only while notifyManagerOnFinish is still
     * true.
     */
    override fun finish() {
        super.finish()

        if (notifyManagerOnFinish) {
            presentationManager.onActivityFinished()
        }
        // no animation on activity change
        overridePendingTransition(0, 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code and results are ignored; every callback just makes the checklist manager
        // recheck.
        checkListManager.onPermissionsChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 1001 with non-null data is used; anything else is
        // ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                when {
                    data != null -> {
                        checkListManager.createMediaProjection(data)
                        // The virtual display service is bound only when the study is not
                        // SDK-less.
                        if (!studyManager.isSDKLessStudy()) registerCallback()
                    }
                }
            }
        }
    }

    private fun registerCallback() {
        val intent = Intent(this, VirtualDisplayService::class.java)
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The binding lasts only long enough to register the study manager's listener with the
     * service, then it is released inside onServiceConnected.
     */
    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = (service as LocalBinder)
            val mBoundService = binder.service?.get()
            mBoundService?.registerListener(studyManager.mVirtualDisplayServiceListener)
            unbindService(this)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    /**
     * Back goes to the state machine instead of the default handling, so this method does not
     * close the activity itself.
     */
    override fun onBackPressed() {
        stateMachine.doAction(ActionIdentifier.BackButtonPressed)
    }

    /**
     * Old content is cleared, and the view is detached from any earlier parent, because Android
     * rejects adding a view that already has one. The new view starts fully transparent while the
     * overlay is made fully opaque.
     */
    fun addContent(content: IPresentable) {
        removeContent()
        content.view.parent?.let { (it as ViewGroup).removeView(content.view) }
        currentContent = content
        containerView.addView(content.view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        content.view.alpha = 0f
        baseView.alpha = 1f
        containerView.invalidate()
    }

    /**
     * The accessory builds its layout params from containerId so it is placed relative to the
     * container. Bringing the container to the front keeps it drawn above the accessory inside the
     * wrapper.
     */
    fun attachAccessory(accessory: IAccessory) {
        currentAccessory = accessory
        accessory.view.layoutParams = accessory.layoutParams(containerId)
        containerWrapper.addView(accessory.view)
        containerView.bringToFront()
    }

    /**
     * Removes every child of the container, not only the current content.
     */
    fun removeContent() {
        containerView.removeAllViews()
        currentContent = null
    }

    fun detachAccessory() {
        containerWrapper.removeView(currentAccessory?.view)
        currentAccessory = null
    }

    /**
     * Layout params are requested again after the accessory's own onRotate, so its placement
     * reflects its updated state.
     */
    fun onRotate() {
        currentContent?.onRotate()
        currentAccessory?.also {
            it.onRotate()
            it.view.layoutParams = currentAccessory?.layoutParams(containerId)
        }
    }

    /**
     * Applies the bounds to both the wrapper and the container through boundsUtils, and puts the
     * corner radius on the container.
     */
    fun setContentBounds(contentBounds: PresentationBoundsModel) {
        currentContentBounds = contentBounds
        containerWrapper.layoutParams = boundsUtils.wrapperLayout(contentBounds)
        containerView.layoutParams = boundsUtils.containerLayout(contentBounds)
        containerView.cornerRadius = contentBounds.cornerRadius
    }
}

/**
 * Fixed view ids; accessories are laid out against the container's id.
 */
private const val wrapperId = 71338

private const val containerId = 71337
