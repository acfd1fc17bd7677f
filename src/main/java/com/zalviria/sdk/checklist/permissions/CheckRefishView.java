package com.zalviria.sdk.checklist.permissions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * Displays a text telling the user to grant the denied permissions in the app details.
 */
public class CheckRefishView extends LinearLayout {

    /**
     * Id of the view
     */
    public static final int VIEW_ID = 0x00000190;

    /**
     * Id of the primary text
     */
    public static final int PRIMARY_TEXT_ID = VIEW_ID + 1;

    /**
     * Id of the secondary text
     */
    public static final int SECONDARY_TEXT_ID = VIEW_ID + 2;

    /**
     * Both sizes go to setTextSize, which reads them as sp.
     */
    private static final int TEXT_SIZE = 18;
    private static final int SUBTITLE_SIZE = 16;

    /**
     * Model that contains all check permissions configuration.
     * @see CheckPermissionsModel
     */
    private CheckPermissionsModel permissionsModel;

    /**
     * Style model contains the style data for a check view.
     */
    private TemplateStyleModel styleModel;

    /**
     * True if audio was denied.
     */
    private final boolean audio;

    /**
     * True if video was denied.
     */
    private final boolean video;

    private TextView primaryText;
    private TextView secondaryText;

    /**
     * Builds the view for the denied permissions.
     *
     * @param context
     * @param permissionsModel
     * @param styleModel
     * @param audio
     * @param video
     */
    public CheckRefishView(Context context, CheckPermissionsModel permissionsModel, TemplateStyleModel styleModel, boolean audio, boolean video) {
        super(context);
        this.permissionsModel = permissionsModel;
        this.styleModel = styleModel;
        // audio and video mean the permission was denied, not merely needed.
        this.audio = audio;
        this.video = video;

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(Color.WHITE);

        primaryText = new TextView(context);
        primaryText.setTextSize(TEXT_SIZE);
        primaryText.setTextColor(this.styleModel.getCheckListTextColor());
        primaryText.setTypeface(primaryText.getTypeface(), Typeface.BOLD);
        primaryText.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The getPx(20) bottom margin is the gap between the primary and secondary text.
        textLayout.setMargins(0, 0, 0, IntExtensionKt.getPx(20));

        // The primary text is added first, so it sits above the secondary text. The secondary text
        // uses default LinearLayout params.
        this.addView(primaryText, textLayout);

        secondaryText = new TextView(context);
        secondaryText.setTextSize(SUBTITLE_SIZE);
        secondaryText.setTextColor(this.styleModel.getCheckListTextColor());
        secondaryText.setGravity(Gravity.CENTER_HORIZONTAL);

        this.addView(secondaryText);

        this.setId(VIEW_ID);
        primaryText.setId(PRIMARY_TEXT_ID);
        secondaryText.setId(SECONDARY_TEXT_ID);

        // The flags are final, so calling configureView again always sets the same texts.
        this.configureView();
    }

    /**
     * Sets the texts depending on which permissions were denied.
     */
    public void configureView() {
        if (this.audio && (!this.video)) {
            primaryText.setText(this.permissionsModel.getPrimaryTextAudioRefish());
            secondaryText.setText(this.permissionsModel.getSecondaryTextAudioRefish());
        } else if ((!this.audio) && this.video) {
            primaryText.setText(this.permissionsModel.getPrimaryTextVideoRefish());
            secondaryText.setText(this.permissionsModel.getSecondaryTextVideoRefish());
        } else {
            // This branch covers both denied and also neither denied, so the both-permissions
            // texts are the fallback.
            primaryText.setText(this.permissionsModel.getPrimaryTextBothRefish());
            secondaryText.setText(this.permissionsModel.getSecondaryTextBothRefish());
        }
    }
}
