/*
 * Binds a BottomBarModel to the landscape bottom-bar views. Changes to the model's properties
 * arrive through onFieldChange, which sets one bit per property in mDirtyFlags; setModel and
 * invalidateAll set bits too, and all three request a rebind. executeBindings then takes a
 * snapshot of the flags and clears them under the object lock. It calls only the getters whose
 * bits are set and pushes each value into text, color, background, visibility or click handling on
 * the matching view. Three listener objects are kept for reuse and pass clicks on to the model's
 * handler methods.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviria.uzapp.R;

public class BottomBarViewBindingLandImpl extends BottomBarViewBinding {

    /**
     * No included layouts are passed to mapBindings, so only tagged views and the id table below
     * fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no bound expressions are placed by id into slots 7 to 10 of the
        // bindings array; the private constructor reads them back as bindings[7] through
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_container, 7);
        sViewsWithIds.put(R.id.bottom_bar_arrow_button, 8);
        sViewsWithIds.put(R.id.face_time_container, 9);
        sViewsWithIds.put(R.id.content_container, 10);
    }

    // listeners
    private OnClickListenerImpl mModelOnButtonSuccessClickAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first rebind with a non-null model creates it;
     * later rebinds reuse the same object and only swap the model it forwards to.
     */
    private OnClickListenerImpl1 mModelOnBottomBarToggleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnButtonAbandonClickAndroidViewViewOnClickListener;

    public BottomBarViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10, which is exactly the range
        // the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BottomBarViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model, which setModel
        // registers with updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (com.zalviria.uzapp.customview.RaisedButton) bindings[5]
                , (com.zalviria.uzapp.customview.RaisedButton) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.zalviria.uzapp.browser.view.bottombar.BottomBarView) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (android.view.View) bindings[6]
                , null
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Only views found by tag have their tag cleared here; the four id-mapped views in slots 7
        // to 10 keep theirs.
        this.bottomBarButtonAbandon.setTag(null);
        this.bottomBarButtonSuccess.setTag(null);
        this.contentRelativeLayout.setTag(null);
        this.leftFrameLayout.setTag(null);
        this.textViewTaskDescription.setTag(null);
        this.textViewTaskTitle.setTag(null);
        this.topBarContainer.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll makes the first
        // executeBindings pass apply every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is flag 12, and every mask tested in executeBindings includes 0x1000.
            // Assigning it instead of OR-ing is enough because it alone makes every read and apply
            // block run.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as all ones, so this is true before the first binding pass even
            // without a model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: model
        if (11 == variableId) {
            setModel((com.zalviria.uzapp.browser.view.bottombar.BottomBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model) {
        // Moves observation of local field 0 to the new model, so that model's property
        // notifications reach onFieldChange with localFieldId 0 and the previous model's do not.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, including null,
            // refreshes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered, so every other id is ignored and
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.zalviria.uzapp.browser.view.bottombar.BottomBarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model, int fieldId) {
        // fieldId 0 means all properties changed and maps to bit 0x1; each other id maps to a
        // single bit. For example, fieldId 21 sets 0x4, and only the taskTitle blocks, whose mask
        // is 0x1005, run again. Unknown ids return false.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            // bottomBarBackgroundColor
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 21) {
            // taskTitle
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 20) {
            // taskDescription
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            // successButton
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 17) {
            // successButtonTextColor
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 16) {
            // successButtonColor
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 1) {
            // abandonButton
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 13) {
            // singleButton
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 3) {
            // abandonButtonTextColor
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 2) {
            // abandonButtonColor
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 7) {
            // leftFrameColor
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: colors become 0, texts null, and
        // singleButton false, which leaves the abandon button visible.
        int modelAbandonButtonTextColor = 0;
        java.lang.String modelTaskTitle = null;
        android.text.Spanned modelTaskDescription = null;
        java.lang.String modelAbandonButton = null;
        int modelAbandonButtonColor = 0;
        java.lang.String modelSuccessButton = null;
        int modelBottomBarBackgroundColor = 0;
        com.zalviria.uzapp.browser.view.bottombar.BottomBarModel model = mModel;
        int modelSuccessButtonTextColor = 0;
        int modelSuccessButtonColor = 0;
        int modelLeftFrameColor = 0;
        boolean modelSingleButton = false;
        int modelSingleButtonViewGONEViewVISIBLE = 0;
        OnClickListenerImpl modelOnButtonSuccessClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnBottomBarToggleClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnButtonAbandonClickAndroidViewViewOnClickListener = null;

        // 0x1fff covers flags 0 to 12; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the property's own bit plus 0x1 for the model and 0x1000 for
            // invalidateAll. For example, 0x1041 is 0x1000 + 0x40 + 0x1, so successButtonColor is
            // read again when it changes, when the model is replaced, or on a full invalidation.
            if (((dirtyFlags & 0x1041L) != 0)) {

                    if (model != null) {
                        // read model.successButtonColor
                        modelSuccessButtonColor = model.getSuccessButtonColor();
                    }
            }
            if (((dirtyFlags & 0x1401L) != 0)) {

                    if (model != null) {
                        // read model.abandonButtonColor
                        modelAbandonButtonColor = model.getAbandonButtonColor();
                    }
            }
            if (((dirtyFlags & 0x1021L) != 0)) {

                    if (model != null) {
                        // read model.successButtonTextColor
                        modelSuccessButtonTextColor = model.getSuccessButtonTextColor();
                    }
            }
            if (((dirtyFlags & 0x1801L) != 0)) {

                    if (model != null) {
                        // read model.leftFrameColor
                        modelLeftFrameColor = model.getLeftFrameColor();
                    }
            }
            if (((dirtyFlags & 0x1005L) != 0)) {

                    if (model != null) {
                        // read model.taskTitle
                        modelTaskTitle = model.getTaskTitle();
                    }
            }
            if (((dirtyFlags & 0x1009L) != 0)) {

                    if (model != null) {
                        // read model.taskDescription
                        modelTaskDescription = model.getTaskDescription();
                    }
            }
            // The listeners depend only on which model is bound, so their mask has no property
            // bit. With a null model they stay null, and the apply step below removes all three
            // click handlers.
            if (((dirtyFlags & 0x1001L) != 0)) {

                    if (model != null) {
                        // read model::onButtonSuccessClick
                        modelOnButtonSuccessClickAndroidViewViewOnClickListener = ((mModelOnButtonSuccessClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonSuccessClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnButtonSuccessClickAndroidViewViewOnClickListener).setValue(model);
                        // read model::onBottomBarToggleClick
                        modelOnBottomBarToggleClickAndroidViewViewOnClickListener = ((mModelOnBottomBarToggleClickAndroidViewViewOnClickListener == null) ? (mModelOnBottomBarToggleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnBottomBarToggleClickAndroidViewViewOnClickListener).setValue(model);
                        // read model::onButtonAbandonClick
                        modelOnButtonAbandonClickAndroidViewViewOnClickListener = ((mModelOnButtonAbandonClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonAbandonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnButtonAbandonClickAndroidViewViewOnClickListener).setValue(model);
                    }
            }
            if (((dirtyFlags & 0x1101L) != 0)) {

                    if (model != null) {
                        // read model.singleButton
                        modelSingleButton = model.isSingleButton();
                    }

                    // Records in the local copy which branch was taken, 0x4000 for true and 0x2000
                    // for false. Neither bit overlaps any mask tested later in this pass.
                    if ((dirtyFlags & 0x1101L) != 0) {
                        if (modelSingleButton) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read model.singleButton ? View.GONE : View.VISIBLE
                    modelSingleButtonViewGONEViewVISIBLE = modelSingleButton ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // As with every value read here, a null model leaves this at the default 0.
            if (((dirtyFlags & 0x1201L) != 0)) {

                    if (model != null) {
                        // read model.abandonButtonTextColor
                        modelAbandonButtonTextColor = model.getAbandonButtonTextColor();
                    }
            }
            if (((dirtyFlags & 0x1011L) != 0)) {

                    if (model != null) {
                        // read model.successButton
                        modelSuccessButton = model.getSuccessButton();
                    }
            }
            if (((dirtyFlags & 0x1081L) != 0)) {

                    if (model != null) {
                        // read model.abandonButton
                        modelAbandonButton = model.getAbandonButton();
                    }
            }
            if (((dirtyFlags & 0x1003L) != 0)) {

                    if (model != null) {
                        // read model.bottomBarBackgroundColor
                        modelBottomBarBackgroundColor = model.getBottomBarBackgroundColor();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // the value feeding it was read again in this pass.
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBarButtonAbandon, modelAbandonButton);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // When singleButton is true, the abandon button becomes GONE, so it takes no space in
            // the layout and the success button remains.
            this.bottomBarButtonAbandon.setVisibility(modelSingleButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.bottomBarButtonAbandon.setTextColor(modelAbandonButtonTextColor);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // All three listeners are set together under the model-only mask; topBarContainer
            // receives the bottom-bar toggle handler.
            this.bottomBarButtonAbandon.setOnClickListener(modelOnButtonAbandonClickAndroidViewViewOnClickListener);
            this.bottomBarButtonSuccess.setOnClickListener(modelOnButtonSuccessClickAndroidViewViewOnClickListener);
            this.topBarContainer.setOnClickListener(modelOnBottomBarToggleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The background tint of the abandon button goes through the static setBackgroundTint
            // on BottomBarModel rather than a setter on the view.
            com.zalviria.uzapp.browser.view.bottombar.BottomBarModel.setBackgroundTint(this.bottomBarButtonAbandon, modelAbandonButtonColor);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBarButtonSuccess, modelSuccessButton);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.bottomBarButtonSuccess.setTextColor(modelSuccessButtonTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            com.zalviria.uzapp.browser.view.bottombar.BottomBarModel.setBackgroundTint(this.bottomBarButtonSuccess, modelSuccessButtonColor);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The int color is wrapped into a drawable before it becomes the background; with a
            // null model the color is 0, whose ARGB form is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentRelativeLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBottomBarBackgroundColor));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The cast to FrameLayout picks the view type expected by setBackground, which applies
            // the left frame color the same way as the content background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground((android.widget.FrameLayout) this.leftFrameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelLeftFrameColor));
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTaskDescription, modelTaskDescription);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTaskTitle, modelTaskTitle);
        }
    }
    /**
     * Forwards clicks to the model's onButtonSuccessClick. setValue returns null for a null model,
     * so a caller never receives a listener that has no model behind it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        public OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // value is the model passed to the last setValue. executeBindings calls setValue only
        // inside its model != null check, so an attached listener always holds a model.
        this.value.onButtonSuccessClick(arg0);
        }
    }
    /**
     * Same pattern for the bottom-bar toggle: the model is stored in the field and
     * onBottomBarToggleClick receives the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        public OnClickListenerImpl1 setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onBottomBarToggleClick(arg0);
        }
    }
    /**
     * Same pattern for the abandon button: clicks go to onButtonAbandonClick on the stored model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        public OnClickListenerImpl2 setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // The view passed in is the clicked one, bottomBarButtonAbandon, because only that view
        // gets this listener.
        this.value.onButtonAbandonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.bottomBarBackgroundColor
        flag 2 (0x4L): model.taskTitle
        flag 3 (0x8L): model.taskDescription
        flag 4 (0x10L): model.successButton
        flag 5 (0x20L): model.successButtonTextColor
        flag 6 (0x40L): model.successButtonColor
        flag 7 (0x80L): model.abandonButton
        flag 8 (0x100L): model.singleButton
        flag 9 (0x200L): model.abandonButtonTextColor
        flag 10 (0x400L): model.abandonButtonColor
        flag 11 (0x800L): model.leftFrameColor
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): model.singleButton is false
        flag 14 (0x4000L): model.singleButton is true
    flag mapping end*/
}
