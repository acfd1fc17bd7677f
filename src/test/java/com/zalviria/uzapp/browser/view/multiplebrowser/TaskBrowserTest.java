/*
 * Checks how the task page reacts when its main frame fails to load. The test calls the page's
 * WebViewClient in the WebView's order: page started with the failed URL, then an error for that
 * URL, then page finished. The error replaces the page with the raw reload.html resource. Once
 * that page has finished, the client loads a javascript: URL. That URL sets the Retry button's
 * onclick to go back to the failed URL.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.zalviria.stubserver.StubServer;
import com.zalviria.testsupport.AppDriver;
import com.zalviria.testsupport.StudyServer;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskBrowserTest {

    /** The task's page fails to load, as the WebView reports it: the error page's Retry loads it again. */
    @Test
    public void errorPageRetryReloadsTheFailedPage() throws IOException {
        StubServer server = StudyServer.start("TaskBrowserTest");
        AppDriver app = new AppDriver();
        app.intoTask(server);
        BrowserActivity browser = app.top(BrowserActivity.class);
        TaskBrowser page = (TaskBrowser) AppDriver.find(browser.findViewById(R.id.webview_container),
                v -> v instanceof TaskBrowser);
        // The client is called directly, since Robolectric's WebView loads nothing and so reports
        // no events.
        WebViewClient engine = shadowOf(page).getWebViewClient();
        String failed = server.baseUrl() + "/site/home";

        // The page's start is reported before its error, as the WebView does.
        engine.onPageStarted(page, failed, null);
        // A connection-refused error for the main frame, as the WebView would report it.
        engine.onReceivedError(page, mainFrame(failed), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        String errorPage = "file:///android_res/raw/reload.html";
        assertEquals(errorPage, shadowOf(page).getLastLoadedUrl());
        // The injected script looks up refreshButton, so the raw page is checked to really have an
        // element with that id.
        try (InputStream html = browser.getResources().openRawResource(R.raw.reload)) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("id=\"refreshButton\""));
        }

        // Only after the error page has finished is the click handler injected, with the failed
        // URL quoted inside it.
        engine.onPageFinished(page, errorPage);
        // The button's DOM click handler (onclick) goes back to the failed page.
        assertEquals("javascript:document.getElementById('refreshButton').onclick=function(){location.href='"
                + failed + "';};", shadowOf(page).getLastLoadedUrl());
        app.end();
        // The app ends before the server stops.
        server.stop();
    }

    /**
     * A GET request for the page itself, with no headers, no redirect and no gesture. Its
     * main-frame flag makes the error count as the page's own failure.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
