/*
 * Sizes, colors and animation values for TooltipView; most integer sizes pass through px, but the
 * bubble arguments and setTextSize use them raw.
 */
package com.zalviria.sdk.task.tooltip

import android.graphics.Color

internal const val TEXT_FONT_SIZE = 12
internal const val TITLE_FONT_SIZE = 15
internal const val TEXT_COLOR = "#3A3B3C"
internal const val BUBBLE_MAX_WIDTH = 400
internal const val BUBBLE_COLOR = Color.WHITE
internal const val TRIANGLE_SIZE_WIDTH = 20
internal const val TRIANGLE_SIZE_HEIGHT = 11
internal const val TEXT_PADDING = 15
internal const val BUBBLE_CORNER_RADIUS = 4.0f
/**
 * Two newlines and a dot, three characters, matching the index + 3 spans in generateBubbleText.
 */
internal const val TEXT_BULLET = "\n\n●"
internal const val OPAQUE = 1.0f
internal const val RIGHT_MARGIN = 10
internal const val TRANSPARENT = 0.0f
internal const val TOOLTIP_PRESENT_TRANSLATION = 30.0f

// Extra bottom padding added to the bubble text
internal const val BOTTOM_PADDING_ADJUSTMENT = 3
