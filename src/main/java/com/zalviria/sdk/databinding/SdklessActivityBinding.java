package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalviria.sdk.R;

/**
 * Provides access to layouts by id and class-name
 */
public final class SdklessActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sdklessActivity;

  private SdklessActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sdklessActivity) {
    this.rootView = rootView;
    this.sdklessActivity = sdklessActivity;
  }

  @Override
  @NonNull



  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static SdklessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static SdklessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below.
    View root = inflater.inflate(R.layout.sdkless_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view, which is itself the sdkless activity layout.
   */
  @NonNull



  public static SdklessActivityBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this check is the only guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the sdklessActivity view, so both fields refer to the same
    // RelativeLayout.
    RelativeLayout sdklessActivity = (RelativeLayout) rootView;

    // A root that is not a RelativeLayout fails with ClassCastException.
    return new SdklessActivityBinding((RelativeLayout) rootView, sdklessActivity);
  }
}
