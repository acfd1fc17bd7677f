/*
 * Builds a fixed white screen in its constructor, holding a dimmed CheckMediaAudioView at volume 0
 * and the model's error text. onResize lays the two side by side on a landscape phone and stacks
 * them otherwise. The constant ids are set on the container, the text and the meter so they can be
 * found with findViewById.
 */
package com.zalviria.sdk.checklist.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.template.IResizable;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.utils.DeviceUtils;

/**
 * Checklist screen shown when no sound was heard: the silent meter next to or above the error
 * text, in the layout of CheckMediaView.
 */
public class CheckMediaErrorView extends LinearLayout implements IResizable {

    /**
     * Fixed view ids; findViewById only returns the right view while no other view in the same
     * hierarchy uses the same number.
     */
    public static final int CONTAINER = 510;
    public static final int PRIMARY_TEXT = 511;
    public static final int AUDIO_COMPONENT = 512;
    /**
     * COMPONENT_FIXED and the margins are dp values, converted to pixels with getPx where they are
     * used. TEXT_SIZE goes to TextView.setTextSize, which reads it as sp.
     */
    private static final int COMPONENT_FIXED = 170;
    private static final int MARGIN_HORIZONTAL = 20;
    private static final int MARGIN_VERTICAL = 30;
    private static final int TEXT_SIZE = 16;

    private Context context;
    private DeviceUtils deviceUtils;

    public CheckMediaErrorView(Context context, CheckMediaModel model, TemplateStyleModel templateStyleModel, DeviceUtils deviceUtils) {
        super(context);

        this.context = context;
        this.deviceUtils = deviceUtils;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setId(CONTAINER);

        // The meter at volume 0 shows the microphone alone, without rings.
        CheckMediaAudioView audio = new CheckMediaAudioView(context, model.getAudioTint(), model.getAudioIcon());
        audio.tintIcon(model.getAudioTint());
        audio.setVolume(0);
        audio.setLayoutParams(new LayoutParams(IntExtensionKt.getPx(COMPONENT_FIXED), IntExtensionKt.getPx(COMPONENT_FIXED)));
        audio.setAlpha(0.5f);
        audio.setId(AUDIO_COMPONENT);

        TextView textView = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.setMargins(IntExtensionKt.getPx(MARGIN_HORIZONTAL), IntExtensionKt.getPx(MARGIN_VERTICAL), IntExtensionKt.getPx(MARGIN_HORIZONTAL), IntExtensionKt.getPx(MARGIN_VERTICAL));
        textView.setLayoutParams(textParams);
        textView.setTextSize(TEXT_SIZE);
        textView.setText(model.getErrorText());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(templateStyleModel.getCheckListTextColor());
        textView.setId(PRIMARY_TEXT);

        addView(audio);
        addView(textView);

        // The meter was added first, so it sits left of the text in horizontal mode and above it
        // in vertical mode. Calling onResize here sets the first orientation without waiting for a
        // resize.
        onResize();
    }

    private boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Horizontal only on a landscape phone; a tablet in either orientation and any portrait device
     * get vertical. The orientation is read from the context's current Configuration on each call,
     * so onResize has to run again after a rotation for the layout to follow.
     */
    @Override
    public void onResize() {
        if (isLandscape() && !this.deviceUtils.isTablet()) {
            setOrientation(LinearLayout.HORIZONTAL);
        } else {
            setOrientation(LinearLayout.VERTICAL);
        }
    }
}
