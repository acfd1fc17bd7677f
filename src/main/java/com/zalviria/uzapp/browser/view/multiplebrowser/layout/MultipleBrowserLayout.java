/*
 * Contract for placing a browser's WebViews on screen as pages are added, removed or selected.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser.layout;

import android.webkit.WebView;

public interface MultipleBrowserLayout {
    void addNewPage(WebView webView);
    void removeNewPage(WebView webView);
    void selectNewPage(WebView previousWebView, WebView webView);
}
