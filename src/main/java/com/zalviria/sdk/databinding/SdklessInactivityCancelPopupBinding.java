/*
 * Binds the sdkless_inactivity_cancel_popup layout: a FrameLayout root holding an action button, a
 * close image button and a text view. inflate creates the tree and calls bind, which finds all
 * three children in turn and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;

public final class SdklessInactivityCancelPopupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button sdklessInactivityCancelPopupButton;

  @NonNull
  public final ImageButton sdklessInactivityCancelPopupCloseButton;

  @NonNull
  public final TextView sdklessInactivityCancelPopupText;

  private SdklessInactivityCancelPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Button sdklessInactivityCancelPopupButton,
      @NonNull ImageButton sdklessInactivityCancelPopupCloseButton,
      @NonNull TextView sdklessInactivityCancelPopupText) {
    this.rootView = rootView;
    this.sdklessInactivityCancelPopupButton = sdklessInactivityCancelPopupButton;
    this.sdklessInactivityCancelPopupCloseButton = sdklessInactivityCancelPopupCloseButton;
    this.sdklessInactivityCancelPopupText = sdklessInactivityCancelPopupText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessInactivityCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessInactivityCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout's root rather than the parent, which
    // bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.sdkless_inactivity_cancel_popup, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessInactivityCancelPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each break jumps past the return to the error path while id still holds the lookup that
    // failed.
    missingId: {
      // The lookup order decides which id is reported when more than one view is missing.
      id = R.id.sdkless_inactivity_cancel_popup_button;
      Button sdklessInactivityCancelPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityCancelPopupButton == null) {
        break missingId;
      }

      id = R.id.sdkless_inactivity_cancel_popup_close_button;
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not an ImageButton throws ClassCastException rather than reporting a missing view.
      ImageButton sdklessInactivityCancelPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityCancelPopupCloseButton == null) {
        break missingId;
      }

      id = R.id.sdkless_inactivity_cancel_popup_text;
      TextView sdklessInactivityCancelPopupText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityCancelPopupText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new SdklessInactivityCancelPopupBinding((FrameLayout) rootView,
          sdklessInactivityCancelPopupButton, sdklessInactivityCancelPopupCloseButton,
          sdklessInactivityCancelPopupText);
    }
    // For example, if the button and close button are found but the text is absent, the message
    // ends with sdkless_inactivity_cancel_popup_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
