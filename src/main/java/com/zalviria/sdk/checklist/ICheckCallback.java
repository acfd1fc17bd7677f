package com.zalviria.sdk.checklist;

import android.content.Context;

/**
 * What a checklist step can ask of the checklist manager.
 */
public interface ICheckCallback {

    /**
     * true moves on to the next step, false cancels the checklist.
     */
    void checkSuccess(boolean isSuccess);

    /**
     * Whether the current step needs a screen; asks for one when it does.
     */
    boolean needsStartActivity();

    Context getCurrentContext();

    void askPermissions(boolean microphone, boolean camera);

    void askDisplayProjectionPermissions();
}
