/*
 * Mutable per-page record that MultipleBrowser fills from WebView events and exposes to
 * subscribers through the MultipleBrowserState interface. The id is fixed at construction, while
 * the other fields are replaced through the setters. The setters only store values; none of them
 * notifies observers.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.BaseObservable;

public class MultipleBrowserStateImpl extends BaseObservable implements MultipleBrowserState {

    private TaskBrowser webView;

    /**
     * UUID string assigned by MultipleBrowser; pages are looked up by comparing it without regard
     * to letter case.
     */
    private final String id;

    private String url;

    private String title;

    private Bitmap favIcon;

    private boolean loading;

    /**
     * Fraction from 0.0 to 1.0, as stored by MultipleBrowser from a percentage.
     */
    private double percentage;

    private Bitmap thumbnail;

    private boolean canGoBack;

    private boolean canGoForward;

    public MultipleBrowserStateImpl(String id,TaskBrowser webView) {

        this.id = id;

        // Text fields start as empty strings rather than null, so the first real URL always
        // compares as changed in MultipleBrowser.onUrlChanged.
        this.url = "";
        this.title = "";
        this.loading = false;
        this.percentage = 0;
        this.canGoBack = false;
        this.canGoForward = false;

        this.webView = webView;

        thumbnail = null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public double getPercentage() {
        return percentage;
    }

    @Override
    public Bitmap getThumbnail() {return thumbnail;}

    @Override
    public boolean canGoBack() {
        return canGoBack;
    }

    @Override
    public boolean canGoForward() {
        return canGoForward;
    }

    @Override
    public TaskBrowser getWebView() {
        return webView;
    }

    /**
     * Wraps the stored bitmap in a new BitmapDrawable, using the page WebView's resources, on
     * every call. It returns null only when there is no WebView.
     */
    @Override
    public BitmapDrawable getFavIcon() {
        if (webView == null) {
            return null;
        }
        return new BitmapDrawable(webView.getResources(), favIcon);
    }

    public void setFavIcon(Bitmap favIcon) {
        this.favIcon = favIcon;
    }

    public void setWebView(TaskBrowser webView) {
        this.webView = webView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public void setCanGoForward(boolean canGoForward) {
        this.canGoForward = canGoForward;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }


}
