/*
 * Binds the sdkless_floating_task_button layout, a LinearLayout root with a single required
 * TextView. Both inflate overloads end in bind, so every instance holds a text view that was
 * actually found under the root.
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

public final class SdklessFloatingTaskButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdklessFloatingTaskText;

  private SdklessFloatingTaskButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sdklessFloatingTaskText) {
    this.rootView = rootView;
    this.sdklessFloatingTaskText = sdklessFloatingTaskText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessFloatingTaskButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessFloatingTaskButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than the parent, which is the view
    // bind expects to cast.
    View root = inflater.inflate(R.layout.sdkless_floating_task_button, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessFloatingTaskButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The id is set before the lookup so that the error path can name it if the view is absent.
      id = R.id.sdkless_floating_task_text;
      TextView sdklessFloatingTaskText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessFloatingTaskText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before any binding is returned.
      return new SdklessFloatingTaskButtonBinding((LinearLayout) rootView,
          sdklessFloatingTaskText);
    }
    // This path runs only after the break, with id equal to sdkless_floating_task_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
