/*
 * Binds the sdkless_floating_message_tol layout, a LinearLayout root holding one required
 * TextView. inflate creates the view and passes it to bind, which either returns a binding or
 * throws a NullPointerException that names the missing id.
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

public final class SdklessFloatingMessageTolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdklessFloatingMessageTolText;

  private SdklessFloatingMessageTolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sdklessFloatingMessageTolText) {
    this.rootView = rootView;
    this.sdklessFloatingMessageTolText = sdklessFloatingMessageTolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessFloatingMessageTolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessFloatingMessageTolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root stays the layout's LinearLayout, even when the
    // caller wants it attached afterwards.
    View root = inflater.inflate(R.layout.sdkless_floating_message_tol, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessFloatingMessageTolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.sdkless_floating_message_tol_text;
      TextView sdklessFloatingMessageTolText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessFloatingMessageTolText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is a separate failure
      // from a missing text child.
      return new SdklessFloatingMessageTolBinding((LinearLayout) rootView,
          sdklessFloatingMessageTolText);
    }
    // For example, a tree with no view carrying this id produces a message ending in
    // sdkless_floating_message_tol_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
