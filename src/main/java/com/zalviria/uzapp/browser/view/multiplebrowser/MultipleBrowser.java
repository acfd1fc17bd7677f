/*
 * Manages a set of browser pages, each a TaskBrowser paired with a MultipleBrowserStateImpl,
 * inside a container view, and places their views through a swappable layout. The layout is a
 * SimpleLayout while the address bar is visible and a PopupLayout otherwise. Page events arrive
 * through per-page callbacks keyed by a UUID id. They update the cached state and are forwarded to
 * every subscribed MultipleBrowserCallback. currentId names the selected page; stop, reload, back,
 * forward and thumbnail capture act only on it. Opening, closing and selecting pages keep
 * browserStates, currentId and the layout in step.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zalviria.sdk.customviews.LoadingView;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.tracking.Gesture;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.SwitchPageActivity;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.MultipleBrowserLayout;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.PopupLayout;
import com.zalviria.uzapp.browser.view.multiplebrowser.layout.SimpleLayout;
import com.zalviria.uzapp.dagger.DaggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

public class MultipleBrowser {

    private static final String LOG_TAG = "UZMultipleBrowser";

    /**
     * The webview_container child of the group passed to the constructor; the loading view is
     * added to the outer group instead.
     */
    private final ViewGroup container;
    /**
     * Holds the latest WebView permission request until onRequestPermissionResult answers it; a
     * newer request replaces an unanswered one.
     */
    private PermissionRequest webKitPermissionRequest;
    /**
     * Pages in opening order; when the selected page closes, this order decides which page is
     * selected next.
     */
    private ArrayList<MultipleBrowserStateImpl> browserStates;
    private List<MultipleBrowserCallback> callbacks;
    /**
     * Null until the first page is selected; getCurrentBrowserState resolves it through
     * getBrowserState on every call.
     */
    private String currentId;
    private MultipleBrowserLayout layout;
    private LoadingView loadingView;

    @Inject
    Log log;
    @Inject
    DeviceUtils mDeviceUtils;
    
    public MultipleBrowser(ViewGroup container) {

        // Injection runs first so log and mDeviceUtils are set before any page or reset logic can
        // use them.
        DaggerFactory.getAppComponent().inject(this);

        this.container = container.findViewById(R.id.webview_container);

        this.loadingView = new LoadingView(container.getContext());
        container.addView(this.loadingView);

        callbacks = new ArrayList<>();
        browserStates = new ArrayList<>();

        // The layout starts as a SimpleLayout; no pages exist yet, so the re-parenting loop in the
        // call has nothing to move.
        boolean addressBarVisible = true;
        notifyLocationBarVisibilityChanged(addressBarVisible);

    }

    /**
     * Swaps in the layout matching the address bar state and moves every open page from the old
     * layout into the new one. It returns early when the current layout already matches, so
     * repeated calls do not rebuild it.
     */
    public void notifyLocationBarVisibilityChanged(boolean addressBarVisible) {
        MultipleBrowserLayout previousLayout = layout;

        if (addressBarVisible) {
            if (layout instanceof SimpleLayout) {
                return;
            }
            layout = new SimpleLayout(container);
        } else {
            if (layout instanceof PopupLayout) {
                return;
            }
            layout = new PopupLayout(container, new PopupLayout.PopupCloseListener() {
                @Override
                public void onClose(View v) {
                    closePageFromPopup(v);
                }
            });
        }

        // Each WebView is removed from the previous layout before being added to the new one; on
        // the first call previousLayout is null and only the add happens.
        for (MultipleBrowserStateImpl browserState : browserStates) {
            if (previousLayout != null) {
                previousLayout.removeNewPage(browserState.getWebView());
            }
            addBrowserToHierarchy(browserState.getWebView());
        }
    }

    private MultipleBrowserStateImpl getCurrentBrowserState() {
        if (currentId != null) {
            return getBrowserState(currentId);
        }
        return null;
    }

    public View getMultipleBrowserView() {
        return this.container;
    }

    /**
     * Linear search with a case-insensitive id comparison; returns null when no page matches,
     * including for a null id.
     */
    public MultipleBrowserStateImpl getBrowserState(String id) {
        for (MultipleBrowserStateImpl browserState : browserStates) {
            if (browserState.getId().equalsIgnoreCase(id)) {
                return browserState;
            }
        }
        return null;
    }

    private WebView getWebViewFromState() {
        MultipleBrowserState state = getCurrentBrowserState();
        if (state != null && state.getWebView() != null) {
            return state.getWebView();
        }
        return null;
    }

    /**
     * Closes every page; removing index 0 until the list is empty avoids iterating a list that
     * removeBrowser shrinks.
     */
    public void reset() {

        while (browserStates.size() > 0) {
            removeBrowser(browserStates.get(0));
        }
        
        //Resets the ArrayList used in SwitchPageActivity
        if(!mDeviceUtils.isTablet()){
            SwitchPageActivity.destroyPageListArray();
        }
    }

    //--[ WebView actions ]---------------------------------------------------------------------------------------------//
    public void stop() {
        WebView webView = getWebViewFromState();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void reload() {
        WebView webView = getWebViewFromState();
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * @return True if the page went back or, in popup layout, was closed instead; false otherwise
     */
    public boolean goBack() {
        MultipleBrowserState state = getCurrentBrowserState();
        if (state != null) {
            WebView webView = state.getWebView();
            if (webView != null) {
                // History comes first; only a page with no back history can be closed, and only in
                // popup layout.
                if (webView.canGoBack()) {
                    webView.goBack();

                    return true;
                } else if (layout instanceof PopupLayout) {
                    // The last remaining page is never closed by back navigation, so the method
                    // returns false and the caller can handle back itself.
                    if (browserStates.size() > 1) {
                        closePage(state.getId());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void goForward() {
        WebView webView = getWebViewFromState();
        if (webView != null) {
            webView.goForward();
        }
    }

    /**
     * This method implements the logic of loading a URL into a Browser as explained below
     * <p/>
     * 1. If there are no open pages, then create new page and load a URL
     * 2. If there is at least 1 open page, and one of them is selected, then load a URL in the selected page.
     */
    public void loadUrl(String url, boolean startLoading) {
        if (startLoading)
            startLoadingView();

        MultipleBrowserState state = getCurrentBrowserState();

        // With nothing selected, a single-page browser is created; addNewBrowser also selects it,
        // so currentId is set for later calls.
        if (state == null) {
            state = addNewBrowser(TaskBrowser.TaskBrowserType.SINGLE_PAGE_BROWSER);

        }
        WebView webView = state.getWebView();
        if(state.getWebView() != null){
            webView.loadUrl(url);
        }

    }

    public void loadUrl(String url) {
        loadUrl(url, false);
    }


    /**
     * Makes the page with this id current and tells subscribers; an unknown id leaves selection
     * unchanged, although the log line is still written.
     */
    public void selectPage(String id) {

        log.v(LOG_TAG, "L23007", "User changed tab/page");

        MultipleBrowserState oldState = getCurrentBrowserState();
        MultipleBrowserState newState = getBrowserState(id);
        if (newState == null) {
            return;
        }

        TaskBrowser oldWebView = oldState != null ? oldState.getWebView() : null;
        TaskBrowser newWebView = newState.getWebView();

        // Only a real switch reaches the layout, so re-selecting the current page does not disturb
        // the view hierarchy.
        if (oldWebView != newWebView) {
            layout.selectNewPage(oldWebView, newWebView);
        }

        currentId = id;
        notifyOnPageSelectedChanged(newState);
    }

    public void closePage(String id) {
        MultipleBrowserStateImpl state = getBrowserState(id);
        if (state != null) {

            log.i(LOG_TAG, "L23E006", "User closed tab/page");

            removeBrowser(state);
        }
    }

    /**
     * This method is not meant to be used from the outside. It closes the page whose
     * WebView is the popup view reported by the popup layout's close listener.
     * @param v View to close
     */

    private void closePageFromPopup(View v) {

        // Views are matched by identity; the loop has no break, so if several states shared the
        // view, the last one would be closed.
        MultipleBrowserState state = null;
        for (MultipleBrowserStateImpl browserState : browserStates) {
            if (browserState.getWebView() == v) {
                state = browserState;
            }
        }
        if (state != null) {
            closePage(state.getId());
        }
    }

    public void dismissCurrentAlertsIfNecessary() {
        MultipleBrowserStateImpl state = getCurrentBrowserState();
        if (state != null) {
            TaskBrowser webView = state.getWebView();
            if (webView != null) {
                webView.dismissAlertsIfNecessary();
            }
        }
    }

    /**
     * Removes a page, selects a neighbour if it was current, then destroys its WebView. Example:
     * pages [A,B,C] with B current at index 1; after removal the list is [A,C], 1 < 2 so C is
     * selected. Removing current C (index 2) leaves [A,B], 2 is not below 2, so the last page B is
     * selected.
     */
    private void removeBrowser(MultipleBrowserState state) {
        WebView webView = state.getWebView();
        int oldIndex = browserStates.indexOf(state);

        // The state leaves the list and the layout only when it has a WebView; a state without one
        // stays in browserStates.
        if (webView != null) {
            state.getWebView().dismissAlertsIfNecessary();
            removeWebViewFromViewHierarchy(webView);
            removeBrowserState(state);
        }

        // The neighbour is picked after the removal, so oldIndex then points at the page that
        // followed the closed one.
        if (state.getId().equalsIgnoreCase(currentId) && browserStates.size() > 0) {
            if (oldIndex < browserStates.size()) {
                selectPage(browserStates.get(oldIndex).getId());
            } else {
                selectPage(browserStates.get(browserStates.size() - 1).getId());
            }
        }

        // Destroyed only after the view is detached and another page is selected, so no selection
        // step touches a destroyed WebView.
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Creates a page of the given type, registers it, attaches it in popup layout and selects it;
     * the returned state is already current.
     */
    private MultipleBrowserStateImpl addNewBrowser(TaskBrowser.TaskBrowserType browserType) {

        // The log line is written only for pages opened while others exist, not for the first one.
        if (browserStates.size() > 0) {

            log.i(LOG_TAG, "L23E005", "Created new tab/page");
        }

        String newId = generateNewUUID();
        TaskBrowser webView = browserFactory(newId, browserType);
        MultipleBrowserStateImpl newState = new MultipleBrowserStateImpl(newId, webView);

        // The state is added before selectPage, because selectPage finds pages through
        // browserStates and would ignore an unregistered id.
        addBrowserState(newState);

        // Only a popup layout gets addNewPage here, before the page is selected.
        if (layout instanceof PopupLayout) {
            layout.addNewPage(newState.getWebView());
        }
        selectPage(newId);
        return newState;
    }

    private void removeWebViewFromViewHierarchy(WebView webView) {
        layout.removeNewPage(webView);
    }

    private void addBrowserToHierarchy(WebView webView) {
        layout.addNewPage(webView);
    }

    private void addBrowserState(MultipleBrowserStateImpl state) {
        browserStates.add(state);
        notifyOnPageOpened(state);
    }

    /**
     * The contains check ensures onPageClosed fires only for a state that was actually in the
     * list.
     */
    private void removeBrowserState(MultipleBrowserState state) {
        if (browserStates.contains(state)) {
            browserStates.remove(state);
            notifyOnPageClosed(state);
        }
    }

    public void subscribe(MultipleBrowserCallback callback) {
        callbacks.add(callback);
    }

    public void unsubscribe(MultipleBrowserCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Returns the internal list itself, so changes made through it affect this browser's pages.
     */
    public ArrayList<? extends MultipleBrowserState> getStates() {
        return browserStates;
    }

    public String getCurrentUrl() {
        MultipleBrowserStateImpl state = getCurrentBrowserState();
        if (state != null) {
            // The URL comes from the TaskBrowser's getVideoRecordingUrl, not from the cached state
            // URL; with no current page the result is an empty string.
            return state.getWebView().getVideoRecordingUrl();
        }
        return "";
    }

    public String getCurrentTitle() {
        MultipleBrowserStateImpl state = getCurrentBrowserState();
        if (state != null) {
            return state.getTitle();
        }
        return "";
    }


    private void notifyOnBrowserStateChanged(MultipleBrowserState state) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.stateUpdated(state);
        }
    }

    private void notifyOnUrlChanged(MultipleBrowserState state) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.onUrlChanged(state);
        }
    }

    private void notifyOnPageOpened(MultipleBrowserState state) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.onPageOpened(state);
        }
    }

    private void notifyOnPageClosed(MultipleBrowserState state) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.onPageClosed(state);
        }
    }

    private void notifyOnPageSelectedChanged(MultipleBrowserState state) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.onPageSelectedChanged(state);
        }
    }


    //------------------------------------------------------//
    //---[ TaskBrowser factory methods and processing ] ---//
    private String generateNewUUID() {
        return UUID.randomUUID().toString();
    }

    private TaskBrowser browserFactory(String id, TaskBrowser.TaskBrowserType mBrowserType) {
        TaskBrowser webView = new TaskBrowser(this.container.getContext(), mBrowserType);
        webView.setCallback(new TaskBrowserCallbackWrapper(this, id));
        return webView;
    }

    /**
     * Syncs the cached state with the page's WebView and notifies subscribers; an unknown id is
     * ignored.
     */
    public void onUrlChanged(String id, String url, boolean isLoading) {

        MultipleBrowserStateImpl state = getBrowserState(id);
        if (state != null) {
            // Both flags are computed before any setter runs, so the URL setter in the first
            // branch cannot suppress the URL notification in the second. Example: a new URL
            // arriving as loading flips to true triggers stateUpdated and then onUrlChanged. A
            // null URL never counts as a change, and a URL differing only in letter case does not
            // either.
            boolean hasUrlChanged = url != null && !url.equalsIgnoreCase(state.getUrl());
            boolean stateUpdated = state.canGoBack() != state.getWebView().canGoBack() ||
                    state.canGoForward() != state.getWebView().canGoForward() ||
                    state.isLoading() != isLoading;

            // The flags and URL are stored when back, forward or loading state changed. A new URL
            // with identical flags is also stored before onUrlChanged fires.
            if (stateUpdated) {
                state.setUrl(url);
                state.setCanGoBack(state.getWebView().canGoBack());
                state.setCanGoForward(state.getWebView().canGoForward());
                state.setLoading(isLoading);
                notifyOnBrowserStateChanged(state);
            }
            if (hasUrlChanged) {
                state.setUrl(url);
                notifyOnUrlChanged(state);
            }
        }

    }

    public void onTitleChanged(String id, String title) {
        MultipleBrowserStateImpl state = getBrowserState(id);
        if (state != null) {
            state.setTitle(title);
            notifyOnBrowserStateChanged(state);
        }
    }

    public void onFavIconReceived(String id, Bitmap favicon) {
        MultipleBrowserStateImpl state = getBrowserState(id);
        if (state != null) {
            state.setFavIcon(favicon);
            notifyOnBrowserStateChanged(state);
        }
    }

    public void sendTouchToSR(MotionEvent event, int[] coordinates) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.sendTouchToSR(event, coordinates);
        }
    }

    public void sendGestureToSR(Gesture gesture) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.sendGestureToSR(gesture);
        }
    }

    public boolean onUploadFile(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadMsgs) {
        // Only the first subscribed callback handles the upload
        for (MultipleBrowserCallback callback : callbacks) {
            return callback.onUploadFile(uploadMsg, uploadMsgs);
        }
        // With no subscribers the upload is reported as not handled.
        return false;
    }

    /**
     * Every subscriber receives the same GeolocationPermissions.Callback.
     */
    void requestGeolocationPermissionsForOrigin(String origin, GeolocationPermissions.Callback callback) {
        for (MultipleBrowserCallback c : callbacks) {
            c.requestGeolocationPermissionsForOrigin(origin, callback);
        }
    }

    public void hideGeolocationPermissionsPormpt() {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.hideGeolocationPermissionsPrompt();
        }
    }

    public void sendUZBridge(JSONObject params) {
        for (MultipleBrowserCallback callback : callbacks) {
            callback.sendUZBridge(params);
        }
    }

    public void onProgressChanged(String id, int percentage) {
        MultipleBrowserStateImpl state = getBrowserState(id);
        if (state != null) {
            // Stored as a fraction of one; for example 90 becomes 0.9.
            state.setPercentage(percentage / 100.0);
            notifyOnBrowserStateChanged(state);
        }
        // The loading view stops once progress passes 85, whether or not the id matched a page; 85
        // itself does not stop it.
        if (percentage > 85) {
            stopLoadingView();
        }
    }

    /**
     * Answers a WebView request to open a new window by creating a tab page and handing its
     * WebView back through the transport message.
     */
    public void onNewWindow(Message msg) {

        // On non-tablets the outgoing page's thumbnail is captured here, because addNewBrowser
        // makes the new page current right after.
        if(!mDeviceUtils.isTablet())
            captureBitmapAndSendState();

        MultipleBrowserState state = addNewBrowser(TaskBrowser.TaskBrowserType.TAB_PAGE_BROWSER);
        // The WebViewTransport in msg.obj receives the new page's WebView; sendToTarget must
        // follow setWebView so the requester gets the new view.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
        transport.setWebView(state.getWebView());
        msg.sendToTarget();
        for (MultipleBrowserCallback callback : callbacks) {
            callback.sendGestureToSR(Gesture.NEW_TAB);
        }
    }

    public void onClosedWindow(String id) {
        closePage(id);
    }

    public void stopLoadingView() {
        if (loadingView != null)
            loadingView.stop();
    }

    public void startLoadingView() {

        if (loadingView != null)
            loadingView.start();
    }

    /**
     * Draws the current WebView into a bitmap of its own size, stores it as the page thumbnail and
     * passes the state to SwitchPageActivity.
     */
    public void captureBitmapAndSendState() {

        WebView webView = getWebViewFromState();

        int height = webView.getHeight();
        int width = webView.getWidth();

        // A view not yet laid out has zero width or height, and that case is skipped because a
        // bitmap cannot be created with a zero dimension.
        if (height != 0 && width != 0) {

            // RGB_565 uses two bytes per pixel with no alpha; a 1080 by 1920 view needs about 4
            // MB.
            Bitmap thumbnail = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(thumbnail);
            webView.draw(canvas);

            MultipleBrowserStateImpl newState = getCurrentBrowserState();
            newState.setThumbnail(thumbnail);
            SwitchPageActivity.updateBrowserState(newState, currentId);
        }

    }

    public String getCurrentBrowserId() {
        return currentId;
    }

    public void sendEventsOnAllCurrentBrowsers(boolean sendEvents){
        for(MultipleBrowserStateImpl state : browserStates){
            state.getWebView().setSendEvents(sendEvents);
        }
    }

    public void setTaskBrowserInForeground(boolean foreground){

        MultipleBrowserStateImpl state = getCurrentBrowserState();

        if (state != null) {
            TaskBrowser webView = state.getWebView();
            if (webView != null) {
                webView.setTaskBrowserInForeground(foreground);
            }
        }

    }

    /**
     * Only stores the request; it is answered when the runtime permission result arrives.
     */
    public void onWebkitPermissionRequested(PermissionRequest request) {
        this.webKitPermissionRequest = request;
    }

    /**
     * Grants all resources of the stored request unless some result is PERMISSION_DENIED, then
     * clears the request. Example: results {GRANTED, DENIED} set the flag to false, so the request
     * is denied. An empty results array leaves the flag true, so the request is granted.
     */
    public void onRequestPermissionResult(String[] permissions, int[] grantResults) {

        if (this.webKitPermissionRequest != null) {

            // in case a permission is denied, send permission deny to WebView
            boolean allPermissionsNotGranted = true;

            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    allPermissionsNotGranted = false;
                }
            }

            if (allPermissionsNotGranted) {
                this.webKitPermissionRequest.grant(webKitPermissionRequest.getResources());
            } else {
                this.webKitPermissionRequest.deny();
            }
            // Cleared so a later permission result does not answer the same request again.
            this.webKitPermissionRequest = null;
        }

    }

}
