/*
 * Keeps the views of a location bar layout in sync with a LocationBarModel and wires its buttons
 * to a LocationBar handler. setModel, setHandler and setVariable store the new object, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags and
 * clears them under the instance lock. It reads the model and updates progress, visibility and
 * enabled state only when the model bit or the full-refresh bit is set, and it rewires click
 * listeners only when the handler bit or the full-refresh bit is set. Four small listener classes,
 * cached in fields and reused on every rebind, each pass one button's clicks to the current
 * handler.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar;
import com.zalviria.uzapp.browser.view.locationbar.LocationBarModel;

public class LocationBarBindingSw600dpImpl extends LocationBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the last of the seven slots requested in the constructor, so the url field
        // arrives as bindings[6] and is passed to the base class as its EditText.
        sViewsWithIds.put(R.id.url_field, 6);
    }

    /**
     * The layout's root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl mHandlerCleanLocationBarAndroidViewViewOnClickListener;
    @Nullable
    private com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl1 mHandlerForwardButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl2 mHandlerBackButtonClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 new model, 0x2 new handler, 0x4 full refresh. The -1 start value is
     * overwritten with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl3 mHandlerActionButtonClickAndroidViewViewOnClickListener;

    public LocationBarBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array indexed by binding slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationBarBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle. The two nulls fill base-class view parameters that this layout does not
        // supply.
        super(bindingComponent, root, 0
                , null
                , (android.widget.ProgressBar) bindings[5]
                , null
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageButton) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is reset to null once it has been mapped, so the views keep no
        // leftover tag values.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.urlActionButton.setTag(null);
        this.urlBackButton.setTag(null);
        this.urlCleanButton.setTag(null);
        this.urlForwardButton.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first rebind to push every value, even if neither variable is ever set. With
        // a null model the progress becomes 0 and all four buttons become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is in both masks used by executeBindings (0x5
            // and 0x6) and so already covers the model and handler bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numeric ids select the model and the handler. Any other id changes nothing and
        // returns false, and an object of the wrong type fails the cast.
        if (11 == variableId) {
            setModel((com.zalviria.uzapp.browser.view.locationbar.LocationBarModel) variable);
        } else if (6 == variableId) {
            setHandler((com.zalviria.uzapp.browser.view.locationbar.LocationBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalviria.uzapp.browser.view.locationbar.LocationBarModel Model) {
        // The field is stored without observing it, so later changes inside the same model object
        // are not picked up until setModel is called again.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.zalviria.uzapp.browser.view.locationbar.LocationBar Handler) {
        // Bit 0x2 limits the next rebind to re-creating the click listeners; the model-driven
        // views are left untouched.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here (the local field count is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setter running during
            // this pass sets fresh bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationBarModel Model = mModel;
        LocationBar handler = mHandler;
        int modelProgressVar = 0;
        boolean modelIsEditingVar = false;
        boolean modelCanGoBackVar = false;
        boolean modelCanGoForwardVar = false;
        boolean modelIsBcVar = false;
        int ModelIsEditingAndroidVisibilityViewVISIBLEViewGONE = 0;
        int ModelIsBcAndroidVisibilityViewVISIBLEViewGONE = 0;
        OnClickListenerImpl handlerCleanLocationBarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerForwardButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerBackButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerActionButtonClickAndroidViewViewOnClickListener = null;

        // 0x5 is the model bit or the full-refresh bit. With a null model the defaults remain:
        // progress 0, back and forward disabled, and the clean, action, back and forward buttons
        // all GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Model != null) {
                // read Model.isEditing
                modelIsEditingVar = Model.isEditing();
                // read Model.canGoBack
                modelCanGoBackVar = Model.canGoBack();
                // read Model.canGoForward
                modelCanGoForwardVar = Model.canGoForward();
                // read Model.bc
                modelIsBcVar = Model.isBc();
                // read Model.progress
                modelProgressVar = Model.getProgress();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsEditingVar) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsBcVar) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read Model.isEditing ? View.VISIBLE : View.GONE
            ModelIsEditingAndroidVisibilityViewVISIBLEViewGONE = ((modelIsEditingVar) ? (View.VISIBLE) : (View.GONE));
            // read Model.bc ? View.VISIBLE : View.GONE
            ModelIsBcAndroidVisibilityViewVISIBLEViewGONE = ((modelIsBcVar) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is the handler bit or the full-refresh bit. With a null handler the listener locals
        // stay null, so the later block removes all four click listeners.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            if (mHandlerCleanLocationBarAndroidViewViewOnClickListener == null) {
                mHandlerCleanLocationBarAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue points the cached listener at the new handler and returns it, so one
            // instance per button is reused across rebinds.
            handlerCleanLocationBarAndroidViewViewOnClickListener = mHandlerCleanLocationBarAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerForwardButtonClickAndroidViewViewOnClickListener == null) {
                mHandlerForwardButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlerForwardButtonClickAndroidViewViewOnClickListener = mHandlerForwardButtonClickAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerBackButtonClickAndroidViewViewOnClickListener == null) {
                mHandlerBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlerBackButtonClickAndroidViewViewOnClickListener = mHandlerBackButtonClickAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerActionButtonClickAndroidViewViewOnClickListener == null) {
                mHandlerActionButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            handlerActionButtonClickAndroidViewViewOnClickListener = mHandlerActionButtonClickAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setProgress(modelProgressVar);
            // The action, back and forward buttons show only when isBc is true, and the clean
            // button shows only while editing. For example, editing true and isBc false gives a
            // visible clean button and three GONE buttons.
            this.urlActionButton.setVisibility(ModelIsBcAndroidVisibilityViewVISIBLEViewGONE);
            this.urlBackButton.setVisibility(ModelIsBcAndroidVisibilityViewVISIBLEViewGONE);
            // The enabled state goes through a static helper on LocationBarModel, fed by canGoBack
            // (and by canGoForward for the forward button below).
            LocationBarModel.setButtonEnabled(this.urlBackButton, modelCanGoBackVar);
            this.urlCleanButton.setVisibility(ModelIsEditingAndroidVisibilityViewVISIBLEViewGONE);
            this.urlForwardButton.setVisibility(ModelIsBcAndroidVisibilityViewVISIBLEViewGONE);
            LocationBarModel.setButtonEnabled(this.urlForwardButton, modelCanGoForwardVar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here detaches click handling from the button.
            this.urlActionButton.setOnClickListener(handlerActionButtonClickAndroidViewViewOnClickListener);
            this.urlBackButton.setOnClickListener(handlerBackButtonClickAndroidViewViewOnClickListener);
            this.urlCleanButton.setOnClickListener(handlerCleanLocationBarAndroidViewViewOnClickListener);
            this.urlForwardButton.setOnClickListener(handlerForwardButtonClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are passed to; it is replaced on each setValue.
         */
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;

        public com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            // Returns null for a null handler, so the button gets no listener and onClick never
            // runs with a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's cleanLocationBar.
            this.value.cleanLocationBar(arg0);
        }
    }

    /**
     * Same pattern as the other listeners, but it sends back-button clicks to backButtonClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;

        public com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl2 setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.backButtonClick(arg0);
        }
    }

    /**
     * Sends forward-button clicks to forwardButtonClick on the current handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;

        public com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl1 setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.forwardButtonClick(arg0);
        }
    }

    /**
     * Sends action-button clicks to actionButtonClick on the current handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.zalviria.uzapp.browser.view.locationbar.LocationBar value;

        public com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl.OnClickListenerImpl3 setValue(com.zalviria.uzapp.browser.view.locationbar.LocationBar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionButtonClick(arg0);
        }
    }
}
