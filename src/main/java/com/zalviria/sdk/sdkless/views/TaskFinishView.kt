/*
 * Popup that asks whether the user has finished a task, showing the task description, Success and
 * Abandon buttons and a close icon, all inside the PopupView card. loadLayout fills the texts,
 * colours and click listeners on the current binding. It runs once from init and again after every
 * configuration change, when the card is emptied and the layout is reinflated. The three callbacks
 * are stored as properties so each rebuild can rewire them, and the view never dismisses itself.
 */
package com.zalviria.sdk.sdkless.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import com.zalviria.sdk.databinding.SdklessTaskFinishBinding
import com.zalviria.sdk.utils.ColorUtil
import org.json.JSONObject

@SuppressLint("ViewConstructor")
internal class TaskFinishView(
    context: Context,
    private val taskDescription: String,
    private val resources: JSONObject,
    private val successAction: () -> Unit,
    private val abandonAction: () -> Unit,
    private val closeAction: () -> Unit
): PopupView(context) {

    /**
     * Replaced on each configuration change, so it always points at the views currently inside the
     * card.
     */
    private lateinit var sdklessTaskFinishBinding: SdklessTaskFinishBinding

    init {
        // Inflated into the base card created by PopupView's init, which runs first.
        sdklessTaskFinishBinding = SdklessTaskFinishBinding.inflate(LayoutInflater.from(context), sdklessPopupBinding.sdklessPopupContent, true)
        loadLayout()
    }

    /**
     * Must follow a fresh inflate, since it writes only to the current binding's views.
     */
    private fun loadLayout() {

        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishTitleText.text = resources.optString("txt_sdkless_end_title",
            "Have you finished?")
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishSubtitleText.text = resources.optString("txt_sdkless_end_text",
            "Select one of these options")
        sdklessTaskFinishBinding.taskDescriptionLayout.sdklessTaskDescriptionTitleText.text = resources.optString("txt_sdkless_end_header",
            "Task description")

        sdklessTaskFinishBinding.taskDescriptionLayout.sdklessTaskDescriptionText.setText(taskDescription, true)

        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishSuccessButton.text = resources.optString("txt_sdkless_end_pr_btn",
            "Success")
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishSuccessButton.setOnClickListener {
            successAction()
        }
        // Text colour comes from optColor, so an absent key yields white directly, with no
        // parsing.
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishSuccessButton.setTextColor(resources.optColor("lay_taskbar_button1_text_color", Color.WHITE))
        // Background tint uses optString and then parseColor, so a missing key parses the default
        // string instead.
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishSuccessButton.backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(
                resources.optString("lay_taskbar_button1_background_color", "18,135,61")))

        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishAbandonButton.text = resources.optString("txt_sdkless_end_sec_btn",
            "Abandon")
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishAbandonButton.setOnClickListener {
            abandonAction()
        }
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishAbandonButton.setTextColor(resources.optColor("lay_taskbar_button2_text_color", Color.WHITE))
        sdklessTaskFinishBinding.taskFinishButtonLayout.sdklessTaskFinishAbandonButton.backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(
                resources.optString("lay_taskbar_button2_background_color", "189,31,4")))

        sdklessTaskFinishBinding.sdklessTaskFinishCloseButton.setOnClickListener {
            closeAction()
        }
    }

    /**
     * Runs on any configuration change, not only rotation; super still updates the stored
     * orientation first.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Clearing the card first keeps the old layout from stacking under the new one, and the
        // old listeners go with the removed views.
        sdklessPopupBinding.sdklessPopupContent.removeAllViews()

        sdklessTaskFinishBinding = SdklessTaskFinishBinding.inflate(LayoutInflater.from(context), sdklessPopupBinding.sdklessPopupContent, true)

        loadLayout()
    }
}
