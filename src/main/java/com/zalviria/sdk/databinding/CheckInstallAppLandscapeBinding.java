/*
 * Binds the check_install_app_landscape layout to typed fields. It looks up the same three ids as
 * CheckInstallAppBinding, but in the landscape layout. inflate loads the layout and calls bind,
 * which finds each view in turn and throws on the first missing one. The result exposes the root,
 * both TextViews and the GIF view as fields.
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
import com.zalviria.sdk.customviews.GifPlayerView;

/**
 * Provides access to layouts by id and class-name
 */
public final class CheckInstallAppLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInstallHint;

  @NonNull
  public final TextView checkInstallInfo;

  @NonNull
  public final GifPlayerView sdklessOnboardingTip1GifView;

  private CheckInstallAppLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInstallHint, @NonNull TextView checkInstallInfo,
      @NonNull GifPlayerView sdklessOnboardingTip1GifView) {
    this.rootView = rootView;
    this.checkInstallHint = checkInstallHint;
    this.checkInstallInfo = checkInstallInfo;
    this.sdklessOnboardingTip1GifView = sdklessOnboardingTip1GifView;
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



  public static CheckInstallAppLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the views by id and class-name associated to the view-slots.
   */
  @NonNull



  public static CheckInstallAppLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only shapes the layout params, since attachment is done by the
    // following addView; with attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.check_install_app_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views by id and class-name.
   */
  @NonNull



  public static CheckInstallAppLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so on a break it always names the view that was
    // not found.
    missingId: {
      id = R.id.check_install_hint;
      TextView checkInstallHint = ViewBindings.findChildViewById(rootView, id);
      if (checkInstallHint == null) {
        break missingId;
      }

      id = R.id.check_install_info;
      TextView checkInstallInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInstallInfo == null) {
        break missingId;
      }

      id = R.id.sdkless_onboarding_tip1_gif_view;
      // The expected type comes from the assignment, so a view with this id of another class fails
      // with a ClassCastException, not a null.
      GifPlayerView sdklessOnboardingTip1GifView = ViewBindings.findChildViewById(rootView, id);
      if (sdklessOnboardingTip1GifView == null) {
        break missingId;
      }

      // The top view of the landscape layout must be a LinearLayout for this cast to succeed.
      return new CheckInstallAppLandscapeBinding((LinearLayout) rootView, checkInstallHint,
          checkInstallInfo, sdklessOnboardingTip1GifView);
    }
    // Example: if check_install_info is missing, the hint lookup has already passed, id holds
    // check_install_info, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
