/*
 * Runs an on-screen microphone check. It records from the camcorder audio source into a temporary
 * MP4 in the cache directory and polls the recorder's peak level every 100 ms on the main looper.
 * The user can continue once the scaled level passes the model's threshold. A timeout started with
 * recording switches to an error view offering retry or failure, unless a loud enough sample
 * cancels it first. setModel, setTemplate and setCallback must run before start, which either
 * passes at once or enters detection mode through configureView.
 */
package com.zalviria.sdk.checklist.media;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Checks that the microphone captures audio above the configured threshold
 * before the configured timeout.
 */
public class CheckMedia implements ICheckInterface {

    /**
     * Set by start from the model's audio and video flags; when both flags are false none of the
     * branches runs and type keeps its previous value, initially null.
     */
    public enum TYPE {BOTH, AUDIO, VIDEO};
    public TYPE type;

    private CheckMediaModel model;
    private TemplateView template;
    private ICheckCallback callback;

    private MediaRecorder mediaRecorder;

    private CheckMediaView view;
    private CheckMediaErrorView errorView;

    private Handler soundHandler = null;
    private Runnable soundPoll = null;

    private Handler timeoutHandler = null;
    private Runnable timeoutRunnable = null;

    /**
     * True while recording with the detection view shown, false while the error view is shown;
     * getView and all the button handlers branch on it.
     */
    private boolean detectionMode = true;

    /**
     * Delay in milliseconds between two amplitude polls.
     */
    public static final long DURATION = 100;
    private File outputTemporalFile;

    @Inject Lazy<Log> log;
    @Inject ResourceManager resourceManager;
    @Inject DeviceUtils deviceUtils;

    /**
     * Maps the recorder's peak amplitude since the previous call to 0..1: convert to decibels,
     * clamp to 50..90, then scale. Example: amplitude 1000 gives 20*log10(1000) = 60 dB, so
     * (60-50)/40 = 0.25. Returns 0 when no recorder exists.
     */
    private double getVolumeAmplitude() {

        double volumeAmplitude = 0;

        if (null != this.mediaRecorder) {
            double amplitude = 0;
            double db = 0;

            try {
                amplitude = this.mediaRecorder.getMaxAmplitude();
                db = 20 * Math.log10(Math.abs(amplitude));
            } catch (Exception e) {
                log.get().v(this.getName(), "L07E001", "Exception calculating volume amplitude: " + e.getMessage());
                // If getMaxAmplitude throws, amplitude is still 0, so 0 is returned after logging.
                return amplitude;
            }

            // A peak of 0 yields negative infinity decibels, which the lower clamp turns into 50
            // and so a level of 0.
            if (db > 90)
                db = 90;

            if (db < 50)
                db = 50;

            volumeAmplitude = (db - 50) / 40;
        }

        return volumeAmplitude;
    }

    /**
     * Builds a recorder only when none exists, so re-entering detection mode never opens a second
     * one.
     */
    private void startOutput() {
        if (null == this.mediaRecorder) {
            try {
                this.mediaRecorder = new MediaRecorder();
                // MediaRecorder requires this order: source, format, encoder, output file,
                // prepare, start.
                this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                this.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                this.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                // The temporary file is deleted by stopAndRelease once recording ends.
                this.outputTemporalFile = File.createTempFile("audiometer_", ".mp4", this.callback.getCurrentContext().getCacheDir());
                this.mediaRecorder.setOutputFile(this.outputTemporalFile);
                this.mediaRecorder.prepare();
                this.mediaRecorder.start();

                // Polling runs on the main looper so the runnable can update views and the
                // template directly.
                this.soundHandler = new Handler(Looper.getMainLooper());
                this.soundPoll = new Runnable() {

                    @Override
                    public void run() {

                        // stopAndRelease sets soundHandler to null, so the next run neither polls
                        // nor reposts, which ends the loop.
                        if (CheckMedia.this.soundHandler != null) {
                            if (CheckMedia.this.view != null) {
                                double amplitude = CheckMedia.this.getVolumeAmplitude();

                                CheckMedia.this.view.updateCapturedVolume(amplitude);

                                // Crossing the threshold enables the continue button and cancels
                                // the pending timeout, so the error view can no longer appear;
                                // polling and the volume display keep running.
                                if (amplitude > CheckMedia.this.model.getAudioThreshold()) {
                                    CheckMedia.this.template.setActionButtonEnabled(true);

                                    if (null != CheckMedia.this.timeoutHandler
                                            && null != CheckMedia.this.timeoutRunnable) {
                                        CheckMedia.this.timeoutHandler.removeCallbacks(CheckMedia.this.timeoutRunnable);
                                    }
                                }
                            }

                            // Reschedules itself every DURATION ms for as long as soundHandler is
                            // set.
                            CheckMedia.this.soundHandler.postDelayed(this, DURATION);
                        }
                    }
                };

                // The first poll is queued with no delay.
                this.soundHandler.postDelayed(this.soundPoll, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The handler and runnable are created once and reused, so a retry from the error view posts
     * the same runnable again.
     */
    private void startTimeout() {

        if (null == this.timeoutHandler) {
            this.timeoutHandler = new Handler(Looper.getMainLooper());
        }

        if (null == this.timeoutRunnable) {
            this.timeoutRunnable = new Runnable() {

                @Override
                public void run() {
                    // A checklist reset meanwhile leaves no screen to show the result on.
                    if (CheckMedia.this.callback.getCurrentContext() == null) {
                        CheckMedia.this.stopAndRelease();
                        return;
                    }
                    CheckMedia.this.setDetectionMode(false);
                }
            };
        }

        // The model's timeout is in seconds; for example 5.5 becomes 5500 ms.
        long delay = (long) (this.model.getTimeout() * 1000);

        this.timeoutHandler.postDelayed(this.timeoutRunnable, delay);
    }

    /**
     * Stops the poll loop, then stops and frees the recorder and deletes its output file.
     */
    private void stopAndRelease() {

        this.soundHandler = null;
        this.soundPoll = null;

        if (null != this.mediaRecorder) {

            try {
                // stop can throw, for example when no audio data was captured; the finally block
                // still releases the recorder and deletes the file.
                this.mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.mediaRecorder.release();
                this.mediaRecorder = null;
                if (null != this.outputTemporalFile) {
                    this.outputTemporalFile.delete();
                }
            }
        }
    }

    @Override
    public void configureView() {

        // Set template actions
        this.template.setActionsCallback(this.templateActions);

        // Enable button container in order to see main button
        this.template.setShowButtonContainer(true, true);

        // Entering detection mode shows the detection view and starts both the timeout and the
        // recording.
        this.setDetectionMode(true);
    }

    @Override
    public ITemplateViewActions getActions() {
        return this.templateActions;
    }

    @Override
    public String getName() {
        return CheckListTypes.MEDIA.getCheckName();
    }

    @Override
    public View getView() {

        // Each view is built on first use and reused on retries, so its state survives switches
        // between the two modes.
        if (this.detectionMode) {
            if (null == this.view) {
                this.view = new CheckMediaView(this.callback.getCurrentContext(), this.model, new TemplateStyleModel(this.resourceManager.getModel()), this.deviceUtils);
            }
            return this.view;

        } else {
            if (null == this.errorView) {
                this.errorView = new CheckMediaErrorView(this.callback.getCurrentContext(), this.model, new TemplateStyleModel(this.resourceManager.getModel()), this.deviceUtils);
            }

            return this.errorView;

        }
    }

    @Override
    public void onBackButtonPressed() {
        // Back fails the check only from the error view; during detection it is ignored.
        if (!this.detectionMode)
            this.callback.checkSuccess(false);
    }

    @Override
    public void onPause() {
        // N/A
    }

    @Override
    public void onPermissionsChanged() {
        // N/A
    }

    @Override
    public void onResume() {
        // N/A
    }

    @Override
    public void setCallback(ICheckCallback callback) {
        this.callback = callback;
    }

    /**
     * Switches between the two screens: true shows the detection view with one disabled button and
     * starts the timeout and recording; false releases the recorder, logs the failure and shows
     * the error view with retry and fail buttons.
     */
    public void setDetectionMode(boolean enabled) {

        this.detectionMode = enabled;

        if (this.detectionMode) {
            // Audio
            this.template.setViewContent(this.getView(), true);
            this.template.setSingleButtonMode(true, true);
            // Stays disabled until a poll sees the level pass the threshold.
            this.template.setActionButtonEnabled(false);

            this.template.setNavigationTitle(this.model.getAudioTitle());
            this.template.setActionButtonText(this.model.getAudioButton());

            this.template.onResize();

            this.startTimeout();
            this.startOutput();

        } else {
            // Recording is released before the error view is shown, so the poll loop stops.
            this.stopAndRelease();

            this.log.get().w(this.getName(), "L12E008", "Could not detect audio!");

            // No audio
            this.template.setViewContent(this.getView(), true);
            this.template.setSingleButtonMode(false, true);
            this.template.setActionButtonEnabled(true);

            this.template.setNavigationTitle(this.model.getErrorTitle());

            this.template.setActionButtonText(this.model.getErrorPrimaryButton());
            this.template.setSecondaryButtonText(this.model.getErrorSecondaryButton());

            this.template.onResize();

        }
    }

    @Override
    public void setModel(JSONObject model) {
        this.model = new CheckMediaModel(model);
    }

    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    @Override
    public void start() {
        // When the callback reports that no start activity is needed, the check passes at once
        // without recording.
        if (!this.callback.needsStartActivity()) {
            this.callback.checkSuccess(true);

        } else if (this.template != null) {
            if (this.model.isAudio() && this.model.isVideo()) {
                this.type = TYPE.BOTH;

            } else if (this.model.isAudio() && !this.model.isVideo()) {
                this.type = TYPE.AUDIO;

            } else if (!this.model.isAudio() && this.model.isVideo()) {
                this.type = TYPE.VIDEO;
            }

            this.configureView();
        }
    }
    /**
     * Button handlers registered on the template by configureView and returned by getActions.
     */
    private ITemplateViewActions templateActions = new ITemplateViewActions() {

        @Override
        public void actionButtonPressed() {
            if (CheckMedia.this.detectionMode) {
                /*
                 * If we are detecting and the user can continue
                 * it means that we actually passed the microphone
                 * check
                 */

                CheckMedia.this.callback.checkSuccess(true);
                // The button was enabled only by a poll that crossed the threshold, which also
                // cancelled the timeout, so only the recorder is left to release.
                stopAndRelease();

            } else {
                /*
                 * If we are not detecting the only possible option
                 * is to retry, because the button will be hidden otherwise
                 */

                CheckMedia.this.setDetectionMode(true);
            }
        }

        @Override
        public void secondaryButtonPressed() {
            // Acts only from the error view; during detection the press is ignored.
            if (!CheckMedia.this.detectionMode) {
                /*
                 * If we are not detecting and we are over the time
                 * limit, we consider the passed parameter a failure
                 *
                 * This button cannot be seen under other circumstances
                 */

                CheckMedia.this.callback.checkSuccess(false);
            }
        }
    };

}
