/*
 * Draws a filled, anti-aliased triangle that points NORTH, SOUTH, EAST or WEST on a transparent
 * background. The constructor sets up the paint and sizes and then runs update to build the path.
 * Setting direction runs update again, so onDraw always has a path to fill. triangleBase is the
 * side opposite the tip and triangleHeight is the distance from that side to the tip.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class TriangleView : View {
    private lateinit var path: Path
    private val paint: Paint

    var direction = Direction.NORTH
        set(direction) {
            field = direction
            update()
        }

    var triangleBase: Int
    var triangleHeight: Int

    constructor(context: Context, color: Int = TRIANGLE_DEFAULT_COLOR, triangleBase: Int, triangleHeight: Int) : super(context) {
        setBackgroundColor(Color.TRANSPARENT)

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.style = Paint.Style.FILL

        this.triangleBase = triangleBase
        this.triangleHeight = triangleHeight

        update()
    }

    private fun update() {
        var height = 0f
        var width = 0f

        // For EAST and WEST the base lies on the vertical axis. With base 20 and height 10, NORTH
        // gets a box 20 wide and 10 tall, while EAST gets a box 10 wide and 20 tall.
        when (direction) {
            Direction.EAST, Direction.WEST -> {
                height = triangleBase.toFloat()
                width = triangleHeight.toFloat()
            }
            Direction.NORTH, Direction.SOUTH -> {
                height = triangleHeight.toFloat()
                width = triangleBase.toFloat()
            }
        }

        // A newly built view has no layout params, so this step is skipped inside the constructor.
        // The size is written only when direction is set after params exist, and the float sizes
        // are truncated.
        layoutParams?.also {
            it.height = height.toInt()
            it.width = width.toInt()
        }

        path = Path()
        // For NORTH at 20x10 the path is apex (10,0) with corners (0,10) and (20,10). For EAST at
        // 10x20 it is (0,0), (0,20) and tip (10,10).
        when (direction) {
            Direction.NORTH -> {
                path.moveTo(width / 2, 0f)
                path.lineTo(0f, height)
                path.lineTo(width, height)
            }
            Direction.SOUTH -> {
                path.moveTo(width / 2, height)
                path.lineTo(0f, 0f)
                path.lineTo(width, 0f)
            }
            Direction.EAST -> {
                path.moveTo(0f, 0f)
                path.lineTo(0f, height)
                path.lineTo(width, height / 2)
            }
            Direction.WEST -> {
                path.moveTo(width, 0f)
                path.lineTo(width, height)
                path.lineTo(0f, height / 2)
            }
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(path, paint)
    }
}

const val TRIANGLE_DEFAULT_COLOR = Color.WHITE
