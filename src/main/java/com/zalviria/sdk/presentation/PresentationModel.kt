/*
 * Holds the overlay colour, alpha and fullscreen bounds that the mapper overwrites; until then
 * they are black at 0.5 alpha with default bounds.
 */
package com.zalviria.sdk.presentation

import com.zalviria.sdk.utils.ColorUtil

data class PresentationModel(
    var overlayColor: Int = ColorUtil.parseColor(OVERLAY_RGB_COLOR_DEFAULT_MODEL),

    var overlayAlpha: Float = OVERLAY_RGB_ALPHA_DEFAULT_MODEL,

    var fullscreenBounds: PresentationBoundsModel = PresentationBoundsModel()
) {
    fun backgroundColor() = ColorUtil.transparently(overlayColor, overlayAlpha)

    /**
     * Built fresh on each call, with zero corner radius and zero padding on all four sides.
     */
    fun surveyAppStartBounds() = PresentationBoundsModel(
        SURVEY_RADIUS,
        SURVEY_PADDING,
        SURVEY_PADDING,
        SURVEY_PADDING,
        SURVEY_PADDING
    )
}

private const val OVERLAY_RGB_COLOR_DEFAULT_MODEL = "rgb(0,0,0)"

private const val OVERLAY_RGB_ALPHA_DEFAULT_MODEL = 0.5f

private const val SURVEY_PADDING = 0

private const val SURVEY_RADIUS = 0f
