package com.zalviria.sdk.sdkless.views.floatingtask.bubble

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import com.zalviria.sdk.databinding.SdklessFloatingMessageReminderBinding

/**
 * "Tap here when you're done" hint whose arrow points at the task button.
 */
@SuppressLint("ViewConstructor")
class TaskReminderBubbleView(context: Context, text: String) : BubbleView(context) {

    private val binding = SdklessFloatingMessageReminderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.sdklessFloatingMessageReminderText.text = text
    }

    override fun addToWindowManager(position: Point, bubbleIsBelow: Boolean) {
        // Below the button the arrow points up, above it the arrow points down.
        binding.sdklessFloatingMessageReminderBubbleArrowView.arrowOnTop = bubbleIsBelow
        super.addToWindowManager(position, bubbleIsBelow)
    }
}
