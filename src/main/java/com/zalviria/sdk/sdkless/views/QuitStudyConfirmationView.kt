/*
 * Confirmation panel for quitting the whole study. It inflates its own layout into a LinearLayout,
 * fills the title, hint and both button labels from the JSON resources with English fallbacks, and
 * wires the buttons. Confirm runs the caller's action without dismissing the panel, and cancel
 * detaches the panel from its parent. Unlike ConfirmationPopupView, it does not sit inside the
 * PopupView card and has no orientation tracking.
 */
package com.zalviria.sdk.sdkless.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalviria.sdk.databinding.SdklessQuitStudyConfirmationBinding
import org.json.JSONObject

@SuppressLint("ViewConstructor")
internal class QuitStudyConfirmationView(
    context: Context,
    resources: JSONObject,
    action: () -> Unit
): LinearLayout(context) {

    private lateinit var sdklessQuitStudyConfirmationBinding: SdklessQuitStudyConfirmationBinding

    init {
        sdklessQuitStudyConfirmationBinding = SdklessQuitStudyConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationTitle.text = resources.optString("txt_sdkless_quit_title",
            "Are you sure you want to abandon this study?")
        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationHint.text = resources.optString("txt_sdkless_quit_text",
            "We will remove all the data you have provided.")
        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationConfirmButton.text = resources.optString("txt_sdkless_quit_pr_btn",
            "Yes, abandon")
        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationCancelButton.text = resources.optString("txt_sdkless_quit_sec_btn",
            "Go back")

        // Dismissal after confirming is up to the action; otherwise this view stays attached.
        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationConfirmButton.setOnClickListener {
            action()
        }

        sdklessQuitStudyConfirmationBinding.sdklessQuitStudyConfirmationCancelButton.setOnClickListener {
            close()
        }
    }

    /**
     * The cast requires an attached ViewGroup parent; calling this while detached throws.
     */
    private fun close() {
        (parent as ViewGroup).removeView(this)
    }
}
