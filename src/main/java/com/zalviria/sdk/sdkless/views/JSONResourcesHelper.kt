/*
 * Extension functions that read layout styling from a JSON resource object and supply defaults
 * when keys are missing.
 */
package com.zalviria.sdk.sdkless.views

import android.graphics.Color
import com.zalviria.sdk.utils.ColorUtil
import org.json.JSONObject

internal fun JSONObject.getTextSize(): Float {
    // A missing key gives 1, so 14f; an unknown level such as 5 also falls back to 14f.
    return when (this.optInt("lay_layout_font_size", 1)) {
        0 -> 12f // small
        1 -> 14f // medium
        2 -> 18f // large
        else -> 14f // default to medium
    }
}

internal fun JSONObject.getBackgroundColor(): Int {
    return this.optColor("lay_content_background_color", Color.WHITE)
}

internal fun JSONObject.getTextColor(): Int {
    return this.optColor("lay_layout_font_color", "11,17,40")
}

/**
 * The String fallback goes through ColorUtil.parseColor just like a stored value, while the Int
 * overload below returns its fallback unchanged.
 */
internal fun JSONObject.optColor(key: String, fallbackColor: String): Int {
    return if (this.has(key)) ColorUtil.parseColor(this.getString(key)) else ColorUtil.parseColor(fallbackColor)
}

internal fun JSONObject.optColor(key: String, fallbackColor: Int): Int {
    return if (this.has(key)) ColorUtil.parseColor(this.getString(key)) else fallbackColor
}
