/*
 * Holds the drawing sizes, the colour-transition duration in milliseconds and the default canvas
 * scale for ProgressBarView.
 */
package com.zalviria.sdk.uploadbar.view

internal const val BORDER_RADIUS = 40f
internal const val BORDER_WIDTH = 2f
internal const val PRESENT_INTERVAL = 300L
internal const val DEFAULT_SCALE = 0.9f
