/*
 * Owns one lazily built TooltipView fed by TooltipModelMapper, and turns a touch or a delayed
 * timeout into a TooltipDismiss action on the state machine. Timers are posted on the view, so
 * auto-dismiss does nothing until getTooltipView has created it, and reset drops both the view and
 * any pending timer.
 */
package com.zalviria.sdk.task.tooltip

import android.app.Activity
import android.view.MotionEvent
import android.view.View

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionIdentifier

import javax.inject.Inject

class TooltipManager : IManager {

    @Inject
    lateinit var stateMachine: StateMachine
    @Inject
    lateinit var tooltipModelMapper: TooltipModelMapper

    private var view: TooltipView? = null
    private var model = TooltipModel()

    /**
     * Cancelling first means a touch followed by the timer doesn't send the action twice.
     */
    private fun dismissTooltip() {
        view?.removeCallbacks(dismissTooltipRunnable)
        stateMachine.doAction(ActionIdentifier.TooltipDismiss)
    }

    private val dismissTooltipRunnable: Runnable =
        Runnable { dismissTooltip() }

    /**
     * The view is built only on the first call after construction or reset; later calls refill the
     * shared model but return the existing view, whose text was generated once.
     */
    fun getTooltipView(activity: Activity): TooltipView {
        tooltipModelMapper.fill(model)
        if (view == null) {
            view = TooltipView(
                activity,
                model
            ).also {
                // Returning false leaves the touch unconsumed.
                it.setOnTouchListener { view: View, motionEvent: MotionEvent ->
                    dismissTooltip()
                    false
                }
            }
        }

        return view!!
    }

    override fun reset() {
        view?.removeCallbacks(dismissTooltipRunnable)
        view = null
    }

    /**
     * Fires dismissTooltip after DISMISS_MILLISECONDS_TIMEOUT unless stopAutoDismissTooltip or
     * reset removes it first.
     */
    fun startAutoDismissTooltip() {
        view?.postDelayed(
            dismissTooltipRunnable,
            DISMISS_MILLISECONDS_TIMEOUT
        )
    }

    fun stopAutoDismissTooltip() {
        view?.let {
            it.removeCallbacks(dismissTooltipRunnable)
        }
    }


}
