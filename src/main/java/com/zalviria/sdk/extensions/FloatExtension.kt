/*
 * Converts Float values between px and dp using the system display density, not an Activity's.
 */
package com.zalviria.sdk.extensions

import android.content.res.Resources

/**
 * Divides by density, so 300f at density 2.0 gives 150 dp.
 */
inline val Float.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

// Returns exact px
inline val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

// Returns rounded px
inline val Float.pxRound: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
