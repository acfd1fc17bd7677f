package com.zalviria.sdk.checklist.ok;

import org.json.JSONObject;

/**
 * Texts and image of the ok step. Every field starts at its DEFAULT_ constant, and a JSON key that
 * is missing leaves that field at its default.
 */
public class CheckOkModel {
    public final static String DEFAULT_TITLE = "You're all set";
    public final static String DEFAULT_TEXT = "Everything is ready. You can start the study now.";
    public final static String DEFAULT_BUTTON_TEXT = "Continue";
    //Image is base64 data
    public final static String DEFAULT_OK_IMAGE = "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAASUlEQVR42mNgGEggPqP6PzGYpoaTbAmpBpNkEaWGE7SEphZQy3CsllDbcAxLRi0YtWDUAjpYQPOiYniUpnSpcOhSZdKt0qcWAAA8bnGGuvNswgAAAABJRU5ErkJggg==";

    private String title = DEFAULT_TITLE;
    private String text = DEFAULT_TEXT;
    private String buttonText = DEFAULT_BUTTON_TEXT;
    private String okImage = DEFAULT_OK_IMAGE;

    /**
     * A null object keeps every default.
     */
    public CheckOkModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            title = jsonObject.optString("title", DEFAULT_TITLE);
            text = jsonObject.optString("primary_desc", DEFAULT_TEXT);
            buttonText = jsonObject.optString("primary_button", DEFAULT_BUTTON_TEXT);
            okImage = jsonObject.optString("image", DEFAULT_OK_IMAGE);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getOkImage() {
        return okImage;
    }
}
