/*
 * Lays out a checklist audio step: a fixed-size volume meter above or beside a text, filled from
 * CheckMediaModel and colored from TemplateStyleModel. The constructor builds and adds both
 * children, then calls onResize once to pick the orientation. onResize uses a horizontal row only
 * in landscape on a non-tablet device; every other case is vertical. updateCapturedVolume feeds
 * captured levels into the meter.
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

public class CheckMediaView extends LinearLayout implements IResizable {

    /**
     * Fixed ids set on the container, the text and the meter, so these views can be looked up by
     * id.
     */
    public static final int CONTAINER = 500;
    public static final int PRIMARY_TEXT = 501;
    public static final int AUDIO_COMPONENT = 502;
    private static final int COMPONENT_FIXED = 170;
    private static final int MARGIN_HORIZONTAL = 20;
    private static final int MARGIN_VERTICAL = 30;
    private static final int TEXT_SIZE = 16;

    private CheckMediaModel model;
    private Context context;
    private CheckMediaAudioView audio;
    private TemplateStyleModel templateStyleModel;
    private DeviceUtils deviceUtils;
    private TextView textView;

    public CheckMediaView(Context context,CheckMediaModel model, TemplateStyleModel templateStyleModel, DeviceUtils deviceUtils) {
        super(context);

        this.model = model;
        this.context = context;
        this.deviceUtils = deviceUtils;
        this.templateStyleModel = templateStyleModel;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setId(CONTAINER);

        LayoutParams audioParams = new LayoutParams(IntExtensionKt.getPx(COMPONENT_FIXED),
                IntExtensionKt.getPx(COMPONENT_FIXED));

        audio = new CheckMediaAudioView(this.context,this.model.getAudioTint(),this.model.getAudioIcon());
        audio.tintIcon(this.model.getAudioTint());
        audio.setLayoutParams(audioParams);
        // This alpha multiplies into each ring's own alpha. At full volume, the innermost ring
        // therefore draws at 0.5 and the outermost at 0.125.
        audio.setAlpha(0.5f);
        audio.setId(AUDIO_COMPONENT);

        textView = new TextView(this.context);

        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        textParams.setMargins(IntExtensionKt.getPx(MARGIN_HORIZONTAL),IntExtensionKt.getPx(MARGIN_VERTICAL),IntExtensionKt.getPx(MARGIN_HORIZONTAL),IntExtensionKt.getPx(MARGIN_VERTICAL));

        textView.setLayoutParams(textParams);
        textView.setTextSize(TEXT_SIZE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(this.model.getAudioText());
        // This call replaces the CENTER gravity set a few lines above, so the text ends up
        // centered horizontally only.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(this.templateStyleModel.getCheckListTextColor());
        textView.setId(PRIMARY_TEXT);

        addView(audio);
        addView(textView);

        // Sets the orientation for the configuration at construction time. Later orientation
        // changes show up only when onResize is called again.
        onResize();
    }

    private boolean isLandscape(){
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onResize() {

        if(isLandscape() && !this.deviceUtils.isTablet()){
            setOrientation(LinearLayout.HORIZONTAL);
        } else {
            setOrientation(LinearLayout.VERTICAL);
        }

    }

    /**
     * Values outside 0..1 are dropped and the meter keeps its previous level;
     * CheckMediaAudioView.setVolume would have clamped them instead. For example, 1.2 is ignored,
     * while 0.4 reaches the meter as 0.4f.
     */
    public void updateCapturedVolume(double volume) {
        if(volume<0d || volume>1d){
            return;
        }
        float volumeFloat = Double.valueOf(volume).floatValue();
        this.audio.setVolume(volumeFloat);
    }
}
