/*
 * Binds the check_draw_over_apps layout to typed fields. inflate loads the layout and hands the
 * root to bind, which looks up the description and hint TextViews by id and throws if either is
 * absent. The finished binding keeps the root and both children, so callers reach them through
 * fields without further lookups.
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

/**
 * Provides access to layouts by id and class-name
 */
public final class CheckDrawOverAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDrawOverAppsDescription;

  @NonNull
  public final TextView checkDrawOverAppsHint;

  private CheckDrawOverAppsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDrawOverAppsDescription, @NonNull TextView checkDrawOverAppsHint) {
    this.rootView = rootView;
    this.checkDrawOverAppsDescription = checkDrawOverAppsDescription;
    this.checkDrawOverAppsHint = checkDrawOverAppsHint;
  }

  @Override
  @NonNull



  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static CheckDrawOverAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static CheckDrawOverAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it; the
    // addView below then attaches only on request. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.check_draw_over_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views by id and class-name.
   */
  @NonNull



  public static CheckDrawOverAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the id
    // that was being searched for.
    missingId: {
      id = R.id.check_draw_over_apps_description;
      TextView checkDrawOverAppsDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkDrawOverAppsDescription == null) {
        break missingId;
      }

      id = R.id.check_draw_over_apps_hint;
      TextView checkDrawOverAppsHint = ViewBindings.findChildViewById(rootView, id);
      if (checkDrawOverAppsHint == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckDrawOverAppsBinding((LinearLayout) rootView, checkDrawOverAppsDescription,
          checkDrawOverAppsHint);
    }
    // Example: if the description is found but the hint is not, id is check_draw_over_apps_hint,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
