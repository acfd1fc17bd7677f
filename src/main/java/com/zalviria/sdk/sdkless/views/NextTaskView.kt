/*
 * Shows a transparent full-frame view with a "Next task" heading, taking the label's text, size
 * and colour and its container's background from the JSON resources through the helper extensions.
 */
package com.zalviria.sdk.sdkless.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalviria.sdk.databinding.SdklessNextTaskBinding
import org.json.JSONObject

@SuppressLint("ViewConstructor")
internal class NextTaskView(context: Context, resources: JSONObject): FrameLayout(context) {

    private lateinit var sdklessNextTaskBinding: SdklessNextTaskBinding

    init {
        sdklessNextTaskBinding = SdklessNextTaskBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundColor(Color.TRANSPARENT)

        sdklessNextTaskBinding.sdklessNextTaskText.text = resources.optString("txt_sdkless_android_next_task_screen_title", "Next task")
        // One step above body text: size level 2 gives 18 + 2 = 20.
        sdklessNextTaskBinding.sdklessNextTaskText.textSize = resources.getTextSize() + 2
        sdklessNextTaskBinding.sdklessNextTaskText.setTextColor(resources.getTextColor())

        (sdklessNextTaskBinding.sdklessNextTaskText.parent as View).setBackgroundColor(resources.getBackgroundColor())
    }
}
