/*
 * Shows this layout as a floating system overlay window at a given top-left point, fading it in
 * when added and out before removal. A caller may use calculateViewSize to measure the bubble
 * before choosing a position, then call addToWindowManager; hide later fades the bubble out and
 * detaches it through removeFromWindowManager, which does nothing if the view is not attached.
 * Subclasses may override the placement and margin.
 */
package com.zalviria.sdk.sdkless.views.floatingtask.bubble

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.Size
import android.view.Gravity
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.widget.LinearLayout

open class BubbleView(context: Context) : LinearLayout(context) {

    /**
     * Used as the duration of both the fade-in and the fade-out.
     */
    private val SHOW_ANIMATION_TIME_MS = 300L

    open fun addToWindowManager(position: Point, bubbleIsBelow: Boolean) {
        val windowLayoutParams = WindowManager.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSPARENT
        ).apply {
            // Anchoring to top-start makes x and y pixel offsets from the screen's top-left
            // corner.
            gravity = Gravity.TOP or Gravity.START
            x = position.x
            y = position.y
        }

        // Starting fully transparent keeps the first frame hidden, so the fade-in does not flash.
        alpha = 0f
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.addView(this, windowLayoutParams)
        animate().apply {
            duration = SHOW_ANIMATION_TIME_MS
            alpha(1f)
            withEndAction {
                this@BubbleView.visibility = this@BubbleView.visibility
            }
        }
    }

    /**
     * Measures the bubble without constraints and returns its width and height as a Size object.
     */
    fun calculateViewSize(): Size {
        // Unspecified specs let the view report its natural content size.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return Size(measuredWidth, measuredHeight)
    }

    /**
     * Hide animation of the view
     */
    fun hide() {
        animate().apply {
            duration = SHOW_ANIMATION_TIME_MS
            alpha(0f)
            withEndAction {
                removeFromWindowManager()
            }
        }
    }

    /**
     * Remove the view from the window manager
     */
    fun removeFromWindowManager() {
        //Prevent crash due to the view is not attached to any window.
        if (!isAttachedToWindow) return

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeView(this)
    }

    open fun getMargin(): Int {
        return 0
    }

}
