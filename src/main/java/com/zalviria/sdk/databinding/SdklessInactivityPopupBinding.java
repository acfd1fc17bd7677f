/*
 * Binds the sdkless_inactivity_popup layout: a FrameLayout root holding abandon and continue
 * buttons, an InactivityCountdownView, and two text views. inflate creates the tree and passes it
 * to bind, which looks up the five children in a fixed order and constructs the binding only if
 * every one is present. The first absent child stops the lookups and becomes the reported id. The
 * fields are final and public, so callers reach the views directly once bind has succeeded.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;
import com.zalviria.sdk.sdkless.views.inactivity.InactivityCountdownView;

public final class SdklessInactivityPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button sdklessInactivityPopupAbandonButton;

  @NonNull
  public final Button sdklessInactivityPopupContinueButton;

  /**
   * Typed as the custom countdown view, so callers can use its own methods without casting.
   */
  @NonNull
  public final InactivityCountdownView sdklessInactivityPopupTimer;

  @NonNull
  public final TextView sdklessInactivityPopupTimerText;

  @NonNull
  public final TextView sdklessInactivityPopupWarningText;

  private SdklessInactivityPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Button sdklessInactivityPopupAbandonButton,
      @NonNull Button sdklessInactivityPopupContinueButton,
      @NonNull InactivityCountdownView sdklessInactivityPopupTimer,
      @NonNull TextView sdklessInactivityPopupTimerText,
      @NonNull TextView sdklessInactivityPopupWarningText) {
    this.rootView = rootView;
    this.sdklessInactivityPopupAbandonButton = sdklessInactivityPopupAbandonButton;
    this.sdklessInactivityPopupContinueButton = sdklessInactivityPopupContinueButton;
    this.sdklessInactivityPopupTimer = sdklessInactivityPopupTimer;
    this.sdklessInactivityPopupTimerText = sdklessInactivityPopupTimerText;
    this.sdklessInactivityPopupWarningText = sdklessInactivityPopupWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessInactivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessInactivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's FrameLayout rather than the parent, even
    // when attaching follows.
    View root = inflater.inflate(R.layout.sdkless_inactivity_popup, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessInactivityPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Every break leaves the block with id set to the lookup that failed, skipping the constructor
    // call.
    missingId: {
      // Lookups run in this order, so when several children are missing, the earliest one here is
      // reported.
      id = R.id.sdkless_inactivity_popup_abandon_button;
      Button sdklessInactivityPopupAbandonButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityPopupAbandonButton == null) {
        break missingId;
      }

      id = R.id.sdkless_inactivity_popup_continue_button;
      Button sdklessInactivityPopupContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityPopupContinueButton == null) {
        break missingId;
      }

      id = R.id.sdkless_inactivity_popup_timer;
      // The generic result is cast to InactivityCountdownView on assignment, so a view under this
      // id of another class throws ClassCastException instead of the missing-view error.
      InactivityCountdownView sdklessInactivityPopupTimer = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityPopupTimer == null) {
        break missingId;
      }

      // This id and the countdown view's id are looked up separately, so both views must exist
      // under the root.
      id = R.id.sdkless_inactivity_popup_timer_text;
      TextView sdklessInactivityPopupTimerText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityPopupTimerText == null) {
        break missingId;
      }

      id = R.id.sdkless_inactivity_popup_warning_text;
      TextView sdklessInactivityPopupWarningText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessInactivityPopupWarningText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new SdklessInactivityPopupBinding((FrameLayout) rootView,
          sdklessInactivityPopupAbandonButton, sdklessInactivityPopupContinueButton,
          sdklessInactivityPopupTimer, sdklessInactivityPopupTimerText,
          sdklessInactivityPopupWarningText);
    }
    // For example, if both buttons are found but the countdown view is absent, id holds
    // sdkless_inactivity_popup_timer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
