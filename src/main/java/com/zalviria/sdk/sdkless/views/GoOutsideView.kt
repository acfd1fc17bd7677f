/*
 * Shows a transparent overlay with a single "going outside the app" message, styled from the JSON
 * resources: label text, size and colour, and the background of the label's container.
 */
package com.zalviria.sdk.sdkless.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalviria.sdk.databinding.SdklessGoOutsideBinding
import org.json.JSONObject

@SuppressLint("ViewConstructor")
internal class GoOutsideView(context: Context, resources: JSONObject): FrameLayout(context) {

    private lateinit var sdklessGoOutsideBinding: SdklessGoOutsideBinding

    init {
        setBackgroundColor(Color.TRANSPARENT)

        sdklessGoOutsideBinding = SdklessGoOutsideBinding.inflate(LayoutInflater.from(context), this, true)

        sdklessGoOutsideBinding.sdklessGoOutsideText.text = resources.optString("txt_sdkless_android_navigate_to_app_info_title", "Going outside the app")
        // Two points above the configured body size, so medium (14) becomes 16.
        sdklessGoOutsideBinding.sdklessGoOutsideText.textSize = resources.getTextSize() + 2
        sdklessGoOutsideBinding.sdklessGoOutsideText.setTextColor(resources.getTextColor())

        (sdklessGoOutsideBinding.sdklessGoOutsideText.parent as View).setBackgroundColor(resources.getBackgroundColor())
    }
}
