/*
 * Binds the sdkless_floating_message_reminder layout, whose root is itself a BubbleWithArrowView
 * containing one required TextView. inflate creates the view and passes it to bind, and bind
 * builds the instance only when the text child is present. The root is stored twice, once
 * privately for getRoot and once in the public bubble field, so both references point to the same
 * view.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;
import com.zalviria.sdk.sdkless.views.floatingtask.bubble.BubbleWithArrowView;

public final class SdklessFloatingMessageReminderBinding implements ViewBinding {
  @NonNull
  private final BubbleWithArrowView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final BubbleWithArrowView sdklessFloatingMessageReminderBubbleArrowView;

  @NonNull
  public final TextView sdklessFloatingMessageReminderText;

  private SdklessFloatingMessageReminderBinding(@NonNull BubbleWithArrowView rootView,
      @NonNull BubbleWithArrowView sdklessFloatingMessageReminderBubbleArrowView,
      @NonNull TextView sdklessFloatingMessageReminderText) {
    this.rootView = rootView;
    this.sdklessFloatingMessageReminderBubbleArrowView = sdklessFloatingMessageReminderBubbleArrowView;
    this.sdklessFloatingMessageReminderText = sdklessFloatingMessageReminderText;
  }

  @Override
  @NonNull
  public BubbleWithArrowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessFloatingMessageReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessFloatingMessageReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the bubble itself rather than the parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.sdkless_floating_message_reminder, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessFloatingMessageReminderBinding bind(@NonNull View rootView) {
    // The root itself is the bubble view; only the text child must be looked up.
    int id;
    missingId: {
      // This cast runs before the text lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      BubbleWithArrowView sdklessFloatingMessageReminderBubbleArrowView = (BubbleWithArrowView) rootView;

      id = R.id.sdkless_floating_message_reminder_text;
      TextView sdklessFloatingMessageReminderText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessFloatingMessageReminderText == null) {
        break missingId;
      }

      return new SdklessFloatingMessageReminderBinding((BubbleWithArrowView) rootView,
          sdklessFloatingMessageReminderBubbleArrowView, sdklessFloatingMessageReminderText);
    }
    // Reached only through the break above, so id is always the text view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
