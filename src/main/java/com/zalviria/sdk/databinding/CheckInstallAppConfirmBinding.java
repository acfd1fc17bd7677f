/*
 * Binds the check_install_app_confirm layout to typed fields. inflate loads the layout and calls
 * bind, which finds the hint and info TextViews by id and throws if one is missing. The resulting
 * binding holds the root and both TextViews, ready for direct use.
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
public final class CheckInstallAppConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInstallConfirmHint;

  @NonNull
  public final TextView checkInstallConfirmInfo;

  private CheckInstallAppConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInstallConfirmHint, @NonNull TextView checkInstallConfirmInfo) {
    this.rootView = rootView;
    this.checkInstallConfirmHint = checkInstallConfirmHint;
    this.checkInstallConfirmInfo = checkInstallConfirmInfo;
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



  public static CheckInstallAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static CheckInstallAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root;
    // the explicit addView attaches it only when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.check_install_app_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views by id and class-name.
   */
  @NonNull



  public static CheckInstallAppConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and goes to the error path, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.check_install_confirm_hint;
      TextView checkInstallConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (checkInstallConfirmHint == null) {
        break missingId;
      }

      id = R.id.check_install_confirm_info;
      TextView checkInstallConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInstallConfirmInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new CheckInstallAppConfirmBinding((LinearLayout) rootView, checkInstallConfirmHint,
          checkInstallConfirmInfo);
    }
    // Example: if check_install_confirm_hint is absent, the first lookup breaks out at once, and
    // the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
