package com.zalviria.sdk.checklist;

/**
 * The checklist steps, with the names that resources.json check.list[].name gives them.
 */
public enum CheckListTypes {
    OK("ok"),
    PERMISSIONS("permissions"),
    SCREENSHARE("screenshare"),
    TUTORIAL("tutorial"),
    MEDIA("media"),
    STORAGE("storage"),
    DRAW_OVER_APPS("draw_over_apps"),
    INSTALL_APP("install_app");

    private final String checkName;

    CheckListTypes(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckName() {
        return checkName;
    }
}
