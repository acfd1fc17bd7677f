/*
 * Inflates the tab_view layout into this LinearLayout and binds it to a per-tab TabViewModel. The
 * model holds the tab's display state and passes taps back to a TabViewListener as the tab's id.
 * Each setter stores its value, then calls notifyPropertyChanged with the matching BR id so the
 * layout's bindings re-read the getter. The static binding adapter lets the layout set a left
 * margin from a bound expression.
 */
package com.zalviria.uzapp.browser.view.tabs;

import com.zalviria.uzapp.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.zalviria.uzapp.databinding.TabViewBinding;

/**
 * One tab of the tablet tab strip: the tab_view layout bound to a TabViewModel.
 */
public class TabView extends LinearLayout {

    private final TabViewModel model;

    public TabView(Context context, String tabId, TabViewListener listener) {
        super(context);
        // Passing true attaches the inflated layout as a child of this view, so the constructor
        // does not need to call addView.
        TabViewBinding binding = TabViewBinding.inflate(LayoutInflater.from(context), this, true);
        model = new TabViewModel(tabId, listener);
        binding.setTabModel(model);
    }

    public TabViewModel getModel() {
        return model;
    }

    /**
     * State of one tab. Tab 0 is the first page: it sits flush left and has no close button.
     */
    public static class TabViewModel extends BaseObservable {

        /**
         * The key handed back to the listener on every tap; it is fixed for the model's life.
         */
        private final String tabId;
        private final TabViewListener listener;
        private boolean selected;
        /**
         * Position in the strip, renumbered by the owning layout whenever tabs are added or
         * removed.
         */
        private int tabIndex;
        private boolean loading;
        private Drawable favIcon;
        private String title;

        public TabViewModel(String tabId, TabViewListener listener) {
            this.tabId = tabId;
            this.listener = listener;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        @Bindable
        public int getTabIndex() {
            return tabIndex;
        }

        @Bindable
        public boolean isLoading() {
            return loading;
        }

        @Bindable
        public Drawable getFavIcon() {
            return favIcon;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Without this notification, bound views would keep showing the old value until the
            // whole binding is re-evaluated.
            notifyPropertyChanged(BR.selected);
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
            notifyPropertyChanged(BR.tabIndex);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            notifyPropertyChanged(BR.loading);
        }

        public void setFavIcon(Drawable favIcon) {
            this.favIcon = favIcon;
            notifyPropertyChanged(BR.favIcon);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public void onTabSelected(View view) {
            // A null listener means taps on the tab are ignored rather than failing.
            if (listener != null) {
                listener.onTabSelected(tabId);
            }
        }

        public void onTabClosed(View view) {
            if (listener != null) {
                listener.onTabClosed(tabId);
            }
        }

        /**
         * Handles the layout attribute layout_marginLeft; the margin is in pixels.
         */
        @BindingAdapter("android:layout_marginLeft")
        public static void setLayoutMarginLeft(View view, int marginLeft) {
            // The cast requires the view's parent to use margin-aware layout params; any other
            // kind throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = marginLeft;
            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            view.setLayoutParams(params);
        }
    }
}
