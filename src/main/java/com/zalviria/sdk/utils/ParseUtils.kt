/*
 * Reads optional image and color values from a JSON object, falling back to a caller-supplied
 * default when the key is absent.
 */
package com.zalviria.sdk.utils

import android.graphics.Bitmap

import org.json.JSONObject

class ParseUtils() {

    fun parseBase64ImageWithDefaultImage(jsonObject: JSONObject, keyImage: String, defaultImage: Bitmap?): Bitmap? {
        var image: Bitmap? = defaultImage
        if (jsonObject.has(keyImage)) {
            // A present key overrides the default with whatever the decoder returns.
            image = BitmapUtils.tryToDecodeBase64(jsonObject.getString(keyImage))
        }
        return image
    }

    fun parseRGBColorWithDefaultColor(jsonObject: JSONObject, keyRGBColor: String, defaultColor: Int): Int {
        var rgbColor: Int = defaultColor
        if (jsonObject.has(keyRGBColor)) {
            rgbColor = ColorUtil.parseColor(jsonObject.getString(keyRGBColor))
        }
        return rgbColor
    }
}
