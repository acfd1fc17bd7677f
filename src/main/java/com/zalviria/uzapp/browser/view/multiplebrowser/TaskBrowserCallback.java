/*
 * Events raised by a single TaskBrowser, such as title, URL, progress, new or closed windows,
 * permissions, touches and uploads. None of them carries a page id. Most mirror the id-taking
 * MultipleBrowser methods, and browserFactory gives each TaskBrowser a TaskBrowserCallbackWrapper
 * built with that page's id.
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

public interface TaskBrowserCallback {
    void onTitleChanged(String title);

    /**
     * isLoading travels with the URL so that MultipleBrowser can compare the URL and the loading
     * flag against the cached state in one call.
     */
    void onUrlChanged(String url, boolean isLoading);

    void onNewWindow(Message msg);

    void onClosedWindow();

    void onFavIconReceived(Bitmap icon);

    /**
     * newProgress is a percentage; MultipleBrowser divides it by 100 and stops the loading view
     * above 85.
     */
    void onProgressChanged(int newProgress);

    void onWebkitPermissionRequested(final PermissionRequest request);

    void taskBrowserTouched(MotionEvent event, int[] coordinates);

    void sendGestureToSR(Gesture gesture);

    boolean onUploadFile(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadMsgs);

    void requestGeolocationPermissionsForOrigin(String origin, GeolocationPermissions.Callback callback);

    void hideGeolocationPermissionsPrompt();

    void sendUZBridge(JSONObject params);

}
