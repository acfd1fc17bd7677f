/*
 * Keeps the bottom bar's views in step with a BottomBarModel. setModel registers the model and
 * marks it dirty, and later property changes arrive through onFieldChange and onChangeModel, each
 * of which sets one bit in mDirtyFlags. executeBindings then reads those bits and pushes only the
 * affected values onto the views. The dirty bits are the shared state: they are set and cleared
 * under the object's lock, and requestRebind schedules the pass that consumes them. Three small
 * listener classes forward clicks from the two buttons and the top container to the model, and
 * they are reused across rebinds.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarModel;

/**
 * The view fields, such as bottomBarButtonAbandon, and the mModel field come from
 * BottomBarViewBinding; this class supplies the logic that fills them and keeps them current.
 */
public class BottomBarViewBindingImpl extends BottomBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // bindings array, so arrow_container ends up in bindings[7] and content_container in
        // bindings[10], where the private constructor casts them into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_container, 7);
        sViewsWithIds.put(R.id.bottom_bar_arrow_button, 8);
        sViewsWithIds.put(R.id.face_time_container, 9);
        sViewsWithIds.put(R.id.content_container, 10);
    }
    // variables
    private OnClickListenerImpl mModelOnButtonSuccessClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnBottomBarToggleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnButtonAbandonClickAndroidViewViewOnClickListener;

    public BottomBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots. Slot 0 is the root,
        // slots 1 to 6 are views that carry expressions, and slots 7 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding tracks, which is only the model,
        // registered under local id 0 in setModel. One superclass slot receives null because no
        // entry in the array fills it.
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
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free once binding is set up.
        this.bottomBarButtonAbandon.setTag(null);
        this.bottomBarButtonSuccess.setTag(null);
        this.contentRelativeLayout.setTag(null);
        this.leftFrameLayout.setTag(null);
        this.textViewTaskDescription.setTag(null);
        this.textViewTaskTitle.setTag(null);
        this.topBarContainer.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show model values instead of keeping their layout
        // defaults until the model first changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of OR-ing it is enough, because every mask that
                // executeBindings tests includes bit 0x1000, so this single bit makes every block
                // run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, even when only 0x1000 is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setModel(@Nullable com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model) {
        // Moves the observer on local field 0 to the new model, replacing the previous model's
        // registration. Later property changes on this model reach onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so setting it alone refreshes every view for the new
            // model, just as a full invalidation would.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalviria.uzapp.browser.view.bottombar.BottomBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel Model, int fieldId) {
        // fieldId is the id of the changed property, and 0 means the whole object changed. Each
        // recognised id ORs in its own bit and returns true, telling the base class the change
        // needs a rebind; an unknown id returns false and changes nothing.
        if (fieldId == 0) {
            // whole model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // bottomBarBackgroundColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // taskTitle
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // taskDescription
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // successButton
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // successButtonTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // successButtonColor
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // abandonButton
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // isSingleButton
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // abandonButtonTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // abandonButtonColor
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // leftFrameColor
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass instead of being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: every color stays 0, text and listeners
        // stay null, and booleanIsSingleButton stays false, which keeps the abandon button
        // visible.
        int pojoLeftFrameColor = 0;
        int pojoAbandonButtonColor = 0;
        java.lang.String pojoAbandonButton = null;
        int pojoSuccessButtonTextColor = 0;
        boolean booleanIsSingleButton = false;
        java.lang.String pojoSuccessButton = null;
        Spanned pojoTaskDescription = null;
        int pojoSuccessButtonColor = 0;
        int pojoAbandonButtonTextColor = 0;
        com.zalviria.uzapp.browser.view.bottombar.BottomBarModel pojo = mModel;
        java.lang.String pojoTaskTitle = null;
        int pojoVisibilityIsSingleButtonViewVISIBLEViewGONE = 0;
        int pojoBottomBarBackgroundColor = 0;
        OnClickListenerImpl mModelOnButtonSuccessClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 mModelOnBottomBarToggleClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 mModelOnButtonAbandonClickAndroidViewViewOnClickListenerValue = null;

        // 0x1fff covers bits 0 through 12, that is, every property bit, the model bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1000 | 0x1 | one property bit. Here 0x1041 matches full invalidation,
            // a new model, or successButtonColor (0x40). If only taskTitle (0x4) changed, this
            // read is skipped and only the 0x1005 blocks run.
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (pojo != null) {
                        // read pojo.successButtonColor
                        pojoSuccessButtonColor = pojo.getSuccessButtonColor();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (pojo != null) {
                        // read pojo.abandonButtonColor
                        pojoAbandonButtonColor = pojo.getAbandonButtonColor();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (pojo != null) {
                        // read pojo.successButtonTextColor
                        pojoSuccessButtonTextColor = pojo.getSuccessButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (pojo != null) {
                        // read pojo.leftFrameColor
                        pojoLeftFrameColor = pojo.getLeftFrameColor();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (pojo != null) {
                        // read pojo.taskTitle
                        pojoTaskTitle = pojo.getTaskTitle();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (pojo != null) {
                        // read pojo.taskDescription
                        pojoTaskDescription = pojo.getTaskDescription();
                    }
            }
            // The listeners depend only on the model reference, so they are rebuilt on a new model
            // or a full invalidation, never on a single property change.
            if ((dirtyFlags & 0x1001L) != 0) {

                if (pojo != null) {
                    // read pojo::onButtonSuccessClick
                    if (mModelOnButtonSuccessClickAndroidViewViewOnClickListener == null) {
                        mModelOnButtonSuccessClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mModelOnButtonSuccessClickAndroidViewViewOnClickListenerValue = mModelOnButtonSuccessClickAndroidViewViewOnClickListener.setValue(pojo);
                }
                if (pojo != null) {
                    // read pojo::onBottomBarToggleClick
                    if (mModelOnBottomBarToggleClickAndroidViewViewOnClickListener == null) {
                        mModelOnBottomBarToggleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mModelOnBottomBarToggleClickAndroidViewViewOnClickListenerValue = mModelOnBottomBarToggleClickAndroidViewViewOnClickListener.setValue(pojo);
                }
                if (pojo != null) {
                    // read pojo::onButtonAbandonClick
                    if (mModelOnButtonAbandonClickAndroidViewViewOnClickListener == null) {
                        mModelOnButtonAbandonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mModelOnButtonAbandonClickAndroidViewViewOnClickListenerValue = mModelOnButtonAbandonClickAndroidViewViewOnClickListener.setValue(pojo);
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (pojo != null) {
                        // read pojo.isSingleButton
                        booleanIsSingleButton = pojo.isSingleButton();
                    }
                // This test repeats the enclosing mask check, so it always passes at this point.
                if((dirtyFlags & 0x1101L) != 0) {
                    if(booleanIsSingleButton) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read pojo.isSingleButton ? View.GONE : View.VISIBLE
                    pojoVisibilityIsSingleButtonViewVISIBLEViewGONE = ((booleanIsSingleButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (pojo != null) {
                        // read pojo.abandonButtonTextColor
                        pojoAbandonButtonTextColor = pojo.getAbandonButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (pojo != null) {
                        // read pojo.successButton
                        pojoSuccessButton = pojo.getSuccessButton();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (pojo != null) {
                        // read pojo.abandonButton
                        pojoAbandonButton = pojo.getAbandonButton();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (pojo != null) {
                        // read pojo.bottomBarBackgroundColor
                        pojoBottomBarBackgroundColor = pojo.getBottomBarBackgroundColor();
                    }
            }
        }
        // Each view update uses the same mask as the read that fed it, so a value is written only
        // in a pass that also read it from the model.
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.bottomBarButtonAbandon, pojoAbandonButton);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // Only the abandon button's visibility follows isSingleButton; the success button's
            // visibility is never touched here.
            this.bottomBarButtonAbandon.setVisibility(pojoVisibilityIsSingleButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.bottomBarButtonAbandon.setTextColor(pojoAbandonButtonTextColor);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // With a null model these values are null, which removes the click listeners from all
            // three views.
            this.bottomBarButtonAbandon.setOnClickListener(mModelOnButtonAbandonClickAndroidViewViewOnClickListenerValue);
            this.bottomBarButtonSuccess.setOnClickListener(mModelOnButtonSuccessClickAndroidViewViewOnClickListenerValue);
            this.topBarContainer.setOnClickListener(mModelOnBottomBarToggleClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The tint is applied through a static method on BottomBarModel rather than through a
            // setter on the view.
            BottomBarModel.setBackgroundTint(this.bottomBarButtonAbandon, pojoAbandonButtonColor);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.bottomBarButtonSuccess, pojoSuccessButton);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.bottomBarButtonSuccess.setTextColor(pojoSuccessButtonTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            BottomBarModel.setBackgroundTint(this.bottomBarButtonSuccess, pojoSuccessButtonColor);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Converters.convertColorToDrawable wraps the int color in a drawable, so a 0 color
            // from a null model gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.contentRelativeLayout, Converters.convertColorToDrawable(pojoBottomBarBackgroundColor));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewBindingAdapter.setBackground(this.leftFrameLayout, Converters.convertColorToDrawable(pojoLeftFrameColor));
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // pojoTaskDescription is a Spanned, so any styling spans it holds are kept on the
            // description view.
            TextViewBindingAdapter.setText(this.textViewTaskDescription, pojoTaskDescription);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTaskTitle, pojoTaskTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. It is replaced on each rebind that sees a new
         * model.
         */
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned, which happens only when
            // value was non-null.
            this.value.onButtonSuccessClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; executeBindings attaches it to topBarContainer, so a
     * tap on the top container reaches onBottomBarToggleClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        /**
         * Same null rule as the success listener: a null model yields no listener.
         */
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
     * Same pattern again, attached to bottomBarButtonAbandon and forwarding to
     * onButtonAbandonClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value;
        /**
         * A null model returns null, so the abandon button's listener is cleared rather than left
         * pointing at nothing.
         */
        public OnClickListenerImpl2 setValue(com.zalviria.uzapp.browser.view.bottombar.BottomBarModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
        flag 8 (0x100L): model.isSingleButton
        flag 9 (0x200L): model.abandonButtonTextColor
        flag 10 (0x400L): model.abandonButtonColor
        flag 11 (0x800L): model.leftFrameColor
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): model.isSingleButton ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): model.isSingleButton ? View.GONE : View.VISIBLE
    flag mapping end*/
}
