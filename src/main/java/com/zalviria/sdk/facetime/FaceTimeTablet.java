/*
 * Builds the tablet-sized facetime strip, 86 tall with its children pushed to the END edge, using
 * the same four-way choice as the phone strip but different nesting. In each audio mode the grey
 * audioView and its green animatedAudioBar sit inside an extra vertical column 11 wide. In
 * audio-only mode that column also stacks a microphoneView 22 tall above the bar. Before building,
 * the constructor loads a bitmap: getBitmapImage when video is on, getBitmapImageTabletAudio for
 * audio only, and none when both flags are off. The constants are read directly, with no
 * overridable getters.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalviria.sdk.extensions.IntExtensionKt;

public class FaceTimeTablet extends FaceTimeView {

    /**
     * Height and video width match (86), which gives a square video slot. In audio-only mode the
     * microphone takes 22 of the 86, and the level column receives the rest.
     */
    private static final int HEIGHT_T = 86;
    private static final int VIDEO_MODE_WIDTH_T = 86;
    private static final int AUDIO_MODE_WIDTH_T = 11;
    private static final int HEIGHT_MICRO_T = 22;

    /**
     * With both flags false the view keeps its container params but is INVISIBLE, so it still
     * occupies 86 of height in its parent.
     */
    public FaceTimeTablet(Context context, boolean isAudioEnabled, boolean isVideoEnabled) {
        super(context, isAudioEnabled, isVideoEnabled);
        if (isAudioEnabled && isVideoEnabled) {
            getBitmapImage();
            createBothLayout();
        } else if (isAudioEnabled) {
            getBitmapImageTabletAudio();
            createAudioLayout();
        } else if (isVideoEnabled) {
            getBitmapImage();
            createVideoLayout();
        } else {
            setFatherContainerLayout();
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void createBothLayout() {
        setFatherContainerLayout();

        // Puts 1 of padding on every side of the whole strip in this mode.
        setPadding(IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1));

        // Here the video height is fixed at 86, whereas createVideoLayout uses MATCH_PARENT.
        // videoView is sized but not added in this method.
        FrameLayout.LayoutParams videoFrameLayoutParams = new FrameLayout.LayoutParams(IntExtensionKt.getPx(VIDEO_MODE_WIDTH_T), IntExtensionKt.getPx(HEIGHT_T));
        videoView.setLayoutParams(videoFrameLayoutParams);

        // audioViewLayout is the outer column, 11 wide and 86 tall. audioView fills it, and
        // animatedAudioBar fills audioView, so the bar's size is bounded by the column minus its
        // left padding of 1.
        LinearLayout audioViewLayout = new LinearLayout(context);
        LayoutParams audioLpLayout = new LayoutParams(IntExtensionKt.getPx(AUDIO_MODE_WIDTH_T), IntExtensionKt.getPx(HEIGHT_T));

        audioViewLayout.setLayoutParams(audioLpLayout);
        audioViewLayout.setOrientation(LinearLayout.VERTICAL);
        audioViewLayout.setGravity(Gravity.TOP);
        audioViewLayout.setBackgroundColor(0xffe7e7e7);
        audioViewLayout.setPadding(IntExtensionKt.getPx(1), 0, 0, 0);

        // The inner audioView fills the column, and its BOTTOM gravity anchors the bar at the
        // column's bottom.
        LinearLayout.LayoutParams audioLpLinearLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        audioView = new LinearLayout(context);
        audioView.setLayoutParams(audioLpLinearLayout);

        audioView.setOrientation(LinearLayout.VERTICAL);
        audioView.setGravity(Gravity.BOTTOM);
        audioView.setBackgroundColor(0xffe7e7e7);

        animatedAudioBar = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animatedAudioBar.setLayoutParams(layoutParams);
        animatedAudioBar.setBackgroundColor(0xFF5DBC9C);

        audioView.addView(animatedAudioBar);
        audioViewLayout.addView(audioView);
        // Only the audio column is added to this view here.
        addView(audioViewLayout);
    }

    @Override
    public void createVideoLayout() {
        setFatherContainerLayout();

        // MATCH_PARENT height takes the container's 86, and then 1 of padding is applied on each
        // side of this view.
        FrameLayout.LayoutParams videoFrameLayoutParams = new FrameLayout.LayoutParams(IntExtensionKt.getPx(VIDEO_MODE_WIDTH_T), ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(videoFrameLayoutParams);

        setPadding(IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1));
    }

    @Override
    public void createAudioLayout() {
        setFatherContainerLayout();

        LinearLayout audioViewLayout = new LinearLayout(context);

        // The column is 11 wide and full height. TOP gravity stacks the microphone at the top,
        // with the level area below it.
        LayoutParams audioLayoutParams = new LayoutParams(IntExtensionKt.getPx(AUDIO_MODE_WIDTH_T), ViewGroup.LayoutParams.MATCH_PARENT);
        audioViewLayout.setLayoutParams(audioLayoutParams);
        audioViewLayout.setOrientation(LinearLayout.VERTICAL);
        audioViewLayout.setGravity(Gravity.TOP);

        // Fixed 22 height for the microphone, so audioView below it, with MATCH_PARENT, gets the
        // remaining height of the column.
        LayoutParams linearMicroLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IntExtensionKt.getPx(HEIGHT_MICRO_T));

        microphoneView.setLayoutParams(linearMicroLp);

        audioView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        audioView.setLayoutParams(params);
        audioView.setBackgroundColor(0xffe7e7e7);
        audioView.setGravity(Gravity.BOTTOM);
        audioView.setPadding(IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1), IntExtensionKt.getPx(1));
        animatedAudioBar = new FrameLayout(context);
        FrameLayout.LayoutParams rellp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animatedAudioBar.setLayoutParams(rellp);
        animatedAudioBar.setBackgroundColor(0xFF5DBC9C);

        audioView.addView(animatedAudioBar);
        // The microphone is added before audioView, which places it above the level bar in the
        // vertical column.
        audioViewLayout.addView(microphoneView);
        audioViewLayout.addView(audioView);
        addView(audioViewLayout);
    }

    @Override
    public void setFatherContainerLayout() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IntExtensionKt.getPx(HEIGHT_T));
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        // END gravity pushes the children to the trailing edge. No background colour is set here,
        // unlike the phone container.
        setGravity(Gravity.END);
    }
}
