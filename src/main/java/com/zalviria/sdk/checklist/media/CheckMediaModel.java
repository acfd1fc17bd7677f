/*
 * Holds the media step's settings, which the constructor reads once from the step's JSON object
 * with org.json opt getters. They are exposed only through getters and have no setters, so a model
 * does not change after it is built. The tint string, whether the default or the JSON value, is
 * turned into a color int with ColorUtil.parseColor.
 */
package com.zalviria.sdk.checklist.media;

import com.zalviria.sdk.utils.ColorUtil;

import org.json.JSONObject;

/**
 * What the media step tests, how loud and how long, and the texts of its detection and error
 * screens. Every field starts at its DEFAULT_ constant, and a JSON key that is missing leaves that
 * field at its default.
 */
public class CheckMediaModel {
    public final static boolean DEFAULT_AUDIO = true;
    public final static boolean DEFAULT_VIDEO = false;
    /**
     * On the 0..1 scale of CheckMedia's level: 0.25 is a peak of about 60 dB.
     */
    public final static double DEFAULT_AUDIO_THRESHOLD = 0.25;
    /**
     * Seconds without sound before the error screen.
     */
    public final static double DEFAULT_TIMEOUT = 10;
    public final static String DEFAULT_AUDIO_TINT = "rgb(23,152,123)";
    /**
     * Empty, so the meter shows its built-in microphone image.
     */
    public final static String DEFAULT_AUDIO_ICON = "";
    public final static String DEFAULT_AUDIO_TITLE = "Microphone check";
    public final static String DEFAULT_AUDIO_TEXT = "Say something out loud so we can check that your microphone works.";
    public final static String DEFAULT_AUDIO_BUTTON = "Continue";
    public final static String DEFAULT_ERROR_TITLE = "We couldn't hear you";
    public final static String DEFAULT_ERROR_TEXT = "Make sure your microphone is not covered or muted, then try again.";
    public final static String DEFAULT_ERROR_PRIMARY_BUTTON = "Retry";
    public final static String DEFAULT_ERROR_SECONDARY_BUTTON = "Cancel";

    private boolean audio = DEFAULT_AUDIO;
    private boolean video = DEFAULT_VIDEO;
    private double audioThreshold = DEFAULT_AUDIO_THRESHOLD;
    private double timeout = DEFAULT_TIMEOUT;
    /**
     * Parsed when the field is initialised, so parseColor runs on the default even when the JSON
     * supplies its own tint, and the constructor then parses that value again.
     */
    private int audioTint = ColorUtil.parseColor(DEFAULT_AUDIO_TINT);
    private String audioIcon = DEFAULT_AUDIO_ICON;
    private String audioTitle = DEFAULT_AUDIO_TITLE;
    private String audioText = DEFAULT_AUDIO_TEXT;
    private String audioButton = DEFAULT_AUDIO_BUTTON;
    private String errorTitle = DEFAULT_ERROR_TITLE;
    private String errorText = DEFAULT_ERROR_TEXT;
    private String errorPrimaryButton = DEFAULT_ERROR_PRIMARY_BUTTON;
    private String errorSecondaryButton = DEFAULT_ERROR_SECONDARY_BUTTON;

    /**
     * A null object keeps every default.
     */
    public CheckMediaModel(JSONObject jsonObject) {
        // When the object is null, the field initialisers above stand. Otherwise every field is
        // assigned again, and each opt call gives back its default when the key is absent.
        if (jsonObject != null) {
            // optBoolean accepts a boolean or the strings "true" and "false" in any case. Any
            // other value, such as 1, leaves the default.
            audio = jsonObject.optBoolean("audio", DEFAULT_AUDIO);
            video = jsonObject.optBoolean("video", DEFAULT_VIDEO);
            // The threshold is stored as given and is not clamped. For example, 1.5 stays 1.5, and
            // a timeout of 0 or a negative timeout is kept as it is.
            audioThreshold = jsonObject.optDouble("threshold", DEFAULT_AUDIO_THRESHOLD);
            timeout = jsonObject.optDouble("timeout", DEFAULT_TIMEOUT);
            // optString hands back the default string when tint is missing, and parseColor then
            // turns whichever string it got into the int that the meter and the error view tint
            // with.
            audioTint = ColorUtil.parseColor(jsonObject.optString("tint", DEFAULT_AUDIO_TINT));
            audioIcon = jsonObject.optString("icon", DEFAULT_AUDIO_ICON);
            audioTitle = jsonObject.optString("title", DEFAULT_AUDIO_TITLE);
            // Key names differ from field names: primary_desc fills audioText, primary_button
            // fills audioButton, and the error_ keys fill the error screen's title, text and both
            // buttons. optString turns a non-string value into its text, so a number 5 becomes "5"
            // rather than the default.
            audioText = jsonObject.optString("primary_desc", DEFAULT_AUDIO_TEXT);
            audioButton = jsonObject.optString("primary_button", DEFAULT_AUDIO_BUTTON);
            errorTitle = jsonObject.optString("error_title", DEFAULT_ERROR_TITLE);
            errorText = jsonObject.optString("error_desc", DEFAULT_ERROR_TEXT);
            errorPrimaryButton = jsonObject.optString("error_primary_button", DEFAULT_ERROR_PRIMARY_BUTTON);
            errorSecondaryButton = jsonObject.optString("error_secondary_button", DEFAULT_ERROR_SECONDARY_BUTTON);
        }
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return video;
    }

    public double getAudioThreshold() {
        return audioThreshold;
    }

    public double getTimeout() {
        return timeout;
    }

    public int getAudioTint() {
        return audioTint;
    }

    public String getAudioIcon() {
        return audioIcon;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioText() {
        return audioText;
    }

    public String getAudioButton() {
        return audioButton;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getErrorPrimaryButton() {
        return errorPrimaryButton;
    }

    public String getErrorSecondaryButton() {
        return errorSecondaryButton;
    }
}
