/*
 * Applies a LocationBarModel and a LocationBar handler to the views of the location_bar layout.
 * setModel and setHandler each store their object, set one dirty bit and request a rebind.
 * executeBindings then takes those bits and either reads the model's page count, bc flag, page
 * visibility and progress, or wraps the handler in three cached click listeners, and writes the
 * results into the views. Nothing inside the model is observed, so later changes to its values
 * reach the views only when setModel or invalidateAll runs again.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviria.uzapp.R;

public class LocationBarBindingImpl extends LocationBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only url_field is found by id, landing in slot 8 of the nine-slot array; slots 0 to 7
        // come from binding tags.
        sViewsWithIds.put(R.id.url_field, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Layout views without a public field are kept here: mboundView1 gets the computed margin,
     * mboundView3 the page-count visibility and mboundView5 the formatted page count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private LocationBarBindingImpl.OnClickListenerImpl mHandlerPageChangeButtonClickAndroidViewViewOnClickListener;
    /**
     * These listener stubs are created on the first bind with a non-null handler and reused
     * afterwards; only their handler reference changes.
     */
    private LocationBarBindingImpl.OnClickListenerImpl1 mHandlerOptionsButtonClickAndroidViewViewOnClickListener;
    private LocationBarBindingImpl.OnClickListenerImpl2 mHandlerActionButtonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LocationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed. urlBackButton, urlCleanButton and
        // urlForwardButton receive null instead of views from the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , null
            , null
            , (android.widget.EditText) bindings[8]
            , null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags left from mapBindings on every view this binding writes to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreButton.setTag(null);
        this.progressBar.setTag(null);
        this.tabsButton.setTag(null);
        this.urlActionButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind through the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the model, 0x2 the handler and 0x4 a full rebind. 0x4 appears in
                // both masks, 0x5 and 0x6, so it refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 11 is the model and id 6 is the handler; any other id returns false.
        boolean variableSet = true;
        // 11: model, 6: handler
        if (11 == variableId) {
            setModel((com.zalviria.uzapp.browser.view.locationbar.LocationBarModel) variable);
        }
        else if (6 == variableId) {
            setHandler((com.zalviria.uzapp.browser.view.locationbar.LocationBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zalviria.uzapp.browser.view.locationbar.LocationBarModel Model) {
        // The model is only stored and not registered for change notifications, so a later change
        // to its values sets no dirty bit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.zalviria.uzapp.browser.view.locationbar.LocationBar Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 drives only the three click listeners, so swapping the handler leaves the
            // margin, the visibilities and the progress untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter called during the update
            // marks work for the next pass.
            mDirtyFlags = 0;
        }
        // Every result defaults to false, 0 or null. A null model therefore gives moreButton GONE,
        // the page container GONE, the location_bar_left_margin dimension, null page text and
        // progress 0.
        float modelIsBcBcMarginAndroidDimenLocationBarLeftMarginAndroidDimenLocationBarLeftMarginNone = 0;
        android.view.View.OnClickListener handlerPageChangeButtonClickAndroidViewViewOnClickListener = null;
        int modelIsBcVisibilityInt8VisibilityInt0 = 0;
        java.lang.String modelFormattedNumPages = null;
        android.view.View.OnClickListener handlerOptionsButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerActionButtonClickAndroidViewViewOnClickListener = null;
        boolean modelIsBc = false;
        int modelProgress = 0;
        int modelShowPagesVisibilityInt8VisibilityInt0 = 0;
        boolean modelShowPages = false;
        com.zalviria.uzapp.browser.view.locationbar.LocationBarModel model = mModel;
        com.zalviria.uzapp.browser.view.locationbar.LocationBar handler = mHandler;

        // For example, a model with isBc true and showPages false makes moreButton VISIBLE, uses
        // location_bar_left_margin_none and hides the page container.
        if ((dirtyFlags & 0x5L) != 0) {



                // All four values are read together because every model-driven view is updated in
                // the same block below under the same 0x5 mask.
                if (model != null) {
                    // read model.formattedNumPages()
                    modelFormattedNumPages = model.formattedNumPages();
                    // read model.isBc
                    modelIsBc = model.isBc();
                    // read model.showPages
                    modelShowPages = model.showPages();
                    // read model.progress
                    modelProgress = model.getProgress();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsBc) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowPages) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.isBc ? VISIBLE : GONE
                modelIsBcVisibilityInt8VisibilityInt0 = ((modelIsBc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isBc ? @dimen/location_bar_left_margin_none : @dimen/location_bar_left_margin
                modelIsBcBcMarginAndroidDimenLocationBarLeftMarginAndroidDimenLocationBarLeftMarginNone = modelIsBc ? 
                mboundView1.getResources().getDimension(R.dimen.location_bar_left_margin_none) :  
                mboundView1.getResources().getDimension(R.dimen.location_bar_left_margin);
                // read model.showPages ? VISIBLE : GONE
                modelShowPagesVisibilityInt8VisibilityInt0 = ((modelShowPages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are rebuilt only for bit 0x2 or a full rebind. A null handler leaves all
        // three null, which removes the buttons' listeners below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::pageChangeButtonClick
                    handlerPageChangeButtonClickAndroidViewViewOnClickListener = (((mHandlerPageChangeButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerPageChangeButtonClickAndroidViewViewOnClickListener = new LocationBarBindingImpl.OnClickListenerImpl()) : mHandlerPageChangeButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::optionsButtonClick
                    handlerOptionsButtonClickAndroidViewViewOnClickListener = (((mHandlerOptionsButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerOptionsButtonClickAndroidViewViewOnClickListener = new LocationBarBindingImpl.OnClickListenerImpl1()) : mHandlerOptionsButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::actionButtonClick
                    handlerActionButtonClickAndroidViewViewOnClickListener = (((mHandlerActionButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerActionButtonClickAndroidViewViewOnClickListener = new LocationBarBindingImpl.OnClickListenerImpl2()) : mHandlerActionButtonClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // moreButton forwards to optionsButtonClick, tabsButton to pageChangeButtonClick and
            // urlActionButton to actionButtonClick.
            this.moreButton.setOnClickListener(handlerOptionsButtonClickAndroidViewViewOnClickListener);
            this.tabsButton.setOnClickListener(handlerPageChangeButtonClickAndroidViewViewOnClickListener);
            this.urlActionButton.setOnClickListener(handlerActionButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The margin is applied through the static LocationBarModel.setLayoutMarginRight
            // helper, in pixels as returned by getDimension.
            com.zalviria.uzapp.browser.view.locationbar.LocationBarModel.setLayoutMarginRight(this.mboundView1, modelIsBcBcMarginAndroidDimenLocationBarLeftMarginAndroidDimenLocationBarLeftMarginNone);
            this.mboundView3.setVisibility(modelShowPagesVisibilityInt8VisibilityInt0);
            TextViewBindingAdapter.setText(this.mboundView5, modelFormattedNumPages);
            this.moreButton.setVisibility(modelIsBcVisibilityInt8VisibilityInt0);
            // The progress value is passed to the ProgressBar as is, with no scaling or clamping
            // here.
            this.progressBar.setProgress(modelProgress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the click is forwarded to; executeBindings sets it before installing the
         * listener.
         */
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;
        /**
         * Returns null for a null handler, so no listener gets installed whose onClick would
         * dereference null.
         */
        public OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.pageChangeButtonClick(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards to optionsButtonClick and is
     * installed on moreButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;
        public OnClickListenerImpl1 setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.optionsButtonClick(view); 
        }
    }
    /**
     * Follows the same pattern, forwarding to actionButtonClick for urlActionButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;
        public OnClickListenerImpl2 setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.actionButtonClick(view); 
        }
    }
}
