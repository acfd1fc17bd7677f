/*
 * Draws its children on a rounded background filled with one color, and forces its measured width
 * to a fixed value. That value is the smaller of maxWidth and the screen width minus a margin
 * derived from triangleSize. DeviceUtils is injected in init and is then read by each measure
 * pass.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.LinearLayout
import com.zalviria.sdk.coordinator.CoordinatorInit
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.utils.DeviceUtils
import javax.inject.Inject

private const val DEFAULT_TRIANGLE_SIZE = 11
private const val OFFSET_SPACE_WIDTH = 20

class BubbleLinearLayout(
    context: Context,
    private val cornerRadius: Float,
    private val color: Int,
    private val maxWidth: Int,
    private val triangleSize: Int = DEFAULT_TRIANGLE_SIZE,
) : LinearLayout(context) {

    init {
        // This must run before the first onMeasure. If component is null, deviceUtils stays
        // uninitialized and reading it throws.
        CoordinatorInit.component?.inject(this)
        configBackgroundShape()
    }

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private var noMoreChanges: Boolean = false

    private fun configBackgroundShape() {
        val rad = cornerRadius.px
        // All eight radii (an x and a y for each corner) share one value, and the null inner
        // arrays make the shape solid.
        val outerR = floatArrayOf(rad, rad, rad, rad, rad, rad, rad, rad)
        val rr = RoundRectShape(outerR, null, null)
        val drawable = ShapeDrawable(rr)
        drawable.paint.color = color
        drawable.paint.style = Paint.Style.FILL
        background = drawable
    }

    override fun onDraw(canvas: Canvas) {
        if (!noMoreChanges)
            requestLayout()
        else
            super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tooltipMaxWidth = maxWidth.px
        var calculatedWidth = deviceUtils.getDeviceScreenSizeNotDpiScalable().width()
        // The reserve is (triangleSize + 80).px. Say that comes to 273 on a 1080-wide screen and
        // maxWidth.px is 900: the calculated width is 807, which is picked because it is smaller.
        calculatedWidth -= (triangleSize + OFFSET_SPACE_WIDTH * 4).px
        var tooltipWidth = tooltipMaxWidth
        if (calculatedWidth <= tooltipMaxWidth) {
            tooltipWidth = calculatedWidth
        }
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(tooltipWidth, View.MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

}
