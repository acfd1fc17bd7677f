/*
 * Keeps the main screen's button and message in step with the study state of MainActivityModel.
 * Setters and model change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits, then derives the button text, visibility,
 * message and click listener from the state and writes them to the views. Bits 0x1 (model set),
 * 0x2 (mainActivity set), 0x4 (model state changed) and 0x8 (full invalidation) select which work
 * runs. Higher bits are set only inside executeBindings to record which branch of each condition
 * applies. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.zalviria.uzapp.databinding;

import com.zalviria.uzapp.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviria.uzapp.R;
import com.zalviria.uzapp.main.MainActivity;
import com.zalviria.uzapp.main.MainActivityModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because activity_main includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only views that have an id but no binding expression, so they can be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // qrButton goes to slot 3 and img_buho to slot 4. Slots 0 to 2 hold the root, txtMessage
        // and btnContinue, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrButton, 3);
        sViewsWithIds.put(R.id.img_buho, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mMainActivityOnResumeStudyButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainActivityOnStartStudyButtonClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per view this binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // One local field slot is reserved, and setModel uses it as slot 0 to observe the model.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (ImageView) bindings[4]
                , (ImageButton) bindings[3]
                , (TextView) bindings[1]
        );
        // Tags on the bound views are cleared once the views have been mapped into the array.
        this.btnContinue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x8, which the 0xf and 0xd masks in
            // executeBindings both include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one that only refreshes the click listener, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two below return false and change nothing.
        boolean variableSet = true;
        // 11: model variable
        if (11 == variableId) {
            setModel((MainActivityModel) variable);
        }
        // 10: mainActivity variable
        else if (10 == variableId) {
            setMainActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MainActivityModel Model) {
        // Starts observing the new model as local field 0, replacing any earlier one, so its
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several setter calls are folded
        // into one pass.
        super.requestRebind();
    }
    @Override
    public void setMainActivity(@Nullable MainActivity MainActivity) {
        // The activity is not observed, so changes inside it do not cause a rebind.
        this.mMainActivity = MainActivity;
        synchronized(this) {
            // Only bit 0x2 is set, so the pass refreshes the click listener but not the texts or
            // visibility, which need 0xd.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it holds the model.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MainActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MainActivityModel Model, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: model.state changed
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other model properties are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change made during the pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one snapshot even if a setter runs meanwhile.
        MainActivityModel model = mModel;
        MainActivity mainActivity = mMainActivity;
        MainActivityModel.STUDY_STATE modelState = null;
        boolean modelStudyEnded = false;
        boolean modelStudyStarted = false;
        boolean modelFirstLaunchWithoutStudy = false;
        boolean buttonVisible = true;
        int buttonVisibility = 0;
        OnClickListenerImpl resumeStudyListener = null;
        OnClickListenerImpl1 startStudyListener = null;
        android.view.View.OnClickListener buttonListener = null;
        java.lang.String messageText = null;
        java.lang.String buttonText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model the state stays null and matches no case. The button becomes
            // invisible and both texts become empty.
            if (model != null) {
                // read model.state
                modelState = model.getState();
            }

            // 0xd covers the model, state and full-invalidation bits, so a change that only
            // touches the activity (0x2) skips this.
            if ((dirtyFlags & 0xdL) != 0) {
                modelStudyEnded = modelState == MainActivityModel.STUDY_STATE.STUDY_ENDED;
                if (modelStudyEnded) {
                    // 0x80 marks a finished study, and 0x40 marks any other state, which later
                    // selects the incomplete message.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            modelStudyStarted = modelState == MainActivityModel.STUDY_STATE.STUDY_STARTED;

            if ((dirtyFlags & 0xdL) != 0) {
                // A started study sets 0x200 and 0x20; any other state sets 0x100 and 0x10, which
                // later select the start text.
                dirtyFlags |= modelStudyStarted ? 0x220L : 0x110L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x800 selects the resume listener and 0x400 leads to the check for the start
                // listener.
                if (modelStudyStarted) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= modelStudyStarted ? 0x80000L : 0x40000L;
            }
        }

        // One listener object is created once and reused. setValue points it at the current
        // activity and returns null when there is none.
        if ((dirtyFlags & 0x800L) != 0 && mainActivity != null) {
            if (mMainActivityOnResumeStudyButtonClickAndroidViewViewOnClickListener == null) {
                mMainActivityOnResumeStudyButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            resumeStudyListener = mMainActivityOnResumeStudyButtonClickAndroidViewViewOnClickListener.setValue(mainActivity);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // model.state == STUDY_STARTED ? @string/main_activity_study_incomplete : ""
            messageText = modelStudyStarted ? txtMessage.getResources().getString(R.string.main_activity_study_incomplete) : "";
        }

        if ((dirtyFlags & 0x510L) != 0) {
            // Computed only when the study has not started; otherwise it stays false.
            modelFirstLaunchWithoutStudy = modelState == MainActivityModel.STUDY_STATE.FIRST_LAUNCH_WITHOUT_STUDY;
            if ((dirtyFlags & 0x400L) != 0) {
                if (modelFirstLaunchWithoutStudy) {
                    // 0x2000 marks that the start listener is needed.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= modelFirstLaunchWithoutStudy ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // model.state == FIRST_LAUNCH_WITHOUT_STUDY ? @string/main_activity_start_study : ""
                buttonText = modelFirstLaunchWithoutStudy ? btnContinue.getResources().getString(R.string.main_activity_start_study) : "";
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // the button is shown for a started study or on the first launch
            if (!modelStudyStarted) {
                // Example: with STUDY_ENDED, started is false and first launch is false, so the
                // button becomes INVISIBLE. Its text is the empty string from the 0x100 branch.
                buttonVisible = modelFirstLaunchWithoutStudy;
            }
            if (modelStudyEnded) {
                // Replaces the empty message set when the 0x40 bit was set, since a finished study
                // clears 0x40.
                messageText = txtMessage.getResources().getString(R.string.main_activity_no_study_data);
            }
            if (modelStudyStarted) {
                // A started study never sets 0x100, so this is the only place its button text is
                // set.
                buttonText = btnContinue.getResources().getString(R.string.main_activity_continue);
            }
            dirtyFlags |= buttonVisible ? 0x20000L : 0x10000L;
            // INVISIBLE, not GONE, so the hidden button keeps its space in the layout.
            buttonVisibility = buttonVisible ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            buttonText = null;
            messageText = null;
        }

        if ((dirtyFlags & 0x2000L) != 0 && mainActivity != null) {
            if (mMainActivityOnStartStudyButtonClickAndroidViewViewOnClickListener == null) {
                mMainActivityOnStartStudyButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            startStudyListener = mMainActivityOnStartStudyButtonClickAndroidViewViewOnClickListener.setValue(mainActivity);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // STUDY_STARTED ? mainActivity::onResumeStudyButtonClick : FIRST_LAUNCH_WITHOUT_STUDY ? mainActivity::onStartStudyButtonClick : null
            buttonListener = modelStudyStarted ? resumeStudyListener
                    : ((dirtyFlags & 0x400L) != 0 && modelFirstLaunchWithoutStudy ? startStudyListener : null);
            // Runs on an activity-only change too, so a new activity's listener is applied without
            // touching the texts.
            this.btnContinue.setOnClickListener(buttonListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Texts and visibility are written only when the model, its state or everything
            // changed.
            TextViewBindingAdapter.setText(this.btnContinue, buttonText);
            this.btnContinue.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.txtMessage, messageText);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to.
         */
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResumeStudyButtonClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onStartStudyButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl1 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartStudyButtonClick(arg0); 
        }
    }
}
