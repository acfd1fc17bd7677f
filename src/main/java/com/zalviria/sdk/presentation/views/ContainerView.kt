package com.zalviria.sdk.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.utils.ColorUtil

/**
 * ContainerView.kt
 *
 * View that support a corner radius to give it the desired shape. It is a FrameLayout to
 * be able to add multiple views to it. To support the corner radius it will draw a virtual
 * clip path based on the corner radius. Children views outside of the clip path will not be
 * visible as it will be masked.
 *
 */

@SuppressLint("ViewConstructor")
class ContainerView(context: Context) : FrameLayout(context) {

    private var path: Path = Path()

    // Property to define the corner radius to the container
    var cornerRadius: Float = 0F
        set(value) {
            field = value

            // Build a Rounded rectangle with fixed Radius.
            val arr = FloatArray(8) {
                // Eight entries are the x and y radii of the four corners, all set to the same
                // pixel value. The lambda reads the field already assigned above.
                cornerRadius.px
            }
            background = ColorUtil.generateDrawableShapeWithColor(Color.WHITE, RoundRectShape(arr, null, null))
        }

    init {
        // Assigning here runs the setter, so the white rounded background exists from
        // construction.
        cornerRadius = 0F
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    /*
        dispatchDraw is used to draw all children of the container view. To be able to emulate
        the corner radius we create a virtual mask with the corner radius. Children outside
        of this rounded mask will not be visible on the screen.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from affecting anything drawn after the children.
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Update our rounded rectangle to the full size of the view
        path.reset()
        // The clip uses the corner radius current at the last size change. Example: a 200 x 100
        // view gives a 200 x 100 rounded rect.
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path.addRoundRect(rect, cornerRadius.px, cornerRadius.px, Path.Direction.CW)
        path.close()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility == View.VISIBLE) {
            // An empty listener makes the view clickable, so taps on the visible container are
            // consumed here.
            setOnClickListener {
            }
        } else {
            setOnClickListener(null)
        }
    }
}
