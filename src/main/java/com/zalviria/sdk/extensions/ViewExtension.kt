/*
 * Gives Views Float sizes, their on-screen origin, and orientation and tablet checks read from the
 * resource configuration.
 */
package com.zalviria.sdk.extensions

import android.content.res.Configuration
import android.graphics.Point
import android.view.View

/**
 * Measured sizes come from the last measure pass, while width and height below come from layout.
 */
val View.measuredWidthDecimal: Float
	get() = this.measuredWidth.toFloat()

val View.measuredHeightDecimal: Float
	get() = this.measuredHeight.toFloat()

val View.widthDecimal: Float
	get() = this.width.toFloat()

val View.heightDecimal: Float
	get() = this.height.toFloat()

/**
 * Computes a point representing the top-left coordinates of the View on the screen
 */
val View.point: Point
	get() {
		// getLocationOnScreen fills index 0 with x and index 1 with y.
		val location = IntArray(2)
		this.getLocationOnScreen(location)

		return Point(location[0], location[1])
	}

val View.isPortrait
	get() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val View.isLandscape
	get() = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Compared with smallestScreenWidthDp, so a device counts as a tablet at 600 or more in either
 * orientation.
 */
private val SMALLEST_SCREEN_WIDTH_DP_TABLET_THRESHOLD = 600

val View.isTablet
	get() = context.resources.configuration.smallestScreenWidthDp >= SMALLEST_SCREEN_WIDTH_DP_TABLET_THRESHOLD

val View.isPhone
	get() = context.resources.configuration.smallestScreenWidthDp < SMALLEST_SCREEN_WIDTH_DP_TABLET_THRESHOLD
