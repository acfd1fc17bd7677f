/*
 * Reads a Point's integer x coordinate as a Float.
 */
package com.zalviria.sdk.extensions

import android.graphics.Point

inline val Point.xDecimal: Float
	get() = this.x.toFloat()
