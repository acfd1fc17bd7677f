/*
 * Binds the sdkless_task_description layout: a LinearLayout root holding a scrollable text view
 * and a title text view, both required. The binding is used on its own through inflate, or nested
 * in the task start and task finish bindings, which call bind on the included view they find under
 * task_description_layout.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;
import com.zalviria.sdk.customviews.ScrollableTextView;

public final class SdklessTaskDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the custom ScrollableTextView, so the view under this ID must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ScrollableTextView sdklessTaskDescriptionText;

    @NonNull
    public final TextView sdklessTaskDescriptionTitleText;

    private SdklessTaskDescriptionBinding(@NonNull LinearLayout rootView,
        @NonNull ScrollableTextView sdklessTaskDescriptionText,
        @NonNull TextView sdklessTaskDescriptionTitleText) {
        this.rootView = rootView;
        this.sdklessTaskDescriptionText = sdklessTaskDescriptionText;
        this.sdklessTaskDescriptionTitleText = sdklessTaskDescriptionTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessTaskDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessTaskDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind searches this layout's own root; the parent only supplies
        // layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_task_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessTaskDescriptionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // The text view is checked before the title, so if both are missing the message names
            // the text view's ID.
            id = R.id.sdkless_task_description_text;
            ScrollableTextView sdklessTaskDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskDescriptionText == null) {
                break missingId;
            }

            id = R.id.sdkless_task_description_title_text;
            TextView sdklessTaskDescriptionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskDescriptionTitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessTaskDescriptionBinding((LinearLayout) rootView,
                sdklessTaskDescriptionText, sdklessTaskDescriptionTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
