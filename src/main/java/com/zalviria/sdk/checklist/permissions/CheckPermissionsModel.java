/*
 * Holds the permissions step's two flags and the texts of its screens. The constructor reads them
 * once from the step's JSON object through org.json opt getters, and they are exposed only through
 * getters. Each value has a DEFAULT_ fallback that is used when its key is absent or the whole
 * object is null. The refish texts come in audio, video and both variants, and the getters return
 * every variant; this class does not choose among them.
 */
package com.zalviria.sdk.checklist.permissions;

import org.json.JSONObject;

/**
 * What the permissions step needs (microphone, camera) and the texts of its three screens:
 * welcome (all granted), ask (some not asked yet) and refish (some denied). Every field starts at
 * its DEFAULT_ constant, and a JSON key that is missing leaves that field at its default.
 */
public class CheckPermissionsModel {
    /**
     * Which permissions the step asks for: by default the microphone but not the camera. The JSON
     * keys audio and video override these.
     */
    public final static boolean DEFAULT_NEEDS_AUDIO = true;
    public final static boolean DEFAULT_NEEDS_VIDEO = false;

    /**
     * Welcome screen texts, read from the keys welcome_title, welcome_desc and welcome_button.
     */
    public final static String DEFAULT_TITLE_WELCOME = "Permissions";
    public final static String DEFAULT_DESCRIPTION_WELCOME = "You have already given the permissions this study needs. Thank you!";
    public final static String DEFAULT_ACTION_BUTTON_WELCOME = "Continue";

    /**
     * Ask screen texts. The microphone line and the camera line are separate, so
     * CheckPermissionsView can add each one only when that permission is asked.
     */
    public final static String DEFAULT_TITLE_PERMISSIONS = "Permissions needed";
    public final static String DEFAULT_PRIMARY_TEXT_PERMISSIONS = "To take part in this study, we need access to:";
    public final static String DEFAULT_MICROPHONE_TEXT_PERMISSIONS = "Your microphone, to hear you think out loud";
    public final static String DEFAULT_CAMERA_TEXT_PERMISSIONS = "Your camera, to see your reactions";
    public final static String DEFAULT_ACTION_BUTTON_PERMISSIONS = "Allow";
    public final static String DEFAULT_SECONDARY_BUTTON_PERMISSIONS = "Cancel";

    /**
     * Refish titles and body texts each come in audio, video and both variants. The two button
     * texts have no variant and are the same for all three.
     */
    public final static String DEFAULT_TITLE_BOTH_REFISH = "Microphone and camera access";
    public final static String DEFAULT_TITLE_AUDIO_REFISH = "Microphone access";
    public final static String DEFAULT_TITLE_VIDEO_REFISH = "Camera access";
    public final static String DEFAULT_PRIMARY_BUTTON_REFISH = "Go to settings";
    public final static String DEFAULT_SECONDARY_BUTTON_REFISH = "Cancel";
    public final static String DEFAULT_PRIMARY_TEXT_AUDIO_REFISH = "Microphone access was denied";
    public final static String DEFAULT_SECONDARY_TEXT_AUDIO_REFISH = "To take part in this study, open the app settings and allow the microphone.";
    public final static String DEFAULT_PRIMARY_TEXT_VIDEO_REFISH = "Camera access was denied";
    public final static String DEFAULT_SECONDARY_TEXT_VIDEO_REFISH = "To take part in this study, open the app settings and allow the camera.";
    public final static String DEFAULT_PRIMARY_TEXT_BOTH_REFISH = "Microphone and camera access were denied";
    public final static String DEFAULT_SECONDARY_TEXT_BOTH_REFISH = "To take part in this study, open the app settings and allow the microphone and the camera.";

    /**
     * Every field starts at a non-null default, so a model built from a null object has a text for
     * every screen.
     */
    private boolean needsAudio = DEFAULT_NEEDS_AUDIO;
    private boolean needsVideo = DEFAULT_NEEDS_VIDEO;

    private String titleWelcome = DEFAULT_TITLE_WELCOME;
    private String descriptionWelcome = DEFAULT_DESCRIPTION_WELCOME;
    private String actionButtonWelcome = DEFAULT_ACTION_BUTTON_WELCOME;

    /**
     * Filled from permissions_title and returned by getTitleBothPermissions, whichever permissions
     * are asked.
     */
    private String titleBothPermissions = DEFAULT_TITLE_PERMISSIONS;
    private String primaryTextPermissions = DEFAULT_PRIMARY_TEXT_PERMISSIONS;
    private String microphoneTextPermissions = DEFAULT_MICROPHONE_TEXT_PERMISSIONS;
    private String cameraTextPermissions = DEFAULT_CAMERA_TEXT_PERMISSIONS;
    private String actionButtonTextPermissions = DEFAULT_ACTION_BUTTON_PERMISSIONS;
    private String secondaryButtonTextPermissions = DEFAULT_SECONDARY_BUTTON_PERMISSIONS;

    private String titleBothRefish = DEFAULT_TITLE_BOTH_REFISH;
    private String titleAudioRefish = DEFAULT_TITLE_AUDIO_REFISH;
    private String titleVideoRefish = DEFAULT_TITLE_VIDEO_REFISH;
    private String primaryButtonTextRefish = DEFAULT_PRIMARY_BUTTON_REFISH;
    private String secondaryButtonTextRefish = DEFAULT_SECONDARY_BUTTON_REFISH;
    private String primaryTextAudioRefish = DEFAULT_PRIMARY_TEXT_AUDIO_REFISH;
    private String secondaryTextAudioRefish = DEFAULT_SECONDARY_TEXT_AUDIO_REFISH;
    private String primaryTextVideoRefish = DEFAULT_PRIMARY_TEXT_VIDEO_REFISH;
    private String secondaryTextVideoRefish = DEFAULT_SECONDARY_TEXT_VIDEO_REFISH;
    private String primaryTextBothRefish = DEFAULT_PRIMARY_TEXT_BOTH_REFISH;
    private String secondaryTextBothRefish = DEFAULT_SECONDARY_TEXT_BOTH_REFISH;

    /**
     * A null object keeps every default.
     */
    public CheckPermissionsModel(JSONObject jsonObject) {
        // Key names are not the field names. For example, welcome_desc fills descriptionWelcome
        // and permissions_primary_button fills actionButtonTextPermissions. Renaming a key here
        // changes what the step's JSON object must contain.
        if (jsonObject != null) {
            // optBoolean accepts a boolean or the strings "true" and "false" in any case. Any
            // other value, such as 1, leaves the default.
            needsAudio = jsonObject.optBoolean("audio", DEFAULT_NEEDS_AUDIO);
            needsVideo = jsonObject.optBoolean("video", DEFAULT_NEEDS_VIDEO);

            // optString turns a non-string value into its text, so a number 5 becomes "5" rather
            // than the default.
            titleWelcome = jsonObject.optString("welcome_title", DEFAULT_TITLE_WELCOME);
            descriptionWelcome = jsonObject.optString("welcome_desc", DEFAULT_DESCRIPTION_WELCOME);
            actionButtonWelcome = jsonObject.optString("welcome_button", DEFAULT_ACTION_BUTTON_WELCOME);

            titleBothPermissions = jsonObject.optString("permissions_title", DEFAULT_TITLE_PERMISSIONS);
            primaryTextPermissions = jsonObject.optString("permissions_desc", DEFAULT_PRIMARY_TEXT_PERMISSIONS);
            microphoneTextPermissions = jsonObject.optString("permissions_microphone", DEFAULT_MICROPHONE_TEXT_PERMISSIONS);
            cameraTextPermissions = jsonObject.optString("permissions_camera", DEFAULT_CAMERA_TEXT_PERMISSIONS);
            actionButtonTextPermissions = jsonObject.optString("permissions_primary_button", DEFAULT_ACTION_BUTTON_PERMISSIONS);
            secondaryButtonTextPermissions = jsonObject.optString("permissions_secondary_button", DEFAULT_SECONDARY_BUTTON_PERMISSIONS);

            // The refish keys share the refish_ prefix. The title and text keys end in audio,
            // video or both to pick the variant, while the two button keys have no variant suffix.
            titleBothRefish = jsonObject.optString("refish_title_both", DEFAULT_TITLE_BOTH_REFISH);
            titleAudioRefish = jsonObject.optString("refish_title_audio", DEFAULT_TITLE_AUDIO_REFISH);
            titleVideoRefish = jsonObject.optString("refish_title_video", DEFAULT_TITLE_VIDEO_REFISH);
            primaryButtonTextRefish = jsonObject.optString("refish_primary_button", DEFAULT_PRIMARY_BUTTON_REFISH);
            secondaryButtonTextRefish = jsonObject.optString("refish_secondary_button", DEFAULT_SECONDARY_BUTTON_REFISH);
            primaryTextAudioRefish = jsonObject.optString("refish_primary_audio", DEFAULT_PRIMARY_TEXT_AUDIO_REFISH);
            secondaryTextAudioRefish = jsonObject.optString("refish_secondary_audio", DEFAULT_SECONDARY_TEXT_AUDIO_REFISH);
            primaryTextVideoRefish = jsonObject.optString("refish_primary_video", DEFAULT_PRIMARY_TEXT_VIDEO_REFISH);
            secondaryTextVideoRefish = jsonObject.optString("refish_secondary_video", DEFAULT_SECONDARY_TEXT_VIDEO_REFISH);
            primaryTextBothRefish = jsonObject.optString("refish_primary_both", DEFAULT_PRIMARY_TEXT_BOTH_REFISH);
            secondaryTextBothRefish = jsonObject.optString("refish_secondary_both", DEFAULT_SECONDARY_TEXT_BOTH_REFISH);
        }
    }

    /**
     * Returns what the model asks for, not what has been granted; no grant state is held here.
     */
    public boolean getNeedsAudio() {
        return needsAudio;
    }

    public boolean getNeedsVideo() {
        return needsVideo;
    }

    public String getTitleWelcome() {
        return titleWelcome;
    }

    public String getDescriptionWelcome() {
        return descriptionWelcome;
    }

    public String getActionButtonWelcome() {
        return actionButtonWelcome;
    }

    /**
     * The ask screen title, whatever combination of microphone and camera is requested.
     */
    public String getTitleBothPermissions() {
        return titleBothPermissions;
    }

    public String getPrimaryTextPermissions() {
        return primaryTextPermissions;
    }

    public String getMicrophoneTextPermissions() {
        return microphoneTextPermissions;
    }

    public String getCameraTextPermissions() {
        return cameraTextPermissions;
    }

    public String getActionButtonTextPermissions() {
        return actionButtonTextPermissions;
    }

    public String getSecondaryButtonTextPermissions() {
        return secondaryButtonTextPermissions;
    }

    /**
     * Each refish title getter returns one variant. Nothing here picks between them: a model with
     * needsAudio true and needsVideo false still returns all three titles.
     */
    public String getTitleBothRefish() {
        return titleBothRefish;
    }

    public String getTitleAudioRefish() {
        return titleAudioRefish;
    }

    public String getTitleVideoRefish() {
        return titleVideoRefish;
    }

    /**
     * The same button text serves the audio, video and both refish screens.
     */
    public String getPrimaryButtonTextRefish() {
        return primaryButtonTextRefish;
    }

    public String getSecondaryButtonTextRefish() {
        return secondaryButtonTextRefish;
    }

    /**
     * The primary and secondary audio texts form one pair, and the video and both pairs follow the
     * same pattern. A caller showing one variant should take the title, primary text and secondary
     * text from the same variant.
     */
    public String getPrimaryTextAudioRefish() {
        return primaryTextAudioRefish;
    }

    public String getSecondaryTextAudioRefish() {
        return secondaryTextAudioRefish;
    }

    public String getPrimaryTextVideoRefish() {
        return primaryTextVideoRefish;
    }

    public String getSecondaryTextVideoRefish() {
        return secondaryTextVideoRefish;
    }

    public String getPrimaryTextBothRefish() {
        return primaryTextBothRefish;
    }

    /**
     * This is the last getter. A new text needs a DEFAULT_ constant, a field, an opt line in the
     * constructor and a getter like this one.
     */
    public String getSecondaryTextBothRefish() {
        return secondaryTextBothRefish;
    }
}
