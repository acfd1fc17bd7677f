/*
 * Keeps one TabView per open page in a map keyed by page id, adding each new tab at the end of
 * both the map and the child views. Opening a page creates a tab with an equal share of the width,
 * renumbers all tabs, then fills the tab from the page state. State and URL updates refresh the
 * title, loading flag and favicon. Closing removes the tab and renumbers the rest. A selection
 * change marks only the matching id. The remaining callbacks do nothing, and onUploadFile returns
 * false.
 */
package com.zalviria.uzapp.browser.view.tabs;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import com.zalviria.sdk.tracking.Gesture;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowserCallback;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowserState;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tablet tab strip: one tab per open page in the order the pages were opened, the selected page's
 * tab marked. It follows MultipleBrowser's page events and reports taps to its TabViewListener.
 */
public class TabsLayoutView extends LinearLayout implements MultipleBrowserCallback {

    /**
     * Insertion order lets updateTabIndexes number the tabs in the order they were added to the
     * layout.
     */
    private final Map<String, TabView> tabs = new LinkedHashMap<>();
    /**
     * Each TabView gets this listener when it is created, so calling setListener later does not
     * reach tabs that already exist.
     */
    private TabViewListener listener;

    public TabsLayoutView(Context context) {
        super(context);
    }

    public TabsLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabsLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(TabViewListener listener) {
        this.listener = listener;
    }

    public void clearTabs() {
        // Clears both the map and the child views so that the two stay in step.
        tabs.clear();
        removeAllViews();
    }

    private void updateTab(MultipleBrowserState state) {
        // Updates for ids with no tab, for example before onPageOpened, are ignored.
        TabView tab = tabs.get(state.getId());
        if (tab != null) {
            TabView.TabViewModel model = tab.getModel();
            // A page without a title yet is named by its URL.
            String title = state.getTitle();
            // An empty title falls back to the URL the same way a null title does.
            model.setTitle(title == null || title.isEmpty() ? state.getUrl() : title);
            model.setLoading(state.isLoading());
            model.setFavIcon(state.getFavIcon());
        }
    }

    private void updateTabIndexes() {
        // For example, tabs A, B, C numbered 0, 1, 2 become A=0 and C=1 after B closes.
        int index = 0;
        for (TabView tab : tabs.values()) {
            tab.getModel().setTabIndex(index++);
        }
    }

    @Override
    public void stateUpdated(MultipleBrowserState state) {
        updateTab(state);
    }

    @Override
    public void onUrlChanged(MultipleBrowserState state) {
        updateTab(state);
    }

    @Override
    public void onPageOpened(MultipleBrowserState state) {
        TabView tab = new TabView(getContext(), state.getId(), listener);
        tabs.put(state.getId(), tab);
        // A width of 0 with weight 1 makes all tabs share the strip's width equally.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        updateTabIndexes();
        updateTab(state);
    }

    @Override
    public void onPageClosed(MultipleBrowserState state) {
        TabView tab = tabs.remove(state.getId());
        if (tab != null) {
            removeView(tab);
            // Renumbering only happens when a tab was actually removed.
            updateTabIndexes();
        }
    }

    @Override
    public void onPageSelectedChanged(MultipleBrowserState state) {
        for (Map.Entry<String, TabView> entry : tabs.entrySet()) {
            // Every tab is set, so a previously selected tab is cleared; if the id is unknown, no
            // tab stays selected.
            entry.getValue().getModel().setSelected(entry.getKey().equals(state.getId()));
        }
    }

    @Override
    public void sendTouchToSR(MotionEvent event, int[] coordinates) {
    }

    @Override
    public void sendGestureToSR(Gesture gesture) {
    }

    @Override
    public boolean onUploadFile(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> uploadMsgs) {
        return false;
    }

    @Override
    public void requestGeolocationPermissionsForOrigin(String origin, GeolocationPermissions.Callback callback) {
    }

    @Override
    public void hideGeolocationPermissionsPrompt() {
    }

    @Override
    public void sendUZBridge(JSONObject params) {
    }
}
