/*
 * Binds sdkless_task_in_progress, a LinearLayout with a required quit button and a required text
 * view. inflate builds the tree, and bind checks that both children exist before it creates the
 * instance.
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

public final class SdklessTaskInProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sdklessTaskInProgressQuitButton;

    @NonNull
    public final TextView sdklessTaskInProgressText;

    private SdklessTaskInProgressBinding(@NonNull LinearLayout rootView,
        @NonNull Button sdklessTaskInProgressQuitButton,
        @NonNull TextView sdklessTaskInProgressText) {
        this.rootView = rootView;
        this.sdklessTaskInProgressQuitButton = sdklessTaskInProgressQuitButton;
        this.sdklessTaskInProgressText = sdklessTaskInProgressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessTaskInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessTaskInProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind searches this layout's root; the parent only shapes layout
        // params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_task_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessTaskInProgressBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // The quit button is checked first, so when both views are missing the message names
            // its ID and the text view is never looked up.
            id = R.id.sdkless_task_in_progress_quit_button;
            Button sdklessTaskInProgressQuitButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskInProgressQuitButton == null) {
                break missingId;
            }

            id = R.id.sdkless_task_in_progress_text;
            TextView sdklessTaskInProgressText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskInProgressText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessTaskInProgressBinding((LinearLayout) rootView,
                sdklessTaskInProgressQuitButton, sdklessTaskInProgressText);
        }
        // Converts the ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
