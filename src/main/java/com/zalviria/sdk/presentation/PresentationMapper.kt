/*
 * Reads the overlay colour, overlay alpha and fullscreen bounds from the presentation JSON held by
 * the injected resource manager, and writes them onto a PresentationModel. updateModel picks the
 * bounds object that fits the device type and hands it to parseBoundsModel, which fills each
 * missing key from the defaults below.
 */
package com.zalviria.sdk.presentation

import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.utils.ColorUtil
import com.zalviria.sdk.utils.DeviceUtils
import javax.inject.Inject
import org.json.JSONObject

class PresentationMapper {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * A missing width or height stays null rather than 0, so an unset size can be told apart from
     * a zero one. Radius and padding fall back to the defaults: {"top":8} gives radius 0f, top 8,
     * bottom, left and right 0, and null height and width. corner_radius is read as a string and
     * parsed, so a non-numeric value makes toFloat throw.
     */
    private fun parseBoundsModel(info: JSONObject): PresentationBoundsModel {
        val width = if (info.has("width")) info.optInt("width") else null
        val height = if (info.has("height")) info.optInt("height") else null
        return PresentationBoundsModel(
            info.optString("corner_radius", CORNER_RADIUS_DEAFAULT).toFloat(),
            info.optInt("top", PADDING_DEAFAULT),
            info.optInt("bottom", PADDING_DEAFAULT),
            info.optInt("left", PADDING_DEAFAULT),
            info.optInt("right", PADDING_DEAFAULT),
            height,
            width
        )
    }

    /**
     * Both injected fields must be set before this runs. A tablet uses fullscreen_tablet only if
     * that key exists and otherwise falls back to fullscreen_phone. With neither key, an empty
     * object yields bounds made entirely of defaults.
     */
    fun updateModel(model: PresentationModel) {
        val presentationData = resourceManager.model.presentationData

        val overlayColor = ColorUtil.parseColor(
            presentationData.optString("overlay_bgcolor", OVERLAY_RGB_COLOR_DEAFAULT)
        )
        val overlayAlpha = presentationData.optString("overlay_alpha", OVERLAY_RGB_ALPHA_DEAFAULT).toFloat()
        val fullscreenBounds =
            when {
                deviceUtils.isTablet() && presentationData.has("fullscreen_tablet") ->
                    parseBoundsModel(presentationData.getJSONObject(
                        "fullscreen_tablet"
                    ))
                presentationData.has("fullscreen_phone") ->
                    parseBoundsModel(presentationData.getJSONObject(
                        "fullscreen_phone"
                    ))
                else ->
                    parseBoundsModel(JSONObject())
            }

        model.overlayColor = overlayColor
        model.overlayAlpha = overlayAlpha
        model.fullscreenBounds = fullscreenBounds
    }
}

private const val OVERLAY_RGB_COLOR_DEAFAULT = "rgb(0,0,0)"

private const val OVERLAY_RGB_ALPHA_DEAFAULT = "0.5"

private const val PADDING_DEAFAULT = 0

private const val CORNER_RADIUS_DEAFAULT = "0"
