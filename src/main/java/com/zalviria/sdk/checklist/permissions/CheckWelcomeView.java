package com.zalviria.sdk.checklist.permissions;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * Text view showing the welcome description of the permissions check.
 */
public class CheckWelcomeView extends TextView {

    private static final int TEXT_SIZE = 18;

    /**
     * Puts the welcome description into the text.
     *
     * @param context
     * @param styleModel
     * @param permissionsModel
     */
    public CheckWelcomeView(Context context, TemplateStyleModel styleModel, CheckPermissionsModel permissionsModel) {
        super(context);

        // FrameLayout params are used because CheckPermissions.getView places this view inside a
        // FrameLayout container.
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setTextSize(TEXT_SIZE);
        this.setTextColor(styleModel.getCheckListTextColor());
        this.setText(permissionsModel.getDescriptionWelcome());
        // This keeps the current typeface family and only adds bold.
        this.setTypeface(this.getTypeface(), Typeface.BOLD);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
