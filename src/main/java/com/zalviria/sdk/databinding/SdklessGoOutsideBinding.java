/*
 * Binds the sdkless_go_outside layout, a LinearLayout root with one required TextView. inflate
 * builds the view and passes it to bind, which returns the binding or fails with the name of the
 * missing id.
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

public final class SdklessGoOutsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdklessGoOutsideText;

  private SdklessGoOutsideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sdklessGoOutsideText) {
    this.rootView = rootView;
    this.sdklessGoOutsideText = sdklessGoOutsideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessGoOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessGoOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.sdkless_go_outside, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessGoOutsideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The id is stored before the lookup so the error message below can report it.
      id = R.id.sdkless_go_outside_text;
      TextView sdklessGoOutsideText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessGoOutsideText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has a different
      // type.
      return new SdklessGoOutsideBinding((LinearLayout) rootView, sdklessGoOutsideText);
    }
    // Only the break leads here, so id is the text view's id and the message ends in
    // sdkless_go_outside_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
