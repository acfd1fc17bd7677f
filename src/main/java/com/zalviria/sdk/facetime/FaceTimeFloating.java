/*
 * Sizes the floating-taskbar variant of the FaceTime preview container with fixed dimensions and
 * reuses the phone layouts unchanged; setFatherContainerLayout picks the width from the audio and
 * video flags and passes every size through getPx before building layout params.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zalviria.sdk.extensions.IntExtensionKt;

public class FaceTimeFloating extends FaceTimePhone
{
    /**
     * All four sizes are raw units that getPx converts before they reach
     * LinearLayout.LayoutParams.
     */
    private static final int TOTAL_WIDTH = 31;
    private static final int TOTAL_HEIGHT = 27;
    private static final int VIDEO_MODE_WIDTH_F = 27;
    private static final int AUDIO_MODE_WIDTH_F = 4;

    public FaceTimeFloating(Context context, boolean audio, boolean video)
    {
        super(context, audio, video);
    }

    @Override
    public void createAudioLayout()
    {
        super.createAudioLayout();
    }

    @Override
    public void createVideoLayout()
    {
        super.createVideoLayout();
    }

    @Override
    public void createBothLayout()
    {
        super.createBothLayout();
    }

    public int getTotalWidth()
    {
        return TOTAL_WIDTH;
    }

    @Override
    public int getTotalHeight()
    {
        return TOTAL_HEIGHT;
    }

    @Override
    public int getVideoWidth()
    {
        return VIDEO_MODE_WIDTH_F;
    }

    @Override
    public int getAudioWidth()
    {
        return AUDIO_MODE_WIDTH_F;
    }

    @Override
    public void setFatherContainerLayout()
    {
        // Only the video-only case narrows the container to the video width, e.g. 27 by 27;
        // audio-only and audio-plus-video both use the full 31 by 27.
        if (!audio && video)
        {
            setLayoutParams(new LinearLayout.LayoutParams(IntExtensionKt.getPx(getVideoWidth()),
                    IntExtensionKt.getPx(getTotalHeight())));
        }
        else
        {
            setLayoutParams(new LinearLayout.LayoutParams(IntExtensionKt.getPx(getTotalWidth()),
                    IntExtensionKt.getPx(getTotalHeight())));
        }
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.START);
        setBackgroundColor(0xFFE7E7E7);
    }
}
