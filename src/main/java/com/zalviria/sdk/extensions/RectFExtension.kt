/*
 * Sets a RectF's edges and returns the same instance for chaining.
 */
package com.zalviria.sdk.extensions

import android.graphics.RectF

fun RectF.update(left: Float, top: Float, right: Float, bottom: Float): RectF {
    this.set(left, top, right, bottom)

    return this
}
