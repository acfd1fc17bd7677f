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
import com.zalviria.sdk.utils.DeviceUtils;

/**
 * Tells the user which permissions are about to be asked: a bold text, then one line for the
 * microphone and one for the camera, each only when that permission is asked.
 */
public class CheckPermissionsView extends LinearLayout {

    /**
     * Id of the view
     */
    public static final int VIEW_ID = 300;

    /**
     * Ids of the texts
     */
    public static final int PRIMARY_TEXT_ID = VIEW_ID + 1;
    public static final int MICROPHONE_TEXT_ID = VIEW_ID + 2;
    public static final int CAMERA_TEXT_ID = VIEW_ID + 3;

    private static final int TEXT_SIZE = 18;
    private static final int SUBTITLE_SIZE = 16;
    private static final int MARGIN = 20;

    /**
     * Builds the view for the permissions not asked yet.
     *
     * @param context
     * @param permissionsModel
     * @param styleModel
     * @param deviceUtils
     * @param askMic true if the microphone will be asked
     * @param askCam true if the camera will be asked
     */
    public CheckPermissionsView(Context context, CheckPermissionsModel permissionsModel, TemplateStyleModel styleModel,
                                DeviceUtils deviceUtils, boolean askMic, boolean askCam) {
        super(context);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(Color.WHITE);
        this.setId(VIEW_ID);

        TextView primaryText = createText(context, styleModel, TEXT_SIZE, permissionsModel.getPrimaryTextPermissions(), PRIMARY_TEXT_ID);
        primaryText.setTypeface(primaryText.getTypeface(), Typeface.BOLD);

        if (askMic) {
            createText(context, styleModel, SUBTITLE_SIZE, permissionsModel.getMicrophoneTextPermissions(), MICROPHONE_TEXT_ID);
        }

        if (askCam) {
            createText(context, styleModel, SUBTITLE_SIZE, permissionsModel.getCameraTextPermissions(), CAMERA_TEXT_ID);
        }
    }

    /**
     * Adds a centred text below the previous one, with a getPx(20) gap under it.
     */
    private TextView createText(Context context, TemplateStyleModel styleModel, int size, String text, int id) {
        TextView textView = new TextView(context);
        textView.setTextSize(size);
        textView.setTextColor(styleModel.getCheckListTextColor());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(text);
        textView.setId(id);

        LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayout.setMargins(0, 0, 0, IntExtensionKt.getPx(MARGIN));
        this.addView(textView, textLayout);
        return textView;
    }
}
