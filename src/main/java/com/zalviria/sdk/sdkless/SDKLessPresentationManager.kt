package com.zalviria.sdk.sdkless

import android.content.Context
import android.content.Intent
import android.view.View
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.sdkless.views.floatingtask.TaskButton
import com.zalviria.sdk.sdkless.views.floatingtask.bubble.BubbleView
import javax.inject.Inject

/**
 * The SDKLessPresentationManager manages all the presentation during a SDKless study
 * E.g. Controls:
 *  - adding a view to the activity
 *  - show any necessary bubble views (task reminder, etc)
 */
class SDKLessPresentationManager : IManager {

    @Inject
    lateinit var appContext: Context

    /**
     * Task button to give user the feedback about status
     */
    var taskButton: TaskButton? = null

    /*
    Active bubble view
     */
    var bubbleView: BubbleView? = null

    var activity: SDKLessActivity? = null
    var viewController: SDKLessPresentationManagerViewController? = null

    private var viewToShow: View? = null

    /**
     * With no activity, the view waits in viewToShow until onActivityStart adds it; a second call
     * before then replaces the waiting view.
     */
    fun showView(view: View) {
        if (activity == null) {
            viewToShow = view
            presentActivity()
        } else {
            activity?.showView(view)
        }
    }

    fun addView(view: View) {
        // With no activity there is nothing to add to, so this behaves like showView.
        if (activity == null) {
            showView(view)
        } else {
            activity?.addView(view)
        }
    }

    private fun presentActivity() {
        val intent = Intent(appContext, SDKLessActivity::class.java)
        // NEW_TASK is required when starting from an application context, and CLEAR_TASK drops the
        // activities already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        appContext.startActivity(intent)
    }

    fun onActivityStart(activity: SDKLessActivity) {
        this.activity = activity
        // The controller learns whether a waiting view is about to be added, before it is added.
        viewController?.onActivityStart(activity, viewToShow != null)
        viewToShow?.let {
            activity.addView(it)
            viewToShow = null
        }
    }

    fun onActivityStop(activity: SDKLessActivity) {
        viewController?.onActivityStop(activity)
        // Cleared after the stop callback so the next showView launches the activity again.
        this.activity = null
    }

    fun isShowingView(): Boolean {
        return activity != null
    }

    override fun reset() {
        activity = null
        viewController = null
        taskButton = null
        bubbleView = null
        viewToShow = null
    }

    /** Show a Bubble View positioned relative to the floating button, if the button is visible.
     * Any previous bubble view is removed.
     * @param view BubbleView to show
     */
    fun showBubbleView(view: BubbleView?) {
        if(bubbleView != null && bubbleView == bubbleView) {
            // The previous bubble is always removed before the new one is handled.
            bubbleView?.removeFromWindowManager()
        }
        if(view != null) {
            // The bubble is positioned against the task button and shown only while that button is
            // visible.
            if (taskButton != null && taskButton == taskButton && taskButton?.view?.visibility == View.VISIBLE) {
                taskButton?.let {
                    val position = it.calculatePositionForBubble(view.calculateViewSize(), view.getMargin())
                    view.addToWindowManager(position.first, position.second)
                }
            }
        }
        // Stored even when not shown, so hideBubbleView still clears it.
        bubbleView = view
    }

    /**
     * Removes active bubble view from the screen
     * @param animated if true view has animation to disappear, else it disappears without animation
     */
    fun hideBubbleView(animated: Boolean) {
        if(animated) {
            bubbleView?.hide()
        } else {
            bubbleView?.removeFromWindowManager()
        }
        // Cleared on both paths so the next showBubbleView finds no active bubble.
        bubbleView = null
    }

    companion object {

        /**
         * Does nothing if the package has no launch intent.
         */
        fun openZalviriaApp(context: Context) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                context.startActivity(it)
            }
        }
    }
}
