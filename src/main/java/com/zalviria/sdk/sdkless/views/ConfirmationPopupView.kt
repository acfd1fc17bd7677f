/*
 * Builds a two-button confirmation popup inside the card supplied by PopupView, with factory
 * methods that fill the title, optional hint and button labels from a JSON resource object,
 * falling back to built-in English strings. The init block inflates the content into the base
 * card, sets the texts, hides the hint when no info text is given, and wires the buttons. Confirm
 * always runs the caller's action. Cancel and the close icon either run the caller's cancel action
 * or, when none is given, remove the popup from its parent.
 */
package com.zalviria.sdk.sdkless.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalviria.sdk.R
import com.zalviria.sdk.databinding.SdklessConfirmationPopupBinding
import org.json.JSONObject

internal class ConfirmationPopupView(
    context: Context,
    titleText: String,
    infoText: String?,
    confirmButtonText: String,
    cancelButtonText: String,
    confirmButtonAction: () -> Unit,
    cancelButtonAction: (() -> Unit)?
) : PopupView(context) {

    companion object {
        /**
         * Both buttons go to caller code here, so the popup does not remove itself on the
         * secondary button; the cancel action must do that if needed.
         */
        fun appOpenedPopup(context: Context, resources: JSONObject, confirmAction: () -> Unit, cancelAction: () -> Unit): ConfirmationPopupView {
            val title = resources.optString("txt_sdkless_android_navigate_to_app_confirmation_title",
                "Have you opened the Tested app?")
            val text = resources.optString("txt_sdkless_android_navigate_to_app_confirmation_text",
                "The following task must be completed in the tested app")
            val confirmButton = resources.optString("txt_sdkless_android_navigate_to_app_confirmation_pr_btn",
                "Yes, continue")
            val cancelButton = resources.optString("txt_sdkless_android_navigate_to_app_confirmation_sec_btn",
                "Not yet")
            return ConfirmationPopupView(context, title, text, confirmButton, cancelButton, confirmAction, cancelAction)
        }

        /**
         * No cancel action is passed, so the secondary button and the close icon just detach the
         * popup.
         */
        fun confirmAbandonTaskPopup(context: Context, resources: JSONObject, confirmAction: () -> Unit): ConfirmationPopupView {
            val title = resources.optString("txt_sdkless_abandon_title",
                "Are you sure you want to abandon this task?")
            val text = resources.optString("txt_sdkless_abandon_text",
                "You will continue with your study.")
            val confirmButton = resources.optString("txt_sdkless_abandon_pr_btn",
                "Yes, Abandon")
            val cancelButton = resources.optString("txt_sdkless_abandon_sec_btn",
                "Go Back")
            return ConfirmationPopupView(context, title, text, confirmButton, cancelButton, confirmAction, null)
        }

        /**
         * Info text is null, so the hint view is hidden and only the title and the buttons show.
         */
        fun confirmFinishTaskPopup(context: Context, resources: JSONObject, confirmAction: () -> Unit): ConfirmationPopupView {
            val title = resources.optString("txt_sdkless_success_title", "Tap “OK” to confirm that you’ve completed the task")
            val confirmButton = resources.optString("txt_sdkless_success_pr_btn", "OK")
            val cancelButton = resources.optString("txt_sdkless_success_sec_btn", "Go Back")
            return ConfirmationPopupView(context, title, null, confirmButton, cancelButton, confirmAction, null)
        }

        /**
         * The visibility changes run after construction, so they override the layout's defaults
         * for this popup only. With the close icon gone, the user can leave only through the two
         * buttons, and both call the caller's actions.
         */
        fun resumeScreenRecordingPopup(context: Context, resources: JSONObject, confirmAction: () -> Unit, cancelAction: () -> Unit): ConfirmationPopupView {
            val title = resources.optString("", "Please restart the screen recorder to continue your study")
            val text = resources.optString("", "It looks like you stopped recording, but don’t worry. If you tap to start recording, you’ll pick up right where you left off.")
            val confirmButton = resources.optString("", "Continue Study")
            val cancelButton = resources.optString("", "Quit Study")
            val view = ConfirmationPopupView(context, title, text, confirmButton, cancelButton, confirmAction, cancelAction)
            view.findViewById<View>(R.id.sdkless_confirmation_popup_close_button).visibility = View.GONE
            view.findViewById<View>(R.id.sdkless_confirmation_popup_uz_icon).visibility = View.VISIBLE
            return view
        }
    }

    /**
     * Holds the views inflated into the base class's content card; assigned once in init.
     */
    private lateinit var sdklessConfirmationPopupBinding: SdklessConfirmationPopupBinding

    init {
        // Attaching to sdklessPopupContent places this layout inside the card created by
        // PopupView's init, which has already run.
        sdklessConfirmationPopupBinding = SdklessConfirmationPopupBinding.inflate(LayoutInflater.from(context), sdklessPopupBinding.sdklessPopupContent, true)

        sdklessConfirmationPopupBinding.sdklessConfirmationPopupTitle.text = titleText

        sdklessConfirmationPopupBinding.sdklessConfirmationPopupConfirmButton.text = confirmButtonText

        sdklessConfirmationPopupBinding.sdklessConfirmationPopupCancelButton.text = cancelButtonText

        // With null info text the hint is set to GONE rather than blanked, so it takes no space in
        // the layout.
        if (infoText != null) {
            sdklessConfirmationPopupBinding.sdklessConfirmationPopupHint.text = infoText
        } else {
            sdklessConfirmationPopupBinding.sdklessConfirmationPopupHint.visibility = View.GONE
        }

        // The confirm button never closes the popup; dismissal after confirming is left to
        // confirmButtonAction.
        sdklessConfirmationPopupBinding.sdklessConfirmationPopupConfirmButton.setOnClickListener {
            confirmButtonAction()
        }

        // A null cancel action means dismiss only: both the cancel button and the close icon just
        // detach the view.
        if (cancelButtonAction == null) {
            sdklessConfirmationPopupBinding.sdklessConfirmationPopupCancelButton.setOnClickListener {
                close()
            }

            sdklessConfirmationPopupBinding.sdklessConfirmationPopupCloseButton.setOnClickListener {
                close()
            }
        } else {
            sdklessConfirmationPopupBinding.sdklessConfirmationPopupCancelButton.setOnClickListener {
                cancelButtonAction()
            }

            sdklessConfirmationPopupBinding.sdklessConfirmationPopupCloseButton.setOnClickListener {
                cancelButtonAction()
            }
        }
    }

    /**
     * Detaches this popup from its container; the cast assumes the view is attached to a
     * ViewGroup, and a null parent makes it throw.
     */
    private fun close() {
        (parent as ViewGroup).removeView(this)
    }
}
