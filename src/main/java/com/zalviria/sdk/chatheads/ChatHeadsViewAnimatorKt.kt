/*
 * Holds the scale factors, zero translation and millisecond timings shared by
 * ChatHeadsViewAnimator, where SCALE_LOW equals SCALE_MAX minus SCALE_MIN.
 */
@file:JvmName("ChatHeadsViewAnimatorKt")

package com.zalviria.sdk.chatheads

internal const val SCALE_MAX = 1.0f
internal const val SCALE_MID = 0.9f
internal const val SCALE_MIN = 0.7f
internal const val SCALE_LOW = 0.3f
internal const val TRANSLATION_BASE = 0f
internal const val INACTIVE_DURATION = 100L
internal const val BOUNCE_DURATION = 100L
internal const val INACTIVE_DELAY = 3000L
internal const val DEFAULT_PRESENT_DURATION = 400L
