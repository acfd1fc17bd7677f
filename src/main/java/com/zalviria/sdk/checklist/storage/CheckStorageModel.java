package com.zalviria.sdk.checklist.storage;

import org.json.JSONObject;

/**
 * The free space the storage step requires and the texts of its error screen. Every field starts
 * at its DEFAULT_ constant, and a JSON key that is missing leaves that field at its default.
 */
public class CheckStorageModel {
    /**
     * In MB.
     */
    public final static int DEFAULT_REQUIRED_SPACE = 100;
    public final static String DEFAULT_TITLE = "Not enough space";
    public final static String DEFAULT_PRIMARY_TEXT = "Your device is running out of storage space.";
    public final static String DEFAULT_SECONDARY_TEXT = "Please free up some space to take part in this study, then try again.";
    public final static String DEFAULT_ACTION_BUTTON = "Retry";
    public final static String DEFAULT_SECONDARY_BUTTON = "Cancel";

    private int requiredSpace = DEFAULT_REQUIRED_SPACE;
    private String title = DEFAULT_TITLE;
    private String primaryText = DEFAULT_PRIMARY_TEXT;
    private String secondaryText = DEFAULT_SECONDARY_TEXT;
    private String actionButton = DEFAULT_ACTION_BUTTON;
    private String secondaryButton = DEFAULT_SECONDARY_BUTTON;

    /**
     * A null object keeps every default.
     */
    public CheckStorageModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            requiredSpace = jsonObject.optInt("space", DEFAULT_REQUIRED_SPACE);
            title = jsonObject.optString("title", DEFAULT_TITLE);
            primaryText = jsonObject.optString("primary_desc", DEFAULT_PRIMARY_TEXT);
            secondaryText = jsonObject.optString("secondary_desc", DEFAULT_SECONDARY_TEXT);
            actionButton = jsonObject.optString("primary_button", DEFAULT_ACTION_BUTTON);
            secondaryButton = jsonObject.optString("secondary_button", DEFAULT_SECONDARY_BUTTON);
        }
    }

    public int getRequiredSpace() {
        return requiredSpace;
    }

    public String getTitle() {
        return title;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getActionButton() {
        return actionButton;
    }

    public String getSecondaryButton() {
        return secondaryButton;
    }
}
