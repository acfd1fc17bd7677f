/*
 * Int conversions between px and dp through system density, plus Boolean flags and seconds to
 * milliseconds.
 */
package com.zalviria.sdk.extensions

import android.content.res.Resources

/**
 * toInt truncates, so 3 px at density 2.0 gives 1 dp.
 */
inline val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

// Returns exact px
inline val Int.pxDecimal: Float
    get() = this * Resources.getSystem().displayMetrics.density

// Returns rounded px
inline val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline val Int.toBoolean
    get() = this != 0

inline val Int.toMillis
    get() = this * 1000L
