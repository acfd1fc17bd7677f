/*
 * Shows pages by swapping WebViews in one container: selecting a page detaches the previous one
 * from whatever parent holds it, then attaches the new one.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser.layout;

import android.view.ViewGroup;
import android.webkit.WebView;

public class SimpleLayout implements MultipleBrowserLayout {

    private final ViewGroup container;

    public SimpleLayout(ViewGroup container){
        this.container = container;
    }

    @Override
    public void selectNewPage(WebView previousWebView, WebView webView) {
        if(previousWebView != null){
            removeNewPage(previousWebView);
        }

        addNewPage(webView);
    }

    @Override
    public void addNewPage(WebView webView) {
        // Skipping views that already have a parent avoids the exception Android throws when a
        // child is added twice.
        if(webView.getParent() == null){
            container.addView(webView);
        }
    }

    @Override
    public void removeNewPage(WebView webView){
        if(webView.getParent() != null){
            ((ViewGroup)webView.getParent()).removeView(webView);
        }
    }

}
