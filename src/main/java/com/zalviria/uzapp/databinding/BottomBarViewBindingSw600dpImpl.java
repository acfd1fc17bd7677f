/*
 * Keeps the views of the sw600dp bottom bar layout in step with a BottomBarModel. setModel stores
 * the model, registers it as observed local field 0 and marks it dirty, and onChangeModel turns
 * each property change the model reports into its own dirty bit. A later executeBindings pass
 * takes those bits, reads only the getters whose bits are set, and writes the values into the two
 * buttons, the background frames, the logo and the description text. All these methods share the
 * dirty-flag word and guard it with the instance lock. Clicks go through two cached listener stubs
 * that forward to the model.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarModel;

public class BottomBarViewBindingSw600dpImpl extends BottomBarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: content_container lands in slot
        // 6 and face_time_container in slot 7 of the eight-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.face_time_container, 7);
    }
    // variables
    private BottomBarViewBindingSw600dpImpl.OnClickListenerImpl mModelOnButtonSuccessClickAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created the first time a non-null model is bound and then reused;
     * each later rebind only swaps the model they forward to.
     */
    private BottomBarViewBindingSw600dpImpl.OnClickListenerImpl1 mModelOnButtonAbandonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BottomBarViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns eight views, indexed by binding tag for
        // slots 0 to 5 and by sViewsWithIds for slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomBarViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot that setModel registers the
        // model in; four view slots receive null instead of an entry from the bindings array.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.zalviria.uzapp.customview.RaisedButton) bindings[5]
            , (com.zalviria.uzapp.customview.RaisedButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalviria.uzapp.browser.view.bottombar.BottomBarView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            );
        // Clears the binding tags that mapBindings used to find these views, so no leftover tag
        // values remain on them.
        this.bottomBarButtonAbandon.setTag(null);
        this.bottomBarButtonSuccess.setTag(null);
        this.contentRelativeLayout.setTag(null);
        this.leftFrameLayout.setTag(null);
        this.logoImage.setTag(null);
        this.textViewTaskDescription.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so this one bit
                // refreshes every view. It overwrites any pending bits rather than adding to them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 (the model) is handled; any other id returns false, so the caller
        // learns that this layout has no such variable.
        boolean variableSet = true;
        // 11: model
        if (11 == variableId) {
            setModel((com.zalviria.uzapp.browser.view.bottombar.BottomBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model) {
        // Registering the model as local field 0 replaces any earlier registration in that slot
        // and routes this model's property changes to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model, or a null one,
            // refreshes all views and both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, so every other id is ignored. A true result
        // from onChangeModel makes the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeModel((com.zalviria.uzapp.browser.view.bottombar.BottomBarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to its own dirty bit. For example, field 13 sets
     * 0x200, which only mask 0x1201 tests, so only the abandon button's visibility is recomputed.
     * Field 0 sets 0x1, the same bit as replacing the model, and refreshes everything; unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeModel(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a change reported while the
        // views are being updated sets fresh bits for a later pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its zero, false or null default when the model is null. A null model
        // therefore resets the views: texts become null, colors 0, the abandon button visible and
        // the logo hidden.
        java.lang.String modelAbandonButton = null;
        android.graphics.Bitmap modelLogoImage = null;
        int modelLeftFrameColor = 0;
        java.lang.String modelSuccessButton = null;
        boolean modelIsSingleButton = false;
        int modelSuccessButtonTextColor = 0;
        int modelAbandonButtonColor = 0;
        boolean logoImageIsNull = false;
        int modelAbandonButtonTextColor = 0;
        android.text.Spanned modelTaskDescription = null;
        int modelSuccessButtonColor = 0;
        int modelBottomBarBackgroundColor = 0;
        com.zalviria.uzapp.browser.view.bottombar.BottomBarModel model = mModel;
        int bottomBarButtonAbandonVisibilityInt254576264 = 0;
        android.view.View.OnClickListener modelOnButtonSuccessClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnButtonAbandonClickAndroidViewViewOnClickListener = null;

        // 0x1fff covers bits 0x1 through 0x1000, so the whole read phase is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask combines one input's own bit with 0x1 (new model) and 0x1000 (full
            // rebind); here 0x80 stands for successButtonColor.
            if ((dirtyFlags & 0x1081L) != 0) {
                if (model != null) {
                    // read model.successButtonColor
                    modelSuccessButtonColor = model.getSuccessButtonColor();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (model != null) {
                    // read model.abandonButtonColor
                    modelAbandonButtonColor = model.getAbandonButtonColor();
                }
            }
            // The null check runs even when the model is null, so a missing model also gives
            // logoImageIsNull true and hides the logo below.
            if ((dirtyFlags & 0x1009L) != 0) {
                if (model != null) {
                    // read model.logoImage
                    modelLogoImage = model.getLogoImage();
                }
                // read model.logoImage == null
                logoImageIsNull = (modelLogoImage) == (null);
            if((dirtyFlags & 0x1009L) != 0) {
                if(logoImageIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (model != null) {
                    // read model.successButtonTextColor
                    modelSuccessButtonTextColor = model.getSuccessButtonTextColor();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (model != null) {
                    // read model.leftFrameColor
                    modelLeftFrameColor = model.getLeftFrameColor();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (model != null) {
                    // read model.taskDescription
                    modelTaskDescription = model.getTaskDescription();
                }
            }
            // The listeners are rebound only when the model itself changes or on a full rebind.
            // With a null model both stay null, and setOnClickListener below removes the previous
            // ones.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (model != null) {
                    // read model::onButtonSuccessClick
                    modelOnButtonSuccessClickAndroidViewViewOnClickListener = (((mModelOnButtonSuccessClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonSuccessClickAndroidViewViewOnClickListener = new BottomBarViewBindingSw600dpImpl.OnClickListenerImpl()) : mModelOnButtonSuccessClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onButtonAbandonClick
                    modelOnButtonAbandonClickAndroidViewViewOnClickListener = (((mModelOnButtonAbandonClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonAbandonClickAndroidViewViewOnClickListener = new BottomBarViewBindingSw600dpImpl.OnClickListenerImpl1()) : mModelOnButtonAbandonClickAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // A single-button model hides the abandon button with GONE, so the button also takes
            // no space; otherwise it is VISIBLE.
            if ((dirtyFlags & 0x1201L) != 0) {
                if (model != null) {
                    // read model.isSingleButton
                    modelIsSingleButton = model.isSingleButton();
                }
            if((dirtyFlags & 0x1201L) != 0) {
                if(modelIsSingleButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read model.isSingleButton ? View.GONE : View.VISIBLE
                bottomBarButtonAbandonVisibilityInt254576264 = (modelIsSingleButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (model != null) {
                    // read model.abandonButtonTextColor
                    modelAbandonButtonTextColor = model.getAbandonButtonTextColor();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (model != null) {
                    // read model.successButton
                    modelSuccessButton = model.getSuccessButton();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (model != null) {
                    // read model.abandonButton
                    modelAbandonButton = model.getAbandonButton();
                }
            }
            // Bit 0x2 belongs to bottomBarBackgroundColor, which is later applied to
            // contentRelativeLayout.
            if ((dirtyFlags & 0x1003L) != 0) {
                if (model != null) {
                    // read model.bottomBarBackgroundColor
                    modelBottomBarBackgroundColor = model.getBottomBarBackgroundColor();
                }
            }
        }
        // In the write phase each view update repeats the mask from its read step, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.bottomBarButtonAbandon.setOnClickListener(modelOnButtonAbandonClickAndroidViewViewOnClickListener);
            this.bottomBarButtonSuccess.setOnClickListener(modelOnButtonSuccessClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.bottomBarButtonAbandon, modelAbandonButton);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.bottomBarButtonSuccess, modelSuccessButton);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.bottomBarButtonAbandon.setVisibility(bottomBarButtonAbandonVisibilityInt254576264);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.bottomBarButtonAbandon.setTextColor(modelAbandonButtonTextColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Button tints go through the static BottomBarModel.setBackgroundTint helper and not
            // through a setter on the button.
            BottomBarModel.setBackgroundTint(this.bottomBarButtonAbandon, modelAbandonButtonColor);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            BottomBarModel.setBackgroundTint(this.bottomBarButtonSuccess, modelSuccessButtonColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.bottomBarButtonSuccess.setTextColor(modelSuccessButtonTextColor);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, so the default
            // color 0 gives a transparent background.
            ViewBindingAdapter.setBackground(this.contentRelativeLayout, Converters.convertColorToDrawable(modelBottomBarBackgroundColor));
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            ViewBindingAdapter.setBackground((LinearLayout) this.leftFrameLayout, Converters.convertColorToDrawable(modelLeftFrameColor));
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The bitmap goes to BottomBarModel.loadImage, while visibility follows the null check
            // from the read phase; for example, a null bitmap makes the logo GONE.
            BottomBarModel.loadImage(this.logoImage, modelLogoImage);
            this.logoImage.setVisibility(logoImageIsNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // The description is a Spanned, so any styling spans it carries reach the TextView.
            TextViewBindingAdapter.setText(this.textViewTaskDescription, modelTaskDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to; executeBindings sets it before installing the
         * listener.
         */
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This stub is what bottomBarButtonSuccess receives, so a tap on that button reaches
            // onButtonSuccessClick with the tapped view.
            this.value.onButtonSuccessClick(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but is installed on bottomBarButtonAbandon
     * and forwards to onButtonAbandonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        public OnClickListenerImpl1 setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButtonAbandonClick(view); 
        }
    }
}
