/*
 * Connects the sdkless_onboarding_tip2 layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each child by ID and packs what
 * it finds into one immutable instance. The two GIF player views are stored as found, possibly
 * null, while the next button and the title text must exist or bind throws. Callers read the
 * public fields, and reach the root LinearLayout only through getRoot.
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

public final class SdklessOnboardingTip2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the inflated layout has no view with this ID, so callers must check it before use;
     * the tip 2 GIF view below follows the same rule.
     */
    @Nullable
    public final GifPlayerView sdklessOnboardingTip1GifView;

    @Nullable
    public final GifPlayerView sdklessOnboardingTip2GifView;

    @NonNull
    public final Button sdklessOnboardingTip2NextButton;

    @NonNull
    public final TextView sdklessOnboardingTip2TitleText;

    private SdklessOnboardingTip2Binding(@NonNull LinearLayout rootView,
        @Nullable GifPlayerView sdklessOnboardingTip1GifView,
        @Nullable GifPlayerView sdklessOnboardingTip2GifView,
        @NonNull Button sdklessOnboardingTip2NextButton,
        @NonNull TextView sdklessOnboardingTip2TitleText) {
        this.rootView = rootView;
        this.sdklessOnboardingTip1GifView = sdklessOnboardingTip1GifView;
        this.sdklessOnboardingTip2GifView = sdklessOnboardingTip2GifView;
        this.sdklessOnboardingTip2NextButton = sdklessOnboardingTip2NextButton;
        this.sdklessOnboardingTip2TitleText = sdklessOnboardingTip2TitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdklessOnboardingTip2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdklessOnboardingTip2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it; attaching waits
        // for the next step, so this call returns the inflated root itself and bind always
        // searches that root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sdkless_onboarding_tip2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdklessOnboardingTip2Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing required view.
        int id;
        missingId: {
            // The GIF views are optional and may be null.
            GifPlayerView sdklessOnboardingTip1GifView = ViewBindings.findChildViewById(rootView,
                R.id.sdkless_onboarding_tip1_gif_view);

            GifPlayerView sdklessOnboardingTip2GifView = ViewBindings.findChildViewById(rootView,
                R.id.sdkless_onboarding_tip2_gif_view);

            // id is set before each required lookup, so at a break it holds the view that was not
            // found; for example, if the button is present but the title text is absent, id equals
            // the title text ID when control leaves the block.
            id = R.id.sdkless_onboarding_tip2_next_button;
            Button sdklessOnboardingTip2NextButton = ViewBindings.findChildViewById(rootView, id);
            if (sdklessOnboardingTip2NextButton == null) {
                break missingId;
            }

            id = R.id.sdkless_onboarding_tip2_title_text;
            TextView sdklessOnboardingTip2TitleText = ViewBindings.findChildViewById(rootView, id);
            if (sdklessOnboardingTip2TitleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SdklessOnboardingTip2Binding((LinearLayout) rootView,
                sdklessOnboardingTip1GifView, sdklessOnboardingTip2GifView,
                sdklessOnboardingTip2NextButton, sdklessOnboardingTip2TitleText);
        }
        // Turns the numeric ID into its resource name, so the message names the missing entry
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
