/*
 * Builds the task-start popup content on top of PopupView: it fills the title, the think-aloud
 * reminder and the task description, and styles the start button from "lay_" keys in the resources
 * JSON, with a default for each key. Clicking the button calls taskStartedAction. onLayout caps
 * the button's width, and the companion factory reuses the view to ask the user to open the tested
 * app.
 */
package com.zalviria.sdk.sdkless.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalviria.sdk.databinding.SdklessTaskStartBinding
import com.zalviria.sdk.extensions.dp
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.utils.ColorUtil
import org.json.JSONObject

open class TaskStartView(
    context: Context,
    taskDescription: String,
    private val resources: JSONObject,
    taskStartedAction: () -> Unit
) : PopupView(context) {
    /**
     * Assigned at the start of init, before configureButton or onLayout read it.
     */
    lateinit var sdklessTaskStartBinding: SdklessTaskStartBinding

    init {
        // Inflated with attachToParent set to true, so the layout becomes a child of the content
        // container that PopupView's binding supplies.
        sdklessTaskStartBinding = SdklessTaskStartBinding.inflate(LayoutInflater.from(context), sdklessPopupBinding.sdklessPopupContent, true)
        sdklessTaskStartBinding.taskDescriptionLayout.sdklessTaskDescriptionTitleText.text = resources.optString("txt_sdkless_android_task_description_title", "Task description")
        sdklessTaskStartBinding.sdklessStartTaskTolText.text = resources.optString("txt_sdkless_android_task_description_remember_tol", "Remember to think out loud")
        sdklessTaskStartBinding.taskDescriptionLayout.sdklessTaskDescriptionText.setText(taskDescription, true)
        configureButton()
        sdklessTaskStartBinding.sdklessStartTaskButton.setOnClickListener {
            taskStartedAction.invoke()
        }
    }

    /**
     * Relies on the layout's structure: the button's parent must be a View, its background a
     * GradientDrawable and its layout params FrameLayout.LayoutParams, otherwise the casts throw
     * ClassCastException. The gradient always has two stops starting with the configured
     * background color; "none" repeats that color for a flat fill, while "light" and any other
     * value end on one of two fixed colors. For alignment, "center" centers the button, "left"
     * maps to START, and any other value, unknown ones included, maps to END.
     */
    private fun configureButton() {
        sdklessTaskStartBinding.sdklessStartTaskButton.apply {
            text = this@TaskStartView.resources.optString("txt_sdkless_android_task_description_btn", "Begin Task")
            setTextColor(this@TaskStartView.resources.optColor("lay_buttons_text_color", Color.WHITE))
            (parent as View).setBackgroundColor(this@TaskStartView.resources.optColor("lay_footer_background_color", "37,45,108"))
            // Set background + shape
            (background as GradientDrawable).apply {
                cornerRadius = if (this@TaskStartView.resources.optBoolean("lay_buttons_rounded_corners", true)) 3.px.toFloat() else 0f
                setStroke(2.dp, this@TaskStartView.resources.optColor("lay_buttons_border_color", "67,99,249"))
                val backgroundColor = ColorUtil.parseColor(this@TaskStartView.resources.optString("lay_buttons_background_color", "67,99,249"))
                colors = arrayOf(
                    backgroundColor,
                    when(this@TaskStartView.resources.optString("lay_buttons_button_gradient", "none")) {
                        "none" -> backgroundColor
                        "light" -> ColorUtil.parseColor("50,50,50")
                        else -> ColorUtil.parseColor("205,205,205")
                    }
                ).toIntArray()
            }
            // Set alignement
            (layoutParams as FrameLayout.LayoutParams).gravity = when(this@TaskStartView.resources.optString("lay_buttons_button_align", "center")) {
                "center" -> Gravity.CENTER
                "left" -> Gravity.START or Gravity.CENTER_VERTICAL
                else -> Gravity.END or Gravity.CENTER_VERTICAL
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The check runs only when the layout changed; setting the capped layout params requests
        // another layout pass.
        if (changed && sdklessTaskStartBinding.sdklessStartTaskButton.measuredWidth.dp > 300) {
            // Cap the start button width at 300
            (sdklessTaskStartBinding.sdklessStartTaskButton.layoutParams as FrameLayout.LayoutParams).apply {
                width = 300.px
                sdklessTaskStartBinding.sdklessStartTaskButton.layoutParams = this
            }

        }
    }

    companion object {
        /**
         * The apply block runs after init, so the binding already exists. It hides the parent of
         * the think-aloud text, removing the whole reminder row rather than only the text.
         */
        fun createOpenAppTaskView(context: Context, resources: JSONObject, listener: () -> Unit): TaskStartView {
            return TaskStartView(
                context,
                resources.optString("txt_sdkless_android_navigate_to_app_transition_title", "Open the <b>Tested</b> app in your device."),
                resources,
                listener
            ).apply {
                (sdklessTaskStartBinding.sdklessStartTaskTolText.parent as View).visibility = View.GONE
            }
        }
    }
}
