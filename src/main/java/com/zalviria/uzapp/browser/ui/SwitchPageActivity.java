/*
 * Shows the open browser pages, lets the user pick one or close several, and returns that outcome
 * to the calling screen. Other code fills the static page list through updateBrowserState and
 * trims it through removeBrowserState, so the list outlives any single opening of this screen.
 * onCreate gives that same list object to the adapter, and closing a row edits it in place. Closed
 * ids collect in deletedBrowsersList and travel back with the chosen id in the result intent built
 * by closeSwitchPage. destroyPageListArray drops the list and closes the screen through
 * activityReference, which onCreate sets and finish clears.
 */
package com.zalviria.uzapp.browser.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviria.sdk.base.BaseActivity;
import com.zalviria.sdk.log.Log;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowserState;
import com.zalviria.uzapp.browser.view.switchpage.PageViewListener;
import com.zalviria.uzapp.browser.view.switchpage.PageViewModel;
import com.zalviria.uzapp.browser.view.switchpage.SwitchPageAdapter;
import com.zalviria.uzapp.browser.view.switchpage.SwitchPageLayoutManager;
import com.zalviria.uzapp.dagger.DaggerFactory;

import java.util.ArrayList;

import javax.inject.Inject;

public class SwitchPageActivity extends BaseActivity {

    @Inject
    Log log;

    public static final String LOG_TAG = "UZSwitchPageActivity";

    private RecyclerView recyclerView;
    private SwitchPageLayoutManager layoutManager;
    private SwitchPageAdapter listAdapter;

    private PageViewListener callback;

    private ArrayList<String> deletedBrowsersList;
    private String selectedBrowser;
    /**
     * Static so it persists between openings of this screen and can be updated while no instance
     * is showing.
     */
    private static ArrayList<PageViewModel> pageList;

    public static final String BROWSERS_TO_REMOVE_KEY = "BrowsersToRemove";
    public static final String SELECTED_BROWSER_ID_KEY = "SelectedBrowserId";

    private static SwitchPageActivity activityReference;

    public static void updateBrowserState(MultipleBrowserState browserState,
                                          String browserId) {
        // Created lazily on the first update, including the first update after
        // destroyPageListArray has set it to null.
        if (pageList == null)
            pageList = new ArrayList<>();
        PageViewModel pageViewModel = null;
        for (PageViewModel pivm : pageList) {
            if (pivm.getBrowserId().equals(browserId)) {
                pageViewModel = pivm;
                break;
            }
        }
        // An unknown id is appended at the end, so rows appear in order of first update. For a
        // known id, only its title, thumbnail and icon are refreshed.
        if (pageViewModel == null) {
            pageViewModel = new PageViewModel();
            pageViewModel.setBrowserId(browserId);
            pageList.add(pageViewModel);
        }
        pageViewModel.setPageTitle(browserState.getTitle());
        pageViewModel.setThumbnail(browserState.getThumbnail());
        pageViewModel.setIcon(browserState.getFavIcon());
    }

    /**
     * Drops the entry of a page that closed by itself, if it has one.
     */
    public static void removeBrowserState(String browserId) {
        if (pageList == null)
            return;
        // Stopping right after remove is required. Continuing a for-each over an ArrayList after
        // removing from it would throw ConcurrentModificationException.
        for (PageViewModel pivm : pageList) {
            if (pivm.getBrowserId().equals(browserId)) {
                pageList.remove(pivm);
                break;
            }
        }
    }

    public static void destroyPageListArray() {
        pageList = null;
        if (activityReference != null)
            activityReference.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that destroyPageListArray can close this instance while it is open.
        activityReference = this;

        DaggerFactory.getAppComponent().inject(this);

        if (getIntent().getExtras() != null) {
            selectedBrowser = getIntent().getStringExtra(SELECTED_BROWSER_ID_KEY);
        }

        setContentView(R.layout.activity_switch_page);
        adjustToWindowInset(findViewById(R.id.switch_page_activity_container), true, true);

        deletedBrowsersList = new ArrayList<>();

        recyclerView = findViewById(R.id.switch_page_list);

        layoutManager = new SwitchPageLayoutManager(this, true);
        // List adapter
        callback = new PageViewListener() {
            @Override
            public void onPageSelected(int position) {
                // The bounds check ignores positions that no longer exist in the list. A valid tap
                // records that page's id, and closeSwitchPage returns it.
                if (pageList != null && position < pageList.size()) {
                    selectedBrowser = pageList.get(position).getBrowserId();
                    closeSwitchPage();
                }
                finish();
            }

            @Override
            public void onPageClosed(int position) {
                if (pageList != null && position < pageList.size()) {
                    deletedBrowsersList.add(pageList.get(position).getBrowserId());
                    pageList.remove(position);
                    listAdapter.notifyItemRemoved(position);
                    // Rebinding starts at the row before the removed one. For example, removing
                    // position 3 of 5 leaves 4 rows, and rebinding starts at index 2 with a count
                    // of 4.
                    int startIdx = Math.max(0, position-1);
                    listAdapter.notifyItemRangeChanged(startIdx, pageList.size());
                } else {
                    log.d(LOG_TAG, "ERROR: will not close page with index " + position
                            + " because there are only " + pageList.size() + " pages active");
                }
            }
        };

        listAdapter = new SwitchPageAdapter(this, callback, pageList);
        recyclerView.setAdapter(listAdapter);

        setRecyclerViewLayoutManager(true);
    }

    public void setRecyclerViewLayoutManager(boolean restorePosition) {

        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (recyclerView.getLayoutManager() != null) {
            // Reading the first fully visible row before swapping the layout manager lets the new
            // manager scroll back to the same place. On the first call no manager is set, so the
            // position stays 0.
            scrollPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        }

        layoutManager = new SwitchPageLayoutManager(this, restorePosition);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.scrollToPosition(scrollPosition);
    }

    private void closeSwitchPage() {
        Intent requestIntent = new Intent();
        // If the selected page was itself closed, the selection falls back to the last remaining
        // page, or to null when none remain. For example, with pages A, B and C, B selected and B
        // closed, C is returned.
        if (deletedBrowsersList.size() > 0) {
            requestIntent.putStringArrayListExtra(BROWSERS_TO_REMOVE_KEY, deletedBrowsersList);
            for (String browserId :  deletedBrowsersList) {
                if (browserId.equals(selectedBrowser)) {
                    selectedBrowser = pageList.isEmpty()
                            ? null : pageList.get(pageList.size() - 1).getBrowserId();
                }
            }
        }
        requestIntent.putExtra(SELECTED_BROWSER_ID_KEY, selectedBrowser);
        setResult(RESULT_OK, requestIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also returns a RESULT_OK intent, so closed pages are reported to the caller even
        // when no page was picked.
        closeSwitchPage();
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the reference here, rather than in onDestroy, drops the static reference on
        // every finish path, including the one from destroyPageListArray.
        activityReference = null;
    }
}
