/*
 * Binds the sdkless_confirmation_popup layout: a LinearLayout root with six required children,
 * namely the cancel, close and confirm controls, a hint text, a title text and an image view.
 * Callers either inflate the layout, which hands the new view to bind, or call bind on a view they
 * already have. Both paths end in the private constructor, so an instance exists only when every
 * child was found. All fields are final and set once, so each reference stays tied to the one view
 * tree that was bound.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;

public final class SdklessConfirmationPopupBinding implements ViewBinding {
  /**
   * The layout's own root, reached only through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sdklessConfirmationPopupCancelButton;

  @NonNull
  public final ImageButton sdklessConfirmationPopupCloseButton;

  @NonNull
  public final Button sdklessConfirmationPopupConfirmButton;

  @NonNull
  public final TextView sdklessConfirmationPopupHint;

  @NonNull
  public final TextView sdklessConfirmationPopupTitle;

  @NonNull
  public final ImageView sdklessConfirmationPopupUzIcon;

  private SdklessConfirmationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button sdklessConfirmationPopupCancelButton,
      @NonNull ImageButton sdklessConfirmationPopupCloseButton,
      @NonNull Button sdklessConfirmationPopupConfirmButton,
      @NonNull TextView sdklessConfirmationPopupHint, @NonNull TextView sdklessConfirmationPopupTitle,
      @NonNull ImageView sdklessConfirmationPopupUzIcon) {
    this.rootView = rootView;
    this.sdklessConfirmationPopupCancelButton = sdklessConfirmationPopupCancelButton;
    this.sdklessConfirmationPopupCloseButton = sdklessConfirmationPopupCloseButton;
    this.sdklessConfirmationPopupConfirmButton = sdklessConfirmationPopupConfirmButton;
    this.sdklessConfirmationPopupHint = sdklessConfirmationPopupHint;
    this.sdklessConfirmationPopupTitle = sdklessConfirmationPopupTitle;
    this.sdklessConfirmationPopupUzIcon = sdklessConfirmationPopupUzIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static SdklessConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the returned view the layout's own root, which bind
    // needs for its cast; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.sdkless_confirmation_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessConfirmationPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labelled block gives a single exit: every break skips the return below and falls through
    // to the error path with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so if several views are absent, the first one in this order is
      // the one reported.
      id = R.id.sdkless_confirmation_popup_cancel_button;
      Button sdklessConfirmationPopupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupCancelButton == null) {
        break missingId;
      }

      id = R.id.sdkless_confirmation_popup_close_button;
      ImageButton sdklessConfirmationPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupCloseButton == null) {
        break missingId;
      }

      id = R.id.sdkless_confirmation_popup_confirm_button;
      Button sdklessConfirmationPopupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupConfirmButton == null) {
        break missingId;
      }

      id = R.id.sdkless_confirmation_popup_hint;
      TextView sdklessConfirmationPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupHint == null) {
        break missingId;
      }

      id = R.id.sdkless_confirmation_popup_title;
      TextView sdklessConfirmationPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupTitle == null) {
        break missingId;
      }

      id = R.id.sdkless_confirmation_popup_uz_icon;
      ImageView sdklessConfirmationPopupUzIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdklessConfirmationPopupUzIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SdklessConfirmationPopupBinding((LinearLayout) rootView,
          sdklessConfirmationPopupCancelButton, sdklessConfirmationPopupCloseButton,
          sdklessConfirmationPopupConfirmButton, sdklessConfirmationPopupHint,
          sdklessConfirmationPopupTitle, sdklessConfirmationPopupUzIcon);
    }
    // getResourceName gives the full package:id/name form; for example, if the cancel button is
    // found but the close button is absent, id holds the close button's id and the message ends
    // with sdkless_confirmation_popup_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
