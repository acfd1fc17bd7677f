/*
 * A WebView subclass that loads study pages, injects a click-tracking script from the model, and
 * reports gestures, navigation, titles, progress, new windows, uploads and permission requests to
 * a TaskBrowserCallback set through setCallback. Each page start arms a 30-second timeout and
 * queues a retry-configuration message on mRetryHandler. A load error or timeout swaps in a local
 * reload page, and the handler reloads mUrlToRetry while the counter allows. UZWebChromeClient
 * turns JavaScript alerts, confirms, HTTP auth, SSL errors and media permission requests into
 * dialogs. Dialog references are kept in fields so dismissAlertsIfNecessary can close them later.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.tracking.Gesture;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.PermissionsUtils;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.gesture.UZGestureListener;
import com.zalviria.uzapp.model.ModelStudy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its overrides of loadUrl, canGoBack and goBack change how callers load and navigate this view,
 * not just how it draws.
 */
public class TaskBrowser extends WebView {

    protected static final String LOG_TAG = "UZWebView";

    /**
     * Local page loaded in place of a failed main-page URL. It is compared case-insensitively to
     * detect when it is showing, and it is left out of history reports and back navigation.
     */
    private static final String ERROR_PAGE_URL = "file:///android_res/raw/reload.html";

    /**
     * Value the retry counter is reset to when a retryable URL is configured after the counter has
     * already reached zero.
     */
    private static final int DEFAULT_RETRY_TIMES = 3;
    /**
     * 30,000 ms from page start until mTimeoutRunnable fires a timeout retry, unless a finish or
     * error removes it first.
     */
    private static final long REQUEST_TIMEOUT = 30*1000;

    /**
     * Message codes for mRetryHandler. 99 configures the retry target, while 100 (timeout) and 101
     * (load failure) are handled the same way and trigger a reload.
     */
    private static final int MSG_CONFIGURE_RETRY = 99;
    private static final int MSG_TIMEOUT_HANDLER_RETRY_CODE = 100;
    private static final int MSG_FAILURE_RETRY_CODE = 101;

    /**
     * Gates only the JavaScript uzbridge path. Data arriving through command: URLs is forwarded
     * regardless.
     */
    private boolean sendEvents = true;

    private Context context;
    /**
     * Shared by the configure and failure branches of mRetryHandler. Configure decrements it and
     * failure reads it, so reloads stop once it hits zero.
     */
    private int mRetriesAfterFailure = 3;
    /**
     * Main-page URL that last failed. onPageFinished wires it into the error page's refresh
     * button.
     */
    private String lastFailedURL;
    /**
     * Set on every page start. isErrorPage and receivedError use it so that only the main page's
     * failures are acted on.
     */
    private String currentUrl;
    private GestureDetector gesture;
    private ScaleGestureDetector scaleGesture;
    private JavascriptInterface javascriptInterface;
    /**
     * Holds the first URL passed to loadUrl. After that it follows every page start except the
     * error page, so it tracks the latest real page.
     */
    private String videoRecordingUrl = null;
    private EditText mEditTextUsername;
    private EditText mEditTextPassword;
    /**
     * URL the handler reloads on timeout or failure. Null when the current page is not retryable
     * or retries ran out.
     */
    private String mUrlToRetry;
    private AlertDialog authorizationDialog;
    private AlertDialog genericJavascriptAlert;
    private AlertDialog permissionAccessDialogAlert;
    private AlertDialog badSslDialog;
    /**
     * When false, JavaScript alerts and confirms are cancelled immediately instead of showing a
     * dialog.
     */
    private boolean isTaskBrowserInForeground = true;
    private TaskBrowserType mTaskBrowserType = TaskBrowserType.SINGLE_PAGE_BROWSER;
    /**
     * When true, shouldOverrideUrlLoading reissues each navigation with a Referer header. It is
     * recomputed from the browser type in configureWebViewCapabilities.
     */
    private boolean mNeedsOverrideUrlLoadingReferrer = true;

    /**
     * Receives gestures recognised by UZGestureListener from the touch listener. Each one goes
     * both into the page's bridge and to the callback.
     */
    private UZGestureListener.GestureCallback gestureCallback = new UZGestureListener.GestureCallback() {
        @Override
        public void callbackSuccess(final Gesture gesture) {
            String clickEvent = gesture.toString();
            // The gesture text is placed inside a single-quoted JavaScript string. The call also
            // passes through this class's loadUrl override, which records it only while
            // videoRecordingUrl is still empty.
            loadUrl("javascript:(function(){ window.uzbridge.sendGesture( '" + clickEvent + "')})();");
            if (taskBrowserCallback != null) {
                taskBrowserCallback.sendGestureToSR(gesture);
            }
        }
    };

    private TaskBrowserCallback taskBrowserCallback;

    /**
     * Resources seen since the last page start. It lets loadUZ run once the page is already
     * fetching resources, before it has finished.
     */
    private int countResources;

    /**
     * Field-injected in the constructor, so this and the fields below are null until DaggerFactory
     * has run.
     */
    @Inject
    Log log;

    @Inject
    ModelStudy model;

    @Inject
    ApplicationUtils applicationUtils;

    @Inject
    PermissionsUtils permissionsUtils;

    /**
     * Delegates with null attributes, as when the view is built in code rather than inflated from
     * XML.
     */
    public TaskBrowser(Context context, TaskBrowserType browserType) {
        this(context, browserType, null);
    }

    @SuppressLint({ "SetJavaScriptEnabled", "ClickableViewAccessibility", "AddJavascriptInterface" })
    public TaskBrowser(Context context, TaskBrowserType browserType, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Must be set before configureWebViewCapabilities, which derives the Referer flag from it.
        mTaskBrowserType = browserType;

        // Runs before the clients are attached, since their callbacks use log, model,
        // applicationUtils and permissionsUtils.
        DaggerFactory.getAppComponent().inject(this);

        // Gesture
        UZGestureListener gestureListener = new UZGestureListener();
        gestureListener.setGestureCallback(gestureCallback);
        gesture = new GestureDetector(context, gestureListener);
        // One listener backs both detectors, so taps and pinch gestures both end up in
        // gestureCallback.
        scaleGesture = new ScaleGestureDetector(context, gestureListener);

        // Set the WebView's capabilities
        configureWebViewCapabilities();

        // Scroll bars overlay the content
        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Setting listeners and clients
        this.setWebChromeClient(new UZWebChromeClient());
        // Anonymous subclass that adds HTTP authentication handling on top of UZWebViewClient's
        // behaviour.
        this.setWebViewClient(new UZWebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                // The two EditTexts are kept in fields so the login button's listener can read
                // what the user typed.
                final View authorizationDialogView = View.inflate(context, R.layout.webview_http_auth_layout, null);
                mEditTextUsername = authorizationDialogView.findViewById(R.id.dauth_userinput);
                mEditTextPassword = authorizationDialogView.findViewById(R.id.dauth_passinput);

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard so the user can type credentials straight away.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                builder.setView(authorizationDialogView)
                        .setTitle(context.getResources().getString(R.string.http_auth_dialog_title))
                        .setPositiveButton(context.getResources().getString(R.string.http_auth_dialog_btn_login),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Answers the server's challenge with the entered username
                                        // and password.
                                        handler.proceed(mEditTextUsername.getText().toString(), mEditTextPassword.getText().toString());
                                    }
                                })
                        .setNegativeButton(context.getResources().getString(R.string.http_auth_dialog_btn_cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        handler.cancel();
                                    }
                                });

                authorizationDialog = builder.create();
                // Back press and outside touches do not close it, so the user has to choose login
                // or cancel to answer the handler.
                authorizationDialog.setCancelable(false);
                authorizationDialog.show();
            }
        });

        // Exposed to page JavaScript as window.Android. Only methods annotated with
        // @JavascriptInterface, here uzbridge, can be called from the page.
        javascriptInterface = new JavascriptInterface(context);

        addJavascriptInterface(javascriptInterface, "Android");

        // Feeds every touch to the gesture detectors and to the callback, with the view's
        // on-screen position. It always returns false, so the WebView still scrolls, zooms and
        // clicks normally.
        this.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Filled by getLocationOnScreen with the view's left and top in screen pixels.
                // This lets the callback map event coordinates to the screen.
                int[] location = new int[2];
                v.getLocationOnScreen(location);

                gesture.onTouchEvent(event);
                scaleGesture.onTouchEvent(event);
                if (taskBrowserCallback != null){
                    taskBrowserCallback.taskBrowserTouched(event, location);
                }

                // Only ACTION_DOWN and ACTION_UP go on to the focus request. Moves and other
                // actions return straight away.
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reporting the press as a click keeps accessibility services informed,
                        // which the custom touch listener would otherwise bypass.
                        performClick();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        return false;
                }

                // Takes focus on press or release so the page's inputs can receive keyboard input.
                if(!v.hasFocus()) {
                    v.requestFocus();
                }
                return false;

            }
        });
    }

    /**
     * Always reports the click as handled, whatever the superclass returns.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Closes any dialog this view has shown and clears its field, so a second call does nothing.
     * For the JavaScript and permission dialogs, cancel() runs their OnCancelListener first: the
     * alert is confirmed, a confirm is cancelled, and the permission request is denied. The auth
     * and SSL dialogs are only dismissed. genericJavascriptAlert holds whichever alert or confirm
     * was created last.
     */
    public void dismissAlertsIfNecessary() {
        if (authorizationDialog != null) {
            authorizationDialog.dismiss();
            authorizationDialog = null;
        }

        if (badSslDialog != null) {
            badSslDialog.dismiss();
            badSslDialog = null;
        }

        if (genericJavascriptAlert != null) {
            genericJavascriptAlert.cancel();
            genericJavascriptAlert.dismiss();
            genericJavascriptAlert = null;
        }

        if (permissionAccessDialogAlert != null) {
            permissionAccessDialogAlert.cancel();
            permissionAccessDialogAlert.dismiss();
            permissionAccessDialogAlert = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebViewCapabilities() {

        // False only for TAB_PAGE_BROWSER. In that case the first overridable navigation loads
        // natively and later ones get the Referer treatment.
        mNeedsOverrideUrlLoadingReferrer = !(TaskBrowserType.TAB_PAGE_BROWSER == mTaskBrowserType);

        getSettings().setJavaScriptEnabled(true);
        // Every load goes to the network rather than the HTTP cache.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(true);
        // Together with automatic window opening, window.open and target links reach
        // onCreateWindow instead of loading in this view.
        getSettings().setSupportMultipleWindows(true);
        setFocusableInTouchMode(true);
        setSaveEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDatabaseEnabled(true);

        // Wide viewport with overview mode fits desktop-width pages to the screen. Pinch zoom
        // stays available, but the on-screen zoom buttons are hidden.
        getSettings().setMinimumFontSize(1);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);

        getSettings().setDisplayZoomControls(false);

        getSettings().setAllowContentAccess(true);
        // Static setting, so it turns off remote debugging for every WebView in the process.
        setWebContentsDebuggingEnabled(false);

        // Process-wide switch that makes WebViews draw the whole document rather than only the
        // visible part, for example when capturing it to a bitmap.
        enableSlowWholeDocumentDraw();

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed for this view only.
        cookieManager.setAcceptThirdPartyCookies(this, true);

        // Lets HTTPS pages load some insecure subresources, following WebView's compatibility
        // rules.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds this view. All retry state is read and written in handleMessage on that thread.
     */
    private final Handler mRetryHandler = new Handler() {
        public void handleMessage( final Message msg ) {
            super.handleMessage( msg );
            // Timeout and load failure take the same path. Either one reloads mUrlToRetry while
            // retries remain.
            boolean isErrorMsg = msg.what == MSG_TIMEOUT_HANDLER_RETRY_CODE || msg.what == MSG_FAILURE_RETRY_CODE;
            if( isErrorMsg ){
                if( mRetriesAfterFailure > 0 && mUrlToRetry != null ) {
                    log.d(LOG_TAG, "ERROR: Reloading url (" + mUrlToRetry + ") with code (" + msg.what + "). Remaining retries: " + mRetriesAfterFailure );
                    // The reload starts a new page, and its onPageStarted queues another configure
                    // message for the same URL. That step decrements the counter.
                    loadUrl( mUrlToRetry );
                } else {
                    log.d(LOG_TAG,  "ERROR: Failing url (" + mUrlToRetry + ") with code " + msg.what + ". No retry will be performed."  );
                    // Clearing the target means later timeout or failure messages also do nothing
                    // until a retryable URL starts loading.
                    mUrlToRetry = null;
                }
            } else if( msg.what == MSG_CONFIGURE_RETRY ) {
                String url = (String) msg.obj;
                // Only URLs containing this path fragment are retryable. Any other URL, including
                // the local error page, clears the target and zeroes the counter.
                if (url != null && url.contains("studyhost.example/t/")) {
                    mUrlToRetry = url;
                    // Successive configure messages for retryable URLs step the counter 3, 2, 1,
                    // 0, and then back to 3 at the next one.
                    mRetriesAfterFailure = mRetriesAfterFailure > 0 ? mRetriesAfterFailure-1 : DEFAULT_RETRY_TIMES;
                    log.d(LOG_TAG,  "RETRY: Configured retries for url (" + url + "). Will retry " + mRetriesAfterFailure + " more times." );
                } else {
                    mUrlToRetry = null;
                    mRetriesAfterFailure = 0;
                    log.d(LOG_TAG,  "RETRY: Configured retries for url (" + url + "). Will retry " + mRetriesAfterFailure + " more times." );
                }
            }
        }
    };

    /**
     * Posted on each page start and removed when the page finishes or hits a load or SSL error. If
     * it runs, the load is treated like a failure.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            mRetryHandler.sendEmptyMessage( MSG_TIMEOUT_HANDLER_RETRY_CODE );
        }
    };

    /**
     * Replaces any earlier callback. Some client methods check it for null before use.
     */
    public void setCallback(TaskBrowserCallback taskBrowserCallback) {
        this.taskBrowserCallback = taskBrowserCallback;
    }

    /**
     * Records the URL only while videoRecordingUrl is null or empty, so the first URL loaded wins
     * until onPageStarted replaces it.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (videoRecordingUrl == null || videoRecordingUrl.equalsIgnoreCase("")) {
            videoRecordingUrl = url;
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (videoRecordingUrl == null || videoRecordingUrl.equalsIgnoreCase("")) {
            videoRecordingUrl = url;
        }
    }

    // Back navigation skips over the error page
    @Override
    public boolean canGoBack() {
        // While the error page shows, the check looks two entries back, to match the two-step jump
        // in goBack.
        if (isErrorPage()) {
            return canGoBackOrForward(-2);
        } else {
            return super.canGoBack();
        }
    }

    @Override
    public void goBack() {
        if (isErrorPage()){
            goBackOrForward(-2);
        } else {
            // When the entry just before the current page is the error page, it steps back over it
            // as well, two entries in all.
            WebBackForwardList webBackForwardList = copyBackForwardList();
            WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()-1);
            String url = webHistoryItem.getUrl();
            if (url.equals(ERROR_PAGE_URL)) {
                goBackOrForward(-2);
            } else {
                super.goBack();
            }
        }
    }

    /**
     * Never returns null. Before any load it returns an empty string.
     */
    public String getVideoRecordingUrl() {
        if (videoRecordingUrl != null) {
            return videoRecordingUrl;
        } else {
            return "";
        }
    }

    /**
     * Based on currentUrl from onPageStarted, so it reflects the page most recently started, which
     * may not have finished loading.
     */
    private boolean isErrorPage() {
        return currentUrl != null && currentUrl.equalsIgnoreCase(ERROR_PAGE_URL);
    }

    /**
     * Turns off forwarding of uzbridge calls from page JavaScript. Command: URLs seen in
     * shouldInterceptRequest are still forwarded.
     */
    public void setSendEvents(boolean sendEvents) {
        this.sendEvents = sendEvents;
    }

    public void setTaskBrowserInForeground(boolean fgTaskBrowser) {
        isTaskBrowserInForeground = fgTaskBrowser;
    }

    /**
     * TAB_PAGE_BROWSER starts with the Referer override turned off. See
     * configureWebViewCapabilities.
     */
    enum TaskBrowserType {
        SINGLE_PAGE_BROWSER, TAB_PAGE_BROWSER
    }

    private class UZWebViewClient extends WebViewClient {

        public static final String LOG_TAG = "UZWebViewClient";

        /**
         * Sends the request-based callback to the String version, so both API levels share one
         * decision path.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        /**
         * Returns false, so WebView loads normally, for URLs without a host or scheme and for
         * command: URLs. Market URLs open outside the app. Otherwise, while the flag is set, the
         * same URL is loaded again with a Referer header equal to itself, and true cancels the
         * original navigation. With the flag clear, which happens only in the tab browser, one
         * navigation goes through natively and the flag is set for later ones.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

            // process special URL
            Uri uri = Uri.parse( url );
            if( uri.getHost() != null && uri.getScheme() != null && !"command".equalsIgnoreCase( uri.getScheme() ) ) {

                if( "market".equalsIgnoreCase( uri.getScheme() ) ) {

                    applicationUtils.openExternalUrl( url );
                    return true;
                }

                if (mNeedsOverrideUrlLoadingReferrer) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", url);
                    // This goes through the header-taking loadUrl override and triggers a new
                    // onPageStarted for the URL.
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                mNeedsOverrideUrlLoadingReferrer = true;
            }

            return false;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Removing before posting means only the latest page start's timeout is pending.
            mRetryHandler.removeCallbacks( mTimeoutRunnable );
            mRetryHandler.postDelayed( mTimeoutRunnable, REQUEST_TIMEOUT );

            // Queued rather than handled inline, so the retry state changes on the handler's
            // thread after any messages already queued.
            Message msgConfigRetry = new Message();
            msgConfigRetry.what = MSG_CONFIGURE_RETRY;
            msgConfigRetry.obj = url;
            mRetryHandler.sendMessage( msgConfigRetry );

            currentUrl = url;
            // The error page does not overwrite videoRecordingUrl, so it keeps the last real page.
            if (!currentUrl.equalsIgnoreCase(ERROR_PAGE_URL)) {
                videoRecordingUrl = currentUrl;
            }
            // Reset so loadUZ runs again when this page fetches its second resource.
            countResources = 0;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            super.onReceivedError(view, req, rerr);
            String failingUrl = req.getUrl().toString();
            // This callback also fires for subresources such as images and iframes. receivedError
            // acts only when the URL matches the main page.
            receivedError(view,failingUrl);

        }

        // Deprecated method, but needed for older API versions
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // No need to redirect and call receivedError in this case, as `onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr)`
            // will be called as well.
        }

        /**
         * Acts only when the failing URL is the page that started last and is not the error page.
         * It records the URL, shows the error page, cancels the pending timeout so no second retry
         * is queued, and queues a failure retry.
         */
        private void receivedError(WebView view,String failingUrl){
            // Notice that we don't step through this loop if the failing
            // URL is our error page (or else we would have infinite recursion)
            if (failingUrl.equalsIgnoreCase(currentUrl) && !failingUrl.equalsIgnoreCase(ERROR_PAGE_URL)) {
                lastFailedURL = failingUrl;
                view.loadUrl(ERROR_PAGE_URL);
                mRetryHandler.removeCallbacks(mTimeoutRunnable);
                mRetryHandler.sendEmptyMessage(MSG_FAILURE_RETRY_CODE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            log.i(LOG_TAG, "L24E002", "SSL certificate is invalid but user is asked to continue.");
            // Cancels the timeout so a load waiting on the user's SSL decision is not reloaded
            // behind the dialog.
            mRetryHandler.removeCallbacks(mTimeoutRunnable);
            handleInvalidCertificate(view, handler, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {

            // The count is 1 here when the second resource of the page is loading, so the script
            // is injected early. onPageFinished injects again, and the script's undefined check
            // makes the repeat do nothing.
            if(countResources == 1) {
                javascriptInterface.loadUZ();
            }

            countResources++;
            super.onLoadResource(view, url);
        }

        /**
         * WebView calls this on a background thread, so sendUZBridge for command: URLs runs off
         * the UI thread.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return receiveClickJSFromIframe(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return receiveClickJSFromIframe(url);
        }

        /**
         * Never intercepts: it returns null, so WebView fetches every request normally. For the
         * command: scheme, which shouldOverrideUrlLoading lets through, the "data" query parameter
         * is parsed as JSON and forwarded to the callback. Parse errors are printed and dropped.
         */
        private WebResourceResponse receiveClickJSFromIframe(String url){
            Uri uri = Uri.parse(url);
            if (uri != null && "command".equalsIgnoreCase(uri.getScheme())) {
                try {
                    JSONObject clickJsResponse = new JSONObject(uri.getQueryParameter("data"));
                    taskBrowserCallback.sendUZBridge(clickJsResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Reports the new URL to the callback twice, with true and then false, skipping the error
         * page. The title is reported for every history update, including the error page.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            android.util.Log.wtf("HistoryUrl", url);
            if (taskBrowserCallback != null) {
                if (!url.equals(ERROR_PAGE_URL)) {
                    taskBrowserCallback.onUrlChanged(url, true);
                    taskBrowserCallback.onUrlChanged(url, false);
                }
                taskBrowserCallback.onTitleChanged(view.getTitle());
            }
        }

        @Override
        public void onPageFinished(WebView webView, final String url) {

            // Clears focus so a finished page does not keep the keyboard focus that the touch
            // listener or auth dialog may have set.
            webView.clearFocus();

            mRetryHandler.removeCallbacks( mTimeoutRunnable );
            // Second injection point after onLoadResource. It covers pages that finish before
            // loading two resources.
            javascriptInterface.loadUZ();

            if(url.equals(ERROR_PAGE_URL)) {
                // Points the error page's refresh button at the last failed URL. For example, a
                // failed main page gets location.href set back to that URL, which restarts the
                // load and the retry setup.
                webView.loadUrl("javascript:document.getElementById('refreshButton').onclick=function(){location.href='" + lastFailedURL + "';};");
            }

            super.onPageFinished(webView, url);
        }

        /**
         * Shows no dialog when the context is not an Activity or that Activity is destroyed.
         * Otherwise the user's choice decides whether the handler proceeds or cancels.
         */
        private void handleInvalidCertificate(WebView view, final SslErrorHandler finalHandler, SslError sslError){

            if (!(context instanceof Activity) || ((Activity) context).isDestroyed()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            // The SSL message string is filled in with the current page title.
            builder.setMessage(String.format(
                    getResources().getString(R.string.ssl_message), getTitle()));

            // Back press or an outside touch cancels the SSL handler, the same as the negative
            // button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    log.i(LOG_TAG, "L24E004", "User denies to access an insecure website.");
                    finalHandler.cancel();
                }
            });

            builder.setPositiveButton(getResources().getString(
                    R.string.ssl_error_continue),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            log.i(LOG_TAG, "L24E003", "User continues to a non secure website.");
                            finalHandler.proceed();
                        }
                    });

            builder.setNegativeButton(getResources().getString(
                    R.string.ssl_error_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            log.i(LOG_TAG, "L24E004", "User denies to access an insecure website.");
                            finalHandler.cancel();
                        }
                    });

            // Kept in a field so dismissAlertsIfNecessary can close it.
            badSslDialog = builder.create();
            badSslDialog.show();

        }
    }

    private class UZWebChromeClient extends WebChromeClient {

        public static final String LOG_TAG = "UZWebChromeClient";

        /**
         * Returning true tells WebView the app handles the alert, so it shows no dialog of its
         * own. In the background the alert is cancelled at once. Otherwise, cancelling the dialog
         * confirms the result, the same as pressing OK.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult resultHandler) {
            if (!isTaskBrowserInForeground) {
                resultHandler.cancel();
                return true;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            builder.setMessage(message);

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    resultHandler.confirm();
                }
            });

            builder.setPositiveButton(getResources().getString(
                    R.string.javascript_alert_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            resultHandler.confirm();
                        }
                    });
            genericJavascriptAlert = builder.create();
            genericJavascriptAlert.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult resultHandler) {
            if (!isTaskBrowserInForeground) {
                resultHandler.cancel();
                return true;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            builder.setMessage(message);

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    resultHandler.cancel();
                }
            });

            builder.setPositiveButton(getResources().getString(
                    R.string.javascript_alert_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            resultHandler.confirm();
                        }
                    });
            builder.setNegativeButton(getResources().getString(
                    R.string.javascript_alert_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            resultHandler.cancel();
                        }
                    });

            genericJavascriptAlert = builder.create();
            genericJavascriptAlert.show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            log.d(LOG_TAG, "onReceivedTitle: " + title);

            if (taskBrowserCallback != null) {
                taskBrowserCallback.onTitleChanged(title);
            }

            super.onReceivedTitle(view, title);
        }

        /**
         * Returning true marks console messages as handled here, after they are written to this
         * class's log.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            log.d(LOG_TAG, consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (taskBrowserCallback != null) {
                taskBrowserCallback.onProgressChanged(progress);
            }
        }

        /**
         * Always returns true, which tells WebView a new window is being created. resultMsg is
         * handed to the callback, which has to supply the new WebView through it.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            log.d(LOG_TAG, "onCreateWindow: isDialog: " + isDialog + " isUserGesture: " + isUserGesture);
            if (taskBrowserCallback != null) {
                taskBrowserCallback.onNewWindow(resultMsg);
            }
            return true;
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

            if (taskBrowserCallback != null) {
                taskBrowserCallback.onFavIconReceived(icon);
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onCloseWindow(WebView window) {
            if (taskBrowserCallback != null) {
                taskBrowserCallback.onClosedWindow();
            }
        }

        /**
         * The callback decides, and answers the geolocation request through the given callback.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            if (taskBrowserCallback != null) {
                taskBrowserCallback.requestGeolocationPermissionsForOrigin(origin, callback);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            if (taskBrowserCallback != null) {
                taskBrowserCallback.hideGeolocationPermissionsPrompt();
            }
            super.onGeolocationPermissionsHidePrompt();
        }

        /**
         * Only the multi-Uri callback is passed on. The callback's return value tells WebView
         * whether a chooser will answer filePathCallback.
         */
        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (filePathCallback != null) {
                return taskBrowserCallback.onUploadFile(null, filePathCallback);
            } else {
                return false;
            }
        }

        /**
         * Builds one line of dialog text for each requested resource. Audio and video capture add
         * the description of the matching Android permission and put that permission on the list
         * to check. Other resources add their raw name only. If a permission description cannot be
         * found, the whole request is denied. For example, [audio, video] gives two description
         * lines and the list RECORD_AUDIO, CAMERA.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest (final PermissionRequest request) {
            String[] permissions = request.getResources();
            StringBuilder stringBuilder = new StringBuilder();
            final ArrayList<String> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                switch (permission) {
                    case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                        try {
                            stringBuilder.append(getContext().getPackageManager().getPermissionInfo(Manifest.permission.RECORD_AUDIO, PackageManager.GET_META_DATA).loadDescription(getContext().getPackageManager()));
                            stringBuilder.append("\n");
                            permissionList.add(Manifest.permission.RECORD_AUDIO);
                        } catch (PackageManager.NameNotFoundException e) {
                            request.deny();
                            return;
                        }
                        break;
                    case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                        try {
                            stringBuilder.append(getContext().getPackageManager().getPermissionInfo(Manifest.permission.CAMERA, PackageManager.GET_META_DATA).loadDescription(getContext().getPackageManager()));
                            stringBuilder.append("\n");
                            permissionList.add(Manifest.permission.CAMERA);
                        } catch (PackageManager.NameNotFoundException e) {
                            request.deny();
                            return;
                        }
                        break;
                    default:
                        stringBuilder.append(permission);
                        stringBuilder.append("\n");
                        break;
                }
            }
            displayPermissionDialog(request, stringBuilder.toString(), permissionList);
        }

        // For old Android versions
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            if (uploadFile != null) {
                taskBrowserCallback.onUploadFile(uploadFile, null);
            }
        }

        /**
         * OK grants every requested resource when all listed Android permissions are already
         * granted. If any is missing, it asks for them, which requires getContext() to be an
         * Activity, and hands the request to the callback to grant or deny later. Cancel and
         * dismissal deny.
         */
        private void displayPermissionDialog(final PermissionRequest request, String accessTextToDisplay, final ArrayList<String> permissions) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(accessTextToDisplay);

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    request.deny();
                }
            });

            builder.setNegativeButton(getResources().getString(
                    android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            request.deny();
                        }
                    });

            builder.setPositiveButton(getResources().getString(
                    android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            if (!permissionsUtils.isArrayGranted(permissions.toArray(new String[0]))) {
                                permissionsUtils.askPermissions(permissions.toArray(new String[0]), (Activity) getContext());
                                taskBrowserCallback.onWebkitPermissionRequested(request);
                            } else {
                                request.grant(request.getResources());
                            }
                        }
                    });
            permissionAccessDialogAlert = builder.create();
            permissionAccessDialogAlert.show();
        }

    }

    /**
     * Only uzbridge is callable from JavaScript. loadUZ is called from Java.
     */
    private class JavascriptInterface {
        private Context context;

        private static final String LOG_TAG = "UZJavascriptInterface";

        public JavascriptInterface(Context context) {
            super();
            this.context = context;
        }

        /**
         * Page JavaScript calls this as Android.uzbridge(json), and WebView runs it on a
         * background thread. Invalid JSON is printed and dropped.
         */
        @android.webkit.JavascriptInterface
        public void uzbridge( String jsonString) {

            if (sendEvents) {
                try {
                    JSONObject clickJsResponse = new JSONObject(jsonString);
                    taskBrowserCallback.sendUZBridge(clickJsResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Wraps the model's script in a function that runs only while window.uzbridge is
         * undefined, so repeated injections run it once per page. When the script has exactly one
         * sourceMappingURL marker, the marker and the rest of the script are moved after the
         * closing braces. Example: "code//# sourceMappingURL=a.map" becomes "...{code}}())//#
         * sourceMappingURL=a.map". Left inside, that line comment could swallow the closing braces
         * on its line.
         */
        public void loadUZ() {

            log.d(LOG_TAG, "Load uz...");

            String javascriptClicktracking = model.getClickJS();
            String uzBridge = "javascript:(function(){ if (typeof window.uzbridge === 'undefined') {" + javascriptClicktracking + "}}())";

            String javascriptString = uzBridge;

            String[] arrayScript = javascriptClicktracking.split("//# sourceMappingURL");
            if (arrayScript.length == 2) {
                String firstChunk = arrayScript[0];
                String secondChunk = arrayScript[1];
                uzBridge = "javascript:(function(){ if (typeof window.uzbridge === 'undefined') {" + firstChunk + "}}())//# sourceMappingURL" + secondChunk;
                javascriptString = uzBridge;
            }

            // Goes through this class's loadUrl override, so it counts as the first load only if
            // nothing has been recorded yet.
            loadUrl( javascriptString );
        }
    }
}
