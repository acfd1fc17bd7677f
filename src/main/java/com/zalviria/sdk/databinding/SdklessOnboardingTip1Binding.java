/*
 * Binds the sdkless_onboarding_tip1 layout: a LinearLayout root with a GifPlayerView, next and
 * skip buttons, and a title text. inflate creates the tree and calls bind, which looks up the four
 * children in turn and builds the instance only if all four are present. The first missing child
 * ends the search, and its full resource name goes into a NullPointerException. Each view is
 * exposed as a final public field for callers to use after a successful bind.
 */
package com.zalviria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalviria.sdk.R;
import com.zalviria.sdk.customviews.GifPlayerView;

public final class SdklessOnboardingTip1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifPlayerView, so callers can use its own methods without casting.
   */
  @NonNull
  public final GifPlayerView sdklessOnboardingTip1GifView;

  @NonNull
  public final Button sdklessOnboardingTip1NextButton;

  @NonNull
  public final Button sdklessOnboardingTip1SkipButton;

  @NonNull
  public final TextView sdklessOnboardingTip1TitleText;

  private SdklessOnboardingTip1Binding(@NonNull LinearLayout rootView,
      @NonNull GifPlayerView sdklessOnboardingTip1GifView,
      @NonNull Button sdklessOnboardingTip1NextButton,
      @NonNull Button sdklessOnboardingTip1SkipButton,
      @NonNull TextView sdklessOnboardingTip1TitleText) {
    this.rootView = rootView;
    this.sdklessOnboardingTip1GifView = sdklessOnboardingTip1GifView;
    this.sdklessOnboardingTip1NextButton = sdklessOnboardingTip1NextButton;
    this.sdklessOnboardingTip1SkipButton = sdklessOnboardingTip1SkipButton;
    this.sdklessOnboardingTip1TitleText = sdklessOnboardingTip1TitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdklessOnboardingTip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdklessOnboardingTip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than the parent, which the
    // LinearLayout cast in bind requires.
    View root = inflater.inflate(R.layout.sdkless_onboarding_tip1, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdklessOnboardingTip1Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each break skips the constructor call and falls to the error path, with id still set to the
    // failed lookup.
    missingId: {
      // The GIF view is looked up first, so if it is missing it is reported even when the other
      // views are absent too.
      id = R.id.sdkless_onboarding_tip1_gif_view;
      // The generic lookup casts to GifPlayerView on assignment; a view with this id of another
      // class throws ClassCastException.
      GifPlayerView sdklessOnboardingTip1GifView = ViewBindings.findChildViewById(rootView, id);
      if (sdklessOnboardingTip1GifView == null) {
        break missingId;
      }

      id = R.id.sdkless_onboarding_tip1_next_button;
      Button sdklessOnboardingTip1NextButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessOnboardingTip1NextButton == null) {
        break missingId;
      }

      id = R.id.sdkless_onboarding_tip1_skip_button;
      Button sdklessOnboardingTip1SkipButton = ViewBindings.findChildViewById(rootView, id);
      if (sdklessOnboardingTip1SkipButton == null) {
        break missingId;
      }

      id = R.id.sdkless_onboarding_tip1_title_text;
      TextView sdklessOnboardingTip1TitleText = ViewBindings.findChildViewById(rootView, id);
      if (sdklessOnboardingTip1TitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SdklessOnboardingTip1Binding((LinearLayout) rootView,
          sdklessOnboardingTip1GifView, sdklessOnboardingTip1NextButton,
          sdklessOnboardingTip1SkipButton, sdklessOnboardingTip1TitleText);
    }
    // For example, if the GIF view and next button are found but the skip button is absent, the
    // message ends with sdkless_onboarding_tip1_skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
