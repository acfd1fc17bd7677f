/*
 * Plain holder of the values the location bar layout binds to: URL, progress percentage, page
 * count, navigation availability, and editing and loading flags. LocationBar sets them and
 * re-applies the whole object, so changes reach the layout only after that re-apply. The
 * constructor starts every value empty, zero or off.
 */
package com.zalviria.uzapp.browser.view.locationbar;

import android.view.View;
import android.view.ViewGroup;

public class LocationBarModel {

    private String url;
    private boolean bc;
    private boolean isLoading;
    private boolean isEditing;
    private int numPages;
    private int progress;
    private boolean canGoForward, canGoBack;

    public LocationBarModel() {
        this.url = "";
        this.bc = false;
        this.isLoading = false;
        this.isEditing = false;
        this.numPages = 0;
        this.progress = 0;
        this.canGoForward = false;
        this.canGoBack = false;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isBc() {
        return bc;
    }

    public void setBc(boolean bc) {
        this.bc = bc;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public int getNumPages() {
        return numPages;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean canGoForward() {
        return canGoForward;
    }

    public void setCanGoForward(boolean canGoForward) {
        this.canGoForward = canGoForward;
    }

    public boolean canGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public String formattedNumPages() {
        return String.valueOf(numPages);
    }

    /**
     * The page count shows only with bc on and more than one page; zero or one page hides it.
     */
    public boolean showPages () {
        return (bc && numPages >1);
    }

    /**
     * The view's layout params must be margin params or the cast fails, and the float is truncated
     * to whole pixels.
     */
    public static void setLayoutMarginRight(View view, float marginRight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = (int)marginRight;
        view.setLayoutParams(params);
    }

    /**
     * Sets enabled and clickable together so a disabled view also stops taking clicks.
     */
    public static void setButtonEnabled (View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
    }

}
