/*
 * Binds sdkless_task_finish_buttons, a LinearLayout with abandon and success buttons and with
 * title and subtitle texts, all required. It is inflated on its own through inflate, or bound from
 * the task finish binding, which passes in the view found under task_finish_button_layout. In that
 * case rootView is the included view, and its four children are searched beneath it.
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

public final class SdklessTaskFinishButtonsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; when nested, this is the included layout's root,
     * not the outer screen's root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sdklessTaskFinishAbandonButton;

    @NonNull
    public final TextView sdklessTaskFinishSubtitleText;

    @NonNull
    public final Button sdklessTaskFinishSuccessButton;

    @NonNull
    public final TextView sdklessTaskFinishTitleText;

    private SdklessTaskFinishButtonsBinding(@NonNull LinearLayout rootView,
        @NonNull Button sdklessTaskFinishAbandonButton,
        @NonNull TextView sdklessTaskFinishSubtitleText,
        @NonNull Button sdklessTaskFinishSuccessButton,
        @NonNull TextView sdklessTaskFinishTitleText) {
        this.rootView = rootView;
        this.sdklessTaskFinishAbandonButton = sdklessTaskFinishAbandonButton;
        this.sdklessTaskFinishSubtitleText = sdklessTaskFinishSubtitleText;
        this.sdklessTaskFinishSuccessButton = sdklessTaskFinishSuccessButton;
        this.sdklessTaskFinishTitleText = sdklessTaskFinishTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessTaskFinishButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessTaskFinishButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind searches this layout's own root; the parent only supplies
        // layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_task_finish_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessTaskFinishButtonsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // Lookups go abandon, subtitle, success, title, and id keeps the last ID tried. For
            // example, with only the success button missing, the break at its check leaves id
            // equal to the success button ID, so the title is never looked up.
            id = R.id.sdkless_task_finish_abandon_button;
            Button sdklessTaskFinishAbandonButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskFinishAbandonButton == null) {
                break missingId;
            }

            id = R.id.sdkless_task_finish_subtitle_text;
            TextView sdklessTaskFinishSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskFinishSubtitleText == null) {
                break missingId;
            }

            id = R.id.sdkless_task_finish_success_button;
            Button sdklessTaskFinishSuccessButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskFinishSuccessButton == null) {
                break missingId;
            }

            id = R.id.sdkless_task_finish_title_text;
            TextView sdklessTaskFinishTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessTaskFinishTitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessTaskFinishButtonsBinding((LinearLayout) rootView,
                sdklessTaskFinishAbandonButton, sdklessTaskFinishSubtitleText,
                sdklessTaskFinishSuccessButton, sdklessTaskFinishTitleText);
        }
        // Resolves the ID held at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
