/*
 * Listener interface through which MultipleBrowser reports page lifecycle, selection, URL and
 * state changes, and forwards touch, gesture, file upload, geolocation and bridge requests.
 * MultipleBrowser calls every subscriber in subscription order, except onUploadFile, where only
 * the first subscriber is asked.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import com.zalviria.sdk.tracking.Gesture;

import org.json.JSONObject;

public interface MultipleBrowserCallback {

    void stateUpdated(MultipleBrowserState state);

    void onUrlChanged(MultipleBrowserState state);

    void onPageOpened(MultipleBrowserState state);

    void onPageClosed(MultipleBrowserState state);

    void onPageSelectedChanged(MultipleBrowserState state);

    void sendTouchToSR(MotionEvent event, int[] coordinates);

    void sendGestureToSR(Gesture gesture);

    /**
     * The boolean tells MultipleBrowser whether the upload request was taken on; it is passed back
     * unchanged to its caller.
     */
    boolean onUploadFile(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadMsgs);

    void requestGeolocationPermissionsForOrigin(String origin, GeolocationPermissions.Callback callback);

    void hideGeolocationPermissionsPrompt();

    void sendUZBridge(JSONObject params);
}
