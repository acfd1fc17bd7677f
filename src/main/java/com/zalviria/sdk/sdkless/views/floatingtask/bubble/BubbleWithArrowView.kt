/*
 * Keeps the arrow side in arrowOnTop. The constructor and that property's setter both call
 * updatePadding, and onDraw reads the same flag, so the padding and the painted shape agree on
 * which edge carries the arrow strip.
 */
package com.zalviria.sdk.sdkless.views.floatingtask.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalviria.sdk.extensions.px

/**
 * Draws a rounded speech bubble with an arrow centered on its top or bottom edge. The arrow's
 * height is added to the padding on that side, so the content stays inside the bubble.
 */
class BubbleWithArrowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Arrow height, and also half of the arrow's base width, so the arrow spans twice this value
     * across the edge.
     */
    private val arrowSize = 10.px
    private val cornerRadius = 8.px.toFloat()
    /**
     * Read from the inflated attributes before init runs, so re-applying padding never stacks the
     * arrow. With base 4 and arrow 10 the padding is 14, and toggling back gives 4 again.
     */
    private val basePaddingTop = paddingTop
    private val basePaddingBottom = paddingBottom
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(37, 45, 108) }

    var arrowOnTop = false
        set(value) {
            field = value
            updatePadding()
            invalidate()
        }

    init {
        // A ViewGroup skips onDraw by default; without this call the bubble shape is never
        // painted.
        setWillNotDraw(false)
        updatePadding()
    }

    private fun updatePadding() {
        setPadding(
            paddingLeft,
            basePaddingTop + if (arrowOnTop) arrowSize else 0,
            paddingRight,
            basePaddingBottom + if (arrowOnTop) 0 else arrowSize
        )
    }

    override fun onDraw(canvas: Canvas) {
        val top = if (arrowOnTop) arrowSize.toFloat() else 0f
        // Example: with height 100 and a 10 arrow below, the rounded body spans 0..90 and the
        // arrow tip reaches 100.
        val bottom = height - if (arrowOnTop) 0f else arrowSize.toFloat()
        val centerX = width / 2f
        path.reset()
        path.addRoundRect(RectF(0f, top, width.toFloat(), bottom), cornerRadius, cornerRadius, Path.Direction.CW)
        if (arrowOnTop) {
            path.moveTo(centerX - arrowSize, top)
            path.lineTo(centerX, 0f)
            path.lineTo(centerX + arrowSize, top)
        } else {
            path.moveTo(centerX - arrowSize, bottom)
            path.lineTo(centerX, height.toFloat())
            path.lineTo(centerX + arrowSize, bottom)
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
