/*
 * Paints a grey full ring, then a red round-capped arc over it whose sweep follows progress. Both
 * strokes share one width, and that width also sets the inset that keeps them inside the view.
 */
package com.zalviria.sdk.sdkless.views.inactivity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalviria.sdk.extensions.px

/**
 * Ring timer of the inactivity popup: the coloured arc is the part of the countdown still left,
 * from 1 (full ring) to 0.
 */
class InactivityCountdownView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val strokeWidth = 6.px.toFloat()
    private val oval = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@InactivityCountdownView.strokeWidth
        color = Color.rgb(205, 205, 205)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@InactivityCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(189, 31, 4)
    }

    /**
     * The value is not clamped. The setter redraws on every assignment, which the popup's
     * countdown makes once per second.
     */
    var progress = 1f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke width, so the stroke stays inside the bounds: a stroke of 6 on a
        // 100-wide view gives an oval from 3 to 97.
        val inset = strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(oval, trackPaint)
        // Starts at 12 o'clock and sweeps clockwise: progress 0.5 gives 180 degrees, ending at 6
        // o'clock.
        canvas.drawArc(oval, -90f, 360f * progress, false, arcPaint)
    }
}
