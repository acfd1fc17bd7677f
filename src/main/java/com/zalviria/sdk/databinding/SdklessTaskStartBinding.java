/*
 * Binds sdkless_task_start: a LinearLayout with a start button, a text view and an included task
 * description layout. bind checks the button and the text view, then finds the view under
 * task_description_layout and binds it through SdklessTaskDescriptionBinding.bind. The nested
 * binding is stored as a field, so its title and text views are reached through
 * taskDescriptionLayout.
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

public final class SdklessTaskStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sdklessStartTaskButton;

    @NonNull
    public final TextView sdklessStartTaskTolText;

    /**
     * Holds a binding rather than a view; the same description binding type is also nested in the
     * task finish binding.
     */
    @NonNull
    public final SdklessTaskDescriptionBinding taskDescriptionLayout;

    private SdklessTaskStartBinding(@NonNull LinearLayout rootView,
        @NonNull Button sdklessStartTaskButton, @NonNull TextView sdklessStartTaskTolText,
        @NonNull SdklessTaskDescriptionBinding taskDescriptionLayout) {
        this.rootView = rootView;
        this.sdklessStartTaskButton = sdklessStartTaskButton;
        this.sdklessStartTaskTolText = sdklessStartTaskTolText;
        this.taskDescriptionLayout = taskDescriptionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessTaskStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessTaskStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind searches this layout's root and its include; the parent only
        // supplies layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_task_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessTaskStartBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            id = R.id.sdkless_start_task_button;
            Button sdklessStartTaskButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessStartTaskButton == null) {
                break missingId;
            }

            // Checked after the button, so if both are missing the message names the button's ID.
            id = R.id.sdkless_start_task_tol_text;
            TextView sdklessStartTaskTolText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessStartTaskTolText == null) {
                break missingId;
            }

            id = R.id.task_description_layout;
            // This only confirms that the include's root exists; the nested bind checks its
            // children and throws with the inner view's ID if one is absent.
            View taskDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskDescriptionLayout == null) {
                break missingId;
            }
            SdklessTaskDescriptionBinding binding_taskDescriptionLayout = SdklessTaskDescriptionBinding.bind(taskDescriptionLayout);

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessTaskStartBinding((LinearLayout) rootView,
                sdklessStartTaskButton, sdklessStartTaskTolText, binding_taskDescriptionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
