/*
 * Binds the sdkless_next_task layout, a LinearLayout root with one required TextView. inflate
 * creates the view and calls bind, which returns the binding or throws a NullPointerException
 * naming the missing id.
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

public final class SdklessNextTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdklessNextTaskText;

  private SdklessNextTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sdklessNextTaskText) {
    this.rootView = rootView;
    this.sdklessNextTaskText = sdklessNextTaskText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessNextTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessNextTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.sdkless_next_task, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessNextTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The id is stored before the lookup so the error path below can name it.
      id = R.id.sdkless_next_task_text;
      TextView sdklessNextTaskText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessNextTaskText == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new SdklessNextTaskBinding((LinearLayout) rootView, sdklessNextTaskText);
    }
    // Reached only through the break, so the message always ends with sdkless_next_task_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
