/*
 * Feeds a list of PageViewModel entries to a RecyclerView as PageView rows. Each bind gives the
 * row its model, its position as the page index and the shared listener. A tap on the row then
 * selects that position, and its close button closes it. The list belongs to the caller and is
 * read live on each bind and count.
 */
package com.zalviria.uzapp.browser.view.switchpage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SwitchPageAdapter extends RecyclerView.Adapter<SwitchPageAdapter.ViewHolderImpl> {

    Context activityContext;
    public ArrayList<PageViewModel> pageList;
    private boolean closeActionEnabled;

    private PageViewListener callback;


    public SwitchPageAdapter(Activity activityContext, PageViewListener callback, ArrayList<PageViewModel> pageList) {
        this.activityContext = activityContext;
        this.callback = callback;
        this.pageList = pageList;
    }

    @Override
    public ViewHolderImpl onCreateViewHolder(ViewGroup parent, int viewType) {
        PageView view = new PageView(activityContext);
        return new ViewHolderImpl(view);
    }


    @Override
    public void onBindViewHolder(ViewHolderImpl holder, int position) {
        holder.prepareView(pageList.get(position), position, callback);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty switcher instead of failing.
        return (pageList != null ? pageList.size() : 0);
    }

    public class ViewHolderImpl extends RecyclerView.ViewHolder {
        private PageView pageView;

        public ViewHolderImpl(PageView v) {
            super(v);

            this.pageView = v;

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click lands on the PageView itself, which reports its bound index
                    // through selectPage.
                    if (v instanceof PageView) {
                        ((PageView) v).selectPage();
                    }
                }
            });
        }

        public void prepareView(PageViewModel model, int position, PageViewListener callback) {
            pageView.setCallback(callback);
            // Only the first page lacks a close button: position 0 gives false and position 2
            // gives true. The flag is written into the model, so it follows the row's current
            // position.
            model.setCloseButtonEnabled(position > 0);
            pageView.applyModel(model);
            pageView.setPageIndex(position);
        }
    }
}
