/*
 * Builds the phone-sized facetime strip, a horizontal bar 36 tall, and the constructor picks one
 * of four layouts from the audio and video flags. Each layout first calls setFatherContainerLayout
 * to size and colour this view. It then sizes the inherited videoView or microphoneView and, when
 * audio is on, adds a grey audioView that holds a green animatedAudioBar 6 wide. All dimensions
 * come from getTotalHeight, getVideoWidth and getAudioWidth and are passed through
 * IntExtensionKt.getPx before use.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalviria.sdk.extensions.IntExtensionKt;

public class FaceTimePhone extends FaceTimeView {

    /**
     * Height and video width are equal, so the video slot is square, 36 by 36, and the audio
     * column is 6 wide beside it.
     */
    private static final int TOTAL_HEIGHT = 36;
    private static final int VIDEO_MODE_WIDTH_P = 36;
    private static final int AUDIO_MODE_WIDTH_P = 6;

    /**
     * Only the audio-only branch loads the bitmap first. With both flags false the view still gets
     * its container params but is made INVISIBLE, so it keeps its 36 of height in the parent
     * layout.
     */
    public FaceTimePhone(Context context, boolean isAudioEnabled, boolean isVideoEnabled) {
        super(context, isAudioEnabled, isVideoEnabled);
        if (isAudioEnabled && isVideoEnabled) {
            createBothLayout();
        } else if (isAudioEnabled) {
            getBitmapImage();
            createAudioLayout();
        } else if (isVideoEnabled) {
            createVideoLayout();
        } else {
            setFatherContainerLayout();
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void createBothLayout() {
        setFatherContainerLayout();

        // MATCH_PARENT height takes the container's 36. videoView is sized here but not added in
        // this method.
        FrameLayout.LayoutParams videoFramelayoutParams = new FrameLayout.LayoutParams(IntExtensionKt.getPx(getVideoWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(videoFramelayoutParams);

        // The audio column is laid out horizontally, and the bar inside it is as wide as the
        // column itself (6).
        audioView = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IntExtensionKt.getPx(getAudioWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        audioView.setLayoutParams(layoutParams);
        audioView.setOrientation(LinearLayout.HORIZONTAL);
        audioView.setGravity(Gravity.BOTTOM);
        audioView.setBackgroundColor(0xFFe7e7e7);
        // Only a left padding of 1, which separates the level bar from the video area.
        audioView.setPadding(IntExtensionKt.getPx(1), 0, 0, 0);

        animatedAudioBar = new FrameLayout(context);
        animatedAudioBar.setLayoutParams(new FrameLayout.LayoutParams(IntExtensionKt.getPx(getAudioWidth()), ViewGroup.LayoutParams.MATCH_PARENT));
        animatedAudioBar.setBackgroundColor(0xFF5DBC9C);

        audioView.addView(animatedAudioBar);
        addView(audioView);
    }

    @Override
    public void createVideoLayout() {
        setFatherContainerLayout();
        FrameLayout.LayoutParams videoFramelayoutParams = new FrameLayout.LayoutParams(IntExtensionKt.getPx(getVideoWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(videoFramelayoutParams);
        setPadding(IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1));
    }

    @Override
    public void createAudioLayout() {
        setFatherContainerLayout();
        // Gives the microphone icon the video width (36), so it takes the same square slot the
        // video uses in the other modes.
        FrameLayout.LayoutParams microLP = new FrameLayout.LayoutParams(IntExtensionKt.getPx(getVideoWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        microphoneView.setLayoutParams(microLP);

        audioView = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IntExtensionKt.getPx(getAudioWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        audioView.setLayoutParams(layoutParams);
        // Vertical orientation with BOTTOM gravity anchors the level bar at the bottom of the grey
        // column.
        audioView.setOrientation(LinearLayout.VERTICAL);
        audioView.setGravity(Gravity.BOTTOM);
        audioView.setBackgroundColor(0xffe7e7e7);
        audioView.setPadding(IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1));

        animatedAudioBar = new FrameLayout(context);
        animatedAudioBar.setLayoutParams(new FrameLayout.LayoutParams(IntExtensionKt.getPx(getAudioWidth()), ViewGroup.LayoutParams.MATCH_PARENT));
        animatedAudioBar.setBackgroundColor(0xFF5DBC9C);

        audioView.addView(animatedAudioBar);
        // The microphone is added before the audio column, so in the horizontal container the
        // level bar sits to the right of the icon.
        addView(microphoneView);
        addView(audioView);
    }

    @Override
    public void setFatherContainerLayout() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IntExtensionKt.getPx(getTotalHeight()));
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        // LEFT gravity packs the children from the left edge, whereas the tablet container uses
        // END.
        setGravity(Gravity.LEFT);
        setBackgroundColor(0xffe7e7e7);
    }

    /**
     * These getters are public and not final, so a subclass can override them to resize every
     * layout in this class at once.
     */
    public int getTotalHeight() {
        return TOTAL_HEIGHT;
    }

    public int getAudioWidth() {
        return AUDIO_MODE_WIDTH_P;
    }

    public int getVideoWidth() {
        return VIDEO_MODE_WIDTH_P;
    }
}
