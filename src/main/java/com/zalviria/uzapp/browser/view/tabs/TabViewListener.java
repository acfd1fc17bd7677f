package com.zalviria.uzapp.browser.view.tabs;

/**
 * Taps on the tablet tab strip. Ids are the MultipleBrowser page ids.
 */
public interface TabViewListener {

    void onTabSelected(String tabId);

    void onTabClosed(String tabId);
}
