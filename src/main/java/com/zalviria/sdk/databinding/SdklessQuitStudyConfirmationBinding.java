/*
 * Binds the sdkless_quit_study_confirmation layout, giving typed access to its cancel and confirm
 * buttons and its hint and title texts. inflate builds the view tree from that layout and passes
 * the root to bind. bind looks up all four children and builds the instance only when every one is
 * found. The checks run in a fixed order (cancel, confirm, hint, title), so when several views are
 * missing the exception names the earliest of them.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;

public final class SdklessQuitStudyConfirmationBinding implements ViewBinding {
    /**
     * Kept private; callers get it through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sdklessQuitStudyConfirmationCancelButton;

    @NonNull
    public final Button sdklessQuitStudyConfirmationConfirmButton;

    @NonNull
    public final TextView sdklessQuitStudyConfirmationHint;

    @NonNull
    public final TextView sdklessQuitStudyConfirmationTitle;

    private SdklessQuitStudyConfirmationBinding(@NonNull LinearLayout rootView,
        @NonNull Button sdklessQuitStudyConfirmationCancelButton,
        @NonNull Button sdklessQuitStudyConfirmationConfirmButton,
        @NonNull TextView sdklessQuitStudyConfirmationHint,
        @NonNull TextView sdklessQuitStudyConfirmationTitle) {
        this.rootView = rootView;
        this.sdklessQuitStudyConfirmationCancelButton = sdklessQuitStudyConfirmationCancelButton;
        this.sdklessQuitStudyConfirmationConfirmButton = sdklessQuitStudyConfirmationConfirmButton;
        this.sdklessQuitStudyConfirmationHint = sdklessQuitStudyConfirmationHint;
        this.sdklessQuitStudyConfirmationTitle = sdklessQuitStudyConfirmationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessQuitStudyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessQuitStudyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root; the parent, if
        // given, only shapes its layout params. Attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_quit_study_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessQuitStudyConfirmationBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // Each required lookup first stores its ID in id. For example, with both buttons
            // present and both the hint and the title missing, the break comes at the hint check,
            // so the message names only the hint ID.
            id = R.id.sdkless_quit_study_confirmation_cancel_button;
            Button sdklessQuitStudyConfirmationCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessQuitStudyConfirmationCancelButton == null) {
                break missingId;
            }

            id = R.id.sdkless_quit_study_confirmation_confirm_button;
            Button sdklessQuitStudyConfirmationConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessQuitStudyConfirmationConfirmButton == null) {
                break missingId;
            }

            id = R.id.sdkless_quit_study_confirmation_hint;
            TextView sdklessQuitStudyConfirmationHint = ViewBindings.findChildViewById(rootView, id);
            if (sdklessQuitStudyConfirmationHint == null) {
                break missingId;
            }

            id = R.id.sdkless_quit_study_confirmation_title;
            TextView sdklessQuitStudyConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
            if (sdklessQuitStudyConfirmationTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessQuitStudyConfirmationBinding((LinearLayout) rootView,
                sdklessQuitStudyConfirmationCancelButton, sdklessQuitStudyConfirmationConfirmButton,
                sdklessQuitStudyConfirmationHint, sdklessQuitStudyConfirmationTitle);
        }
        // Resolves the ID stored at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
