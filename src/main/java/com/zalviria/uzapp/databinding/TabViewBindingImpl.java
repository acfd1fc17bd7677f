/*
 * Keeps the tab_view views in sync with a TabView.TabViewModel. setTabModel registers the model as
 * observable in slot 0, so its property changes arrive through onFieldChange, which maps each
 * field id to its own dirty bit. executeBindings then recomputes and pushes only the views tied to
 * the bits that are set. Bit 0x1 (a new model, or field id 0) and bit 0x40 (invalidateAll) refresh
 * every view; 0x2 is selected, 0x4 tabIndex, 0x8 loading, 0x10 favIcon and 0x20 title. Two cached
 * listeners pass tab clicks and close clicks on to the model.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.tabs.TabView;

public class TabViewBindingImpl extends TabViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; all five slots come from the layout's own bindings.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached close-button listener, reused across rebinds and re-pointed by setValue.
     */
    @Nullable
    private com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl mTabModelOnTabClosedAndroidViewViewOnClickListener;

    /**
     * Cached listener for clicks on the whole tab.
     */
    @Nullable
    private com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl1 mTabModelOnTabSelectedAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public TabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout plus the four views passed to the base class.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the tab model.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tabCloseButton.setTag(null);
        this.tabFavIcon.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask that executeBindings checks, so this single bit refreshes all
            // views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 selects the tab model; any other id returns false and changes nothing.
        if (19 == variableId) {
            setTabModel((com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabModel(@Nullable com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel TabModel) {
        // Moves observation from the previous model to the new one. Passing null only unregisters.
        updateRegistration(0, TabModel);
        this.mTabModel = TabModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model object refreshes all of its views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabModel((com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabModel(com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel TabModel, int fieldId) {
        // Field id 0 signals that every property may have changed, so it sets the same bit as a
        // new model object. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tabModel.selected
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // tabModel.tabIndex
        else if (fieldId == 18) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tabModel.loading
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tabModel.favIcon
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // tabModel.title
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to any property not listed above are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabView.TabViewModel tabModel = mTabModel;
        Drawable tabModelIsSelectedTabBg = null;
        Drawable tabModelFavIcon = null;
        OnClickListenerImpl tabModelOnTabClosedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 tabModelOnTabSelectedAndroidViewViewOnClickListener = null;
        String tabModelTitle = null;
        boolean tabModelIsLoading = false;
        boolean tabModelIsSelected = false;
        boolean tabModelTabIndexInt0 = false;
        int tabModelIsLoadingViewVISIBLEViewGONE = 0;
        int tabModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int tabModelTabIndexInt0Int0Int5 = 0;
        int tabModelTabIndexInt0ViewINVISIBLEViewVISIBLE = 0;

        // 0x7f matches any of bits 0x1 to 0x40. Each inner mask is 0x41 combined with one property
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0 && tabModel != null) {
                // read tabModel.favIcon
                tabModelFavIcon = tabModel.getFavIcon();
            }

            // The listeners depend only on which model object is bound, so property changes never
            // rebuild them.
            if ((dirtyFlags & 0x41L) != 0 && tabModel != null) {
                if (mTabModelOnTabClosedAndroidViewViewOnClickListener == null) {
                    mTabModelOnTabClosedAndroidViewViewOnClickListener = new com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl();
                }
                tabModelOnTabClosedAndroidViewViewOnClickListener = mTabModelOnTabClosedAndroidViewViewOnClickListener.setValue(tabModel);
                if (mTabModelOnTabSelectedAndroidViewViewOnClickListener == null) {
                    mTabModelOnTabSelectedAndroidViewViewOnClickListener = new com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl1();
                }
                tabModelOnTabSelectedAndroidViewViewOnClickListener = mTabModelOnTabSelectedAndroidViewViewOnClickListener.setValue(tabModel);
            }

            if ((dirtyFlags & 0x61L) != 0 && tabModel != null) {
                // read tabModel.title
                tabModelTitle = tabModel.getTitle();
            }

            // Loading true shows the progress bar and makes the favicon INVISIBLE, so it keeps its
            // space. Loading false hides the bar (GONE) and shows the favicon. A null model counts
            // as not loading.
            if ((dirtyFlags & 0x49L) != 0) {
                if (tabModel != null) {
                    // read tabModel.loading
                    tabModelIsLoading = tabModel.isLoading();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (tabModelIsLoading) {
                        dirtyFlags |= 0x500L;
                    } else {
                        dirtyFlags |= 0x280L;
                    }
                }

                // read tabModel.loading ? View.VISIBLE : View.GONE
                tabModelIsLoadingViewVISIBLEViewGONE = ((tabModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                // read tabModel.loading ? View.INVISIBLE : View.VISIBLE
                tabModelIsLoadingViewINVISIBLEViewVISIBLE = ((tabModelIsLoading) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // A null model counts as index 0. Index 0 gives a margin value of 0 and an INVISIBLE
            // close button; index 3 gives 5 and a VISIBLE close button.
            if ((dirtyFlags & 0x45L) != 0) {
                // read tabModel.tabIndex == 0
                tabModelTabIndexInt0 = ((tabModel != null ? tabModel.getTabIndex() : 0) == 0);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (tabModelTabIndexInt0) {
                        dirtyFlags |= 0x11000L;
                    } else {
                        dirtyFlags |= 0x8800L;
                    }
                }

                // read tabModel.tabIndex == 0 ? 0 : 5
                tabModelTabIndexInt0Int0Int5 = ((tabModelTabIndexInt0) ? (0) : (5));
                // read tabModel.tabIndex == 0 ? View.INVISIBLE : View.VISIBLE
                tabModelTabIndexInt0ViewINVISIBLEViewVISIBLE = ((tabModelTabIndexInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // A null model counts as unselected and gets the unselected selector drawable. The
            // drawable is loaded from the root's context on each pass.
            if ((dirtyFlags & 0x43L) != 0) {
                if (tabModel != null) {
                    // read tabModel.selected
                    tabModelIsSelected = tabModel.isSelected();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (tabModelIsSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read tabModel.selected ? @drawable/tab_bg_selected : @drawable/tab_bg_unselected_selector
                tabModelIsSelectedTabBg = AppCompatResources.getDrawable(mboundView0.getContext(),
                        ((tabModelIsSelected) ? (R.drawable.tab_bg_selected) : (R.drawable.tab_bg_unselected_selector)));
            }
        }

        // Applies the selection background to the whole tab row.
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, tabModelIsSelectedTabBg);
        }
        // A null model yields null listeners here, which clears click handling on both the row and
        // the close button.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView0.setOnClickListener(tabModelOnTabSelectedAndroidViewViewOnClickListener);
            this.tabCloseButton.setOnClickListener(tabModelOnTabClosedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Passes 0 or 5 to the model's static margin helper for the root view.
            TabView.TabViewModel.setLayoutMarginLeft(this.mboundView0, tabModelTabIndexInt0Int0Int5);
            this.tabCloseButton.setVisibility(tabModelTabIndexInt0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.progressBar.setVisibility(tabModelIsLoadingViewVISIBLEViewGONE);
            this.tabFavIcon.setVisibility(tabModelIsLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null model or favicon clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.tabFavIcon, tabModelFavIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null model or title clears the text.
            TextViewBindingAdapter.setText(this.tabTitle, tabModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are passed to; returning null in setValue for a null model keeps
         * onClick from running without one.
         */
        private com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel value;
        public com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes close-button clicks to onTabClosed.
            this.value.onTabClosed(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel value;
        public com.zalviria.uzapp.databinding.TabViewBindingImpl.OnClickListenerImpl1 setValue(com.zalviria.uzapp.browser.view.tabs.TabView.TabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes clicks on the tab row to onTabSelected.
            this.value.onTabSelected(arg0); 
        }
    }
}
