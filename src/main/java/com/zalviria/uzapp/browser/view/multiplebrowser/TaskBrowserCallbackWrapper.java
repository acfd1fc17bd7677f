/*
 * Binds one browser page's callbacks to the shared MultipleBrowser under that page's id, so the
 * MultipleBrowser can tell which page raised an event. Per-page events (URL, progress, title,
 * favicon, window closing) are forwarded with the id put first. Events that concern the whole
 * screen are forwarded as they are, without the id. These are new windows, touches, gestures, file
 * uploads, geolocation and permission prompts, and bridge messages. The wrapper keeps no state
 * beyond its two final fields.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.MotionEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import com.zalviria.sdk.tracking.Gesture;

import org.json.JSONObject;

public class TaskBrowserCallbackWrapper implements TaskBrowserCallback {

    private final MultipleBrowser multipleBrowser;
    /**
     * Key for this page inside the MultipleBrowser; it is set once and sent with every per-page
     * event.
     */
    private final String id;

    public TaskBrowserCallbackWrapper(MultipleBrowser multipleBrowser, String id) {
        this.multipleBrowser = multipleBrowser;
        this.id = id;
    }

    @Override
    public void onUrlChanged(String url, boolean isNewPage) {
        multipleBrowser.onUrlChanged(id, url, isNewPage);
    }

    @Override
    public void onProgressChanged(int progress) {
        multipleBrowser.onProgressChanged(id, progress);
    }

    @Override
    public void onTitleChanged(String title) {
        multipleBrowser.onTitleChanged(id, title);
    }

    @Override
    public void onNewWindow(Message msg) {
        // Only the message is forwarded, so the id of the page that opened the window does not
        // reach the MultipleBrowser.
        multipleBrowser.onNewWindow(msg);
    }

    @Override
    public void onClosedWindow() {
        multipleBrowser.onClosedWindow(id);
    }

    @Override
    public void onFavIconReceived(Bitmap icon) {
        multipleBrowser.onFavIconReceived(id, icon);
    }

    @Override
    public void taskBrowserTouched(MotionEvent motionEvent, int[] xy) {
        multipleBrowser.sendTouchToSR(motionEvent, xy);
    }

    @Override
    public void sendGestureToSR(Gesture gesture) {
        multipleBrowser.sendGestureToSR(gesture);
    }

    @Override
    public boolean onUploadFile(ValueCallback<Uri> filePathCallback, ValueCallback<Uri[]> mUploadMessage) {
        // The boolean comes straight from the MultipleBrowser, so the upload outcome the WebView
        // sees depends only on its answer.
        return multipleBrowser.onUploadFile(filePathCallback, mUploadMessage);
    }

    @Override
    public void requestGeolocationPermissionsForOrigin(String origin, GeolocationPermissions.Callback callback) {
        multipleBrowser.requestGeolocationPermissionsForOrigin(origin, callback);
    }

    @Override
    public void hideGeolocationPermissionsPrompt() {
        multipleBrowser.hideGeolocationPermissionsPormpt();
    }

    @Override
    public void sendUZBridge(JSONObject uzb) {
        multipleBrowser.sendUZBridge(uzb);
    }

    @Override
    public void onWebkitPermissionRequested(PermissionRequest permissionRequest) {
        multipleBrowser.onWebkitPermissionRequested(permissionRequest);
    }
}
