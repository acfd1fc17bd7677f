/*
 * Binds the sdkless_popup layout, whose ConstraintLayout root must hold a CardView with the ID
 * sdkless_popup_content. inflate creates the tree and delegates to bind, which either finds that
 * card and builds the instance or throws, naming the card's resource ID.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;

public final class SdklessPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView sdklessPopupContent;

    private SdklessPopupBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView sdklessPopupContent) {
        this.rootView = rootView;
        this.sdklessPopupContent = sdklessPopupContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below, so bind gets the
        // inflated root, never the parent.
        View root = inflater.inflate(R.layout.sdkless_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // This is the only required child, so any break in this block reports this ID.
            id = R.id.sdkless_popup_content;
            CardView sdklessPopupContent = ViewBindings.findChildViewById(rootView, id);
            if (sdklessPopupContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new SdklessPopupBinding((ConstraintLayout) rootView, sdklessPopupContent);
        }
        // Converts the ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
