/*
 * Builds a white check-list panel in code from a screen-share model and the template style: an
 * image decoded from base64 and a vertical column of two centered texts. The constructor creates
 * the children and adds the image before the text column, so the image leads in either
 * orientation. It ends by calling onResize, which picks the outer orientation from the current
 * configuration and the device type. onResize reuses the column's existing layout params, so it
 * can run again on each configuration change without rebuilding the views.
 */
package com.zalviria.sdk.checklist.screenshare;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.template.IResizable;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.utils.BitmapUtils;
import com.zalviria.sdk.utils.DeviceUtils;

/**
 * Explains the screen recording before the system asks for it: the image next to or above a bold
 * primary text and a plain secondary text, in the layout of CheckMediaView.
 */
public class CheckScreenShareView extends LinearLayout implements IResizable {

    /**
     * Fixed view ids, 700 to 703, by which the container and its three children can be found with
     * findViewById.
     */
    public static final int CONTAINER = 700;
    public static final int IMAGE = 701;
    public static final int PRIMARY_TEXT = 702;
    public static final int SECONDARY_TEXT = 703;
    /**
     * Dimensions in dp, converted to pixels with getPx wherever they are applied.
     */
    private static final int IMAGE_WIDTH = 50;
    private static final int IMAGE_HEIGHT = 80;
    private static final int MARGIN = 20;
    /**
     * Text sizes in sp, the unit setTextSize(float) assumes.
     */
    private static final int TEXT_SIZE = 18;
    private static final int SUBTITLE_SIZE = 16;

    /**
     * Kept for isLandscape, which reads the configuration anew each time onResize runs.
     */
    private Context context;
    private DeviceUtils deviceUtils;
    /**
     * Kept so onResize can change the column's width and weight after construction.
     */
    private LinearLayout texts;

    public CheckScreenShareView(Context context, CheckScreenShareModel model, TemplateStyleModel templateStyleModel, DeviceUtils deviceUtils) {
        super(context);

        this.context = context;
        this.deviceUtils = deviceUtils;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setId(CONTAINER);

        ImageView image = new ImageView(context);
        // The image gets a 50 by 80 dp box with a 20 dp margin on every side, and FIT_CENTER keeps
        // the bitmap's aspect ratio inside that box.
        LayoutParams imageParams = new LayoutParams(IntExtensionKt.getPx(IMAGE_WIDTH), IntExtensionKt.getPx(IMAGE_HEIGHT));
        imageParams.setMargins(IntExtensionKt.getPx(MARGIN), IntExtensionKt.getPx(MARGIN), IntExtensionKt.getPx(MARGIN), IntExtensionKt.getPx(MARGIN));
        image.setLayoutParams(imageParams);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(BitmapUtils.tryToDecodeBase64(model.getDisplayImage()));
        image.setId(IMAGE);

        texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // These first params suit the horizontal case: width 0 with weight 1 lets the column take
        // whatever width the image and its margins leave. The onResize call at the end of the
        // constructor sets the final values.
        texts.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView primaryText = new TextView(context);
        primaryText.setTextSize(TEXT_SIZE);
        primaryText.setTextColor(templateStyleModel.getCheckListTextColor());
        primaryText.setTypeface(primaryText.getTypeface(), Typeface.BOLD);
        primaryText.setGravity(Gravity.CENTER_HORIZONTAL);
        primaryText.setText(model.getPrimaryText());
        primaryText.setId(PRIMARY_TEXT);

        // Only the primary text has a 20 dp bottom margin, which makes the gap between the two
        // texts.
        LayoutParams textLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textLayout.setMargins(0, 0, 0, IntExtensionKt.getPx(MARGIN));
        texts.addView(primaryText, textLayout);

        TextView secondaryText = new TextView(context);
        secondaryText.setTextSize(SUBTITLE_SIZE);
        secondaryText.setTextColor(templateStyleModel.getCheckListTextColor());
        secondaryText.setGravity(Gravity.CENTER_HORIZONTAL);
        secondaryText.setText(model.getSecondaryText());
        secondaryText.setId(SECONDARY_TEXT);
        // Without explicit params, addView on a vertical LinearLayout gives MATCH_PARENT width and
        // WRAP_CONTENT height.
        texts.addView(secondaryText);

        // The image is added first, so it sits left of the texts in horizontal mode and above them
        // in vertical mode.
        addView(image);
        addView(texts);

        // Applies the real orientation once, since the params set above assume the horizontal
        // layout.
        onResize();
    }

    /**
     * Based on the resources' current configuration, not on this view's measured size.
     */
    private boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Side by side on a phone in landscape; otherwise the image above the texts, which then take
     * the full width.
     */
    @Override
    public void onResize() {
        // The cast holds because the constructor created the column's params as
        // LinearLayout.LayoutParams.
        LayoutParams textsParams = (LayoutParams) texts.getLayoutParams();
        // A tablet stays vertical even in landscape.
        if (isLandscape() && !this.deviceUtils.isTablet()) {
            setOrientation(LinearLayout.HORIZONTAL);
            textsParams.width = 0;
            textsParams.weight = 1;
        } else {
            setOrientation(LinearLayout.VERTICAL);
            textsParams.width = LayoutParams.MATCH_PARENT;
            // The weight must go back to 0 here, because in a vertical layout a leftover weight of
            // 1 would apply to the column's height.
            textsParams.weight = 0;
        }
        // Setting the params again requests a new layout, so the changed width and weight take
        // effect.
        texts.setLayoutParams(textsParams);
    }
}
