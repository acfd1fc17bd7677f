/*
 * Relative layout used as the bar's root view; it limits its own height on phones. Each
 * constructor injects DeviceUtils before any measure pass can read it.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.dagger.DaggerFactory;

import javax.inject.Inject;

public class BottomBarView extends RelativeLayout {
    @Inject
    DeviceUtils mDeviceUtils;

    public BottomBarView(Context context) {
        super(context);
        initComponent();
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent();
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initComponent();
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initComponent();
    }

    private void initComponent(){
        DaggerFactory.getAppComponent().inject(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On phones: fixed height in landscape, at most 9/16 of the screen height in portrait
        if (mDeviceUtils.isTablet()) {
            // Tablets measure with the parent's specs unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Orientation is judged from the whole display's metrics in the system resources, not
            // from the parent's specs.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
            if (width > height) {
                // IntExtensionKt.getPx(200) becomes an exact height, whatever height the parent
                // offers.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(IntExtensionKt.getPx(200), MeasureSpec.EXACTLY));
            } else {
                // The division runs first: on a 1920-pixel-high screen, 1920 / 16 = 120, and 120 ×
                // 9 = 1080 pixels at most.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((height / 16) * 9, MeasureSpec.AT_MOST));
            }
        }
    }
}
