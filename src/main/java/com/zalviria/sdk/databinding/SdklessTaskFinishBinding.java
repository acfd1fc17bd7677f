/*
 * Binds sdkless_task_finish, a LinearLayout holding a close button and two included sub-layouts.
 * bind finds the close button, then the view under task_description_layout, which it hands to
 * SdklessTaskDescriptionBinding.bind, then the view under task_finish_button_layout, which it
 * hands to SdklessTaskFinishButtonsBinding.bind. The nested bindings become fields, so a caller
 * reaches, for instance, the success button as
 * taskFinishButtonLayout.sdklessTaskFinishSuccessButton.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;

public final class SdklessTaskFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton sdklessTaskFinishCloseButton;

    /**
     * Holds a binding rather than a view; its own getRoot returns the included LinearLayout.
     */
    @NonNull
    public final SdklessTaskDescriptionBinding taskDescriptionLayout;

    @NonNull
    public final SdklessTaskFinishButtonsBinding taskFinishButtonLayout;

    private SdklessTaskFinishBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton sdklessTaskFinishCloseButton,
        @NonNull SdklessTaskDescriptionBinding taskDescriptionLayout,
        @NonNull SdklessTaskFinishButtonsBinding taskFinishButtonLayout) {
        this.rootView = rootView;
        this.sdklessTaskFinishCloseButton = sdklessTaskFinishCloseButton;
        this.taskDescriptionLayout = taskDescriptionLayout;
        this.taskFinishButtonLayout = taskFinishButtonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind searches this layout's root and its includes; the parent
        // only shapes layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_task_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessTaskFinishBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            id = R.id.sdkless_task_finish_close_button;
            ImageButton sdklessTaskFinishCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskFinishCloseButton == null) {
                break missingId;
            }

            // This lookup only confirms that the include's root exists; the views inside it are
            // checked by the nested bind.
            id = R.id.task_description_layout;
            View taskDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskDescriptionLayout == null) {
                break missingId;
            }
            // A missing inner view makes the nested bind throw with that inner view's ID before
            // the button layout is looked up, and that exception passes straight out of this
            // method.
            SdklessTaskDescriptionBinding binding_taskDescriptionLayout = SdklessTaskDescriptionBinding.bind(taskDescriptionLayout);

            id = R.id.task_finish_button_layout;
            View taskFinishButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskFinishButtonLayout == null) {
                break missingId;
            }
            SdklessTaskFinishButtonsBinding binding_taskFinishButtonLayout = SdklessTaskFinishButtonsBinding.bind(taskFinishButtonLayout);

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessTaskFinishBinding((LinearLayout) rootView,
                sdklessTaskFinishCloseButton, binding_taskDescriptionLayout,
                binding_taskFinishButtonLayout);
        }
        // Names the close button or an include root, because only those IDs are checked in this
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
