/*
 * Read-only view of one page: its id, cached URL, title, icon, loading progress, thumbnail,
 * navigation flags and TaskBrowser, as exposed to subscribers and through getStates.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface MultipleBrowserState {

    String getId();

    String getUrl();

    String getTitle();

    Drawable getFavIcon();

    boolean isLoading();

    /**
     * Progress as stored by MultipleBrowser, a fraction where 1.0 means 100 percent.
     */
    double getPercentage();

    Bitmap getThumbnail();

    boolean canGoBack();

    boolean canGoForward();

    TaskBrowser getWebView();

}
