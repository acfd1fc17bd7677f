/*
 * Fills a bubble with an inflated message layout attached to this view and sets its text once at
 * construction; nothing here positions the bubble or draws an arrow.
 */
package com.zalviria.sdk.sdkless.views.floatingtask.bubble

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.zalviria.sdk.databinding.SdklessFloatingMessageTolBinding

/**
 * "Think out loud" hint shown next to the task button.
 */
@SuppressLint("ViewConstructor")
class TOLBubbleView(context: Context, text: String) : BubbleView(context) {

    init {
        SdklessFloatingMessageTolBinding.inflate(LayoutInflater.from(context), this, true)
            .sdklessFloatingMessageTolText.text = text
    }
}
