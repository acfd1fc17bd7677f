/*
 * Builds, in code, a white vertical panel of two centered texts taken from the storage model and
 * coloured with the template style's check-list text colour. The primary text is larger and bold,
 * with a 20 dp gap below it. The layout is set once in the constructor and has no resize step.
 */
package com.zalviria.sdk.checklist.storage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.utils.DeviceUtils;

/**
 * Tells the user that the device has too little free space: a bold text above a plain one.
 */
public class CheckStorageErrorView extends LinearLayout {

    /**
     * The ids 601 and 602 are derived from VIEW_ID, so moving the base moves all three.
     */
    public static final int VIEW_ID = 600;
    public static final int PRIMARY_TEXT_ID = VIEW_ID + 1;
    public static final int SECONDARY_TEXT_ID = VIEW_ID + 2;

    /**
     * Text sizes in sp, as read by setTextSize(float).
     */
    private static final int TEXT_SIZE = 18;
    private static final int SUBTITLE_SIZE = 16;

    public CheckStorageErrorView(Context context, CheckStorageModel model, TemplateStyleModel styleModel, DeviceUtils deviceUtils) {
        super(context);

        // Full width, with the height wrapped around the two texts.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(Color.WHITE);
        this.setId(VIEW_ID);

        TextView primaryText = new TextView(context);
        primaryText.setTextSize(TEXT_SIZE);
        primaryText.setTextColor(styleModel.getCheckListTextColor());
        primaryText.setTypeface(primaryText.getTypeface(), Typeface.BOLD);
        primaryText.setGravity(Gravity.CENTER_HORIZONTAL);
        primaryText.setText(model.getPrimaryText());
        primaryText.setId(PRIMARY_TEXT_ID);

        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the primary text gets this 20 dp bottom margin, which makes the gap between the
        // lines. getPx converts dp to pixels.
        textLayout.setMargins(0, 0, 0, IntExtensionKt.getPx(20));
        this.addView(primaryText, textLayout);

        TextView secondaryText = new TextView(context);
        secondaryText.setTextSize(SUBTITLE_SIZE);
        secondaryText.setTextColor(styleModel.getCheckListTextColor());
        secondaryText.setGravity(Gravity.CENTER_HORIZONTAL);
        secondaryText.setText(model.getSecondaryText());
        secondaryText.setId(SECONDARY_TEXT_ID);
        // Without explicit params, addView on a vertical LinearLayout gives MATCH_PARENT width and
        // WRAP_CONTENT height.
        this.addView(secondaryText);
    }
}
