/*
 * Builds a large-style platform progress bar that centres itself inside a RelativeLayout parent;
 * every constructor ends in initView, which sets the layout params and a fixed view id.
 */
package com.zalviria.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Create a custom android Progress Bar centered on the screen
 * or on a relative layout.
 *
 */
public class SpinnerView extends ProgressBar {

    private static final int SPINNER_ID = 800;

    public SpinnerView(Context context) {
        super(context, null, android.R.attr.progressBarStyleLarge);
        initView();
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleLarge);
        initView();
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.progressBarStyleLarge, defStyleAttr);
        initView();
    }

    private void initView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The centring rule only takes effect when the parent is a RelativeLayout; other parent
        // types do not honour this rule.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams);
        // Every instance receives the same id, 800, so a lookup by that id finds the first spinner
        // in the hierarchy.
        setId(SPINNER_ID);
    }

}
