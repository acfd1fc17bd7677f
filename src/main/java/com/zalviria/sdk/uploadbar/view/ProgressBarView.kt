/*
 * Draws a rounded, bordered progress bar whose fill covers a fraction of the width. Setting
 * progress or scale invalidates the view, and onDraw then redraws the outline and clips the fill
 * to the progress width. setBarColor replaces the fill paint, either at once or through an ARGB
 * animation. That animation runs for PRESENT_INTERVAL, and any earlier one is cancelled first.
 */
package com.zalviria.sdk.uploadbar.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.zalviria.sdk.extensions.heightDecimal
import com.zalviria.sdk.extensions.measuredHeightDecimal
import com.zalviria.sdk.extensions.measuredWidthDecimal
import com.zalviria.sdk.extensions.update
import com.zalviria.sdk.extensions.widthDecimal

@SuppressLint("ViewConstructor")
internal class ProgressBarView(
    context: Context,
    private var barColor: Int,
    private val borderColor: Int
) : View(context) {
    private lateinit var borderPaint: Paint
    private lateinit var fillPaint: Paint
    /**
     * One RectF is reused for every rectangle in onDraw, so no objects are allocated while
     * drawing.
     */
    private var drawRectF: RectF = RectF()
    var scale: Float = DEFAULT_SCALE
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Used as a fraction of the measured width, with no clamping. For example, 0.25 on a 400 px
     * view clips the fill to 100 px.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var colorAnimation: ValueAnimator? = null

    init {
        createBorderPaint()
        createFillPaint()
    }

    private fun createBorderPaint() {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        borderPaint.strokeWidth = BORDER_WIDTH
        borderPaint.color = borderColor
    }

    private fun createFillPaint() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = barColor }
    }

    /**
     * Rebuilds the fill paint instead of recolouring it, then redraws. Each animation frame goes
     * through this method.
     */
    private fun setBarColor(color: Int) {
        barColor = color
        createFillPaint()
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Scales around the view centre, so the default 0.9 shrinks the bar to 90% on both axes
        // while keeping it centred.
        canvas.scale(scale, scale, widthDecimal / 2, heightDecimal / 2)
        drawRectF.update(0f, 0.5f, measuredWidthDecimal, measuredHeightDecimal - 1f)
        canvas.drawRoundRect(drawRectF, BORDER_RADIUS, BORDER_RADIUS, borderPaint)
        // The full-width rounded fill is drawn inside a clip limited to the progress width, so
        // only the progress part is visible.
        canvas.clipRect(drawRectF.update(0f, 0f, measuredWidth.toFloat() * progress, measuredHeightDecimal))
        drawRectF.update(0f, 0f, measuredWidthDecimal, measuredHeightDecimal - 1f)
        canvas.drawRoundRect(drawRectF, BORDER_RADIUS, BORDER_RADIUS, fillPaint)
        canvas.restore()
    }

    /**
     * Takes the spec sizes whatever the mode. Under a wrap_content spec, the view therefore fills
     * the size its parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Cancelling first stops an earlier animator from overwriting the new colour. An animated
     * change blends from the current barColor to the target over 300 ms.
     */
    fun setBarColor(color: Int, animated: Boolean) {
        colorAnimation?.cancel()
        if (animated) {
            colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), barColor, color)
            colorAnimation?.duration = PRESENT_INTERVAL
            colorAnimation?.addUpdateListener {
                setBarColor(it.animatedValue as Int)
            }

            colorAnimation?.start()
        } else {
            setBarColor(color)
        }
    }
}
