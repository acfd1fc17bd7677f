/*
 * Builds and drives the bottom bar: it inflates the data-bound layout, fills one shared
 * BottomBarModel from a TaskInfoModel, and turns the button clicks that the model relays into
 * state machine actions. The model is created once in the constructor and rebound on every
 * inflate, so its values survive re-inflation. showBottomBar and setFaceTime read view fields that
 * only inflate sets, so inflate must run first. A Handler timer collapses the draggable container
 * three seconds after each configuration, unless a user interaction or a non-collapsing inflate
 * cancels it first.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalviria.sdk.facetime.FaceTimeView;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.task.info.TaskInfoModel;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.databinding.BottomBarViewBinding;

import javax.inject.Inject;

public class BottomBarManager implements BottomBarListener {

    /**
     * Delay in milliseconds between startAutoCollapse and the collapse of the draggable container.
     */
    private final int AUTO_COLLAPSE_TIMER_MS = 3000;

    @Inject
    DeviceUtils mDeviceUtils;

    @Inject
    StateMachine stateMachine;

    private BottomBarModel bottomBarModel;
    private BottomBarView bottomBarView;
    private Handler handlerTimer;
    private DraggableBottomBarBehavior draggableContainer;
    private FrameLayout faceTimeContainer;
    private TextView textViewDescription;

    /**
     * Attached to the read-more text, so a tap sends TaskBarReadMore to the state machine. Taps
     * reach it only because inflate gives the description TextView a LinkMovementMethod.
     */
    private ClickableSpan readMoreClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            stateMachine.doAction(ActionIdentifier.TaskBarReadMore);
        }

        // Defers to the default link styling without changes.
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    };

    /**
     * Fields are injected before the model is built. The model gets this manager as its listener,
     * so the layout's button clicks end up in the overrides below.
     */
    public BottomBarManager() {

        DaggerFactory.getAppComponent().inject(this);

        bottomBarModel = new BottomBarModel(this);

    }

    public void inflate(LayoutInflater inflater, ViewGroup parentView, DraggableBottomBarBehavior drag) {
        inflate(inflater, parentView, drag, true);
    }

    /**
     * Binds the same model to each freshly inflated view and keeps the description TextView for
     * later scrolling. With collapse false, a pending auto-collapse is cancelled. The drag
     * behavior is told to update its views last, after the new view is attached.
     */
    public void inflate(LayoutInflater inflater, ViewGroup parentView, DraggableBottomBarBehavior drag, boolean collapse) {

        this.draggableContainer = drag;

        // Without this, re-inflating would leave the earlier bar still attached to its former
        // parent.
        if (bottomBarView != null && bottomBarView.getParent() != null) {
            ((ViewGroup) bottomBarView.getParent()).removeView(bottomBarView);
        }

        BottomBarViewBinding bottomBarViewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_bar_view, parentView, true);

        bottomBarViewBinding.setModel(bottomBarModel);

        bottomBarView = (BottomBarView) bottomBarViewBinding.getRoot();

        textViewDescription = bottomBarViewBinding.textViewTaskDescription;
        // Without a movement method, the read-more ClickableSpan would not receive taps.
        textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());

        if(!collapse){
            preventAutoCollapseToFireAfterUserInteraction();
        }

        if (drag != null) {
            drag.updateViews();
        }

    }

    /**
     * Cancels any pending collapse before posting a new one, so only one timer is ever live: calls
     * at 0 ms and 2000 ms collapse at 5000 ms, not at 3000 ms. The new Handler binds to the
     * calling thread's Looper, so this must run on a thread that has one.
     */
    public void startAutoCollapse() {

        preventAutoCollapseToFireAfterUserInteraction();

        handlerTimer = new Handler();

        handlerTimer.postDelayed(collapseRunnable, AUTO_COLLAPSE_TIMER_MS);

    }

    public void configureBottomBarModel(TaskInfoModel taskInfo) {

        bottomBarModel.setAbandonButtonColor(taskInfo.getAbandonButtonColor());
        bottomBarModel.setAbandonButton(taskInfo.getAbandonButtonText());
        bottomBarModel.setAbandonButtonTextColor(taskInfo.getAbandonButtonTextColor());
        bottomBarModel.setSuccessButtonColor(taskInfo.getSuccessButtonColor());
        // In single-button mode the success button shows the single-button text instead of the
        // success text.
        if(taskInfo.getHasOnlySingleButton()){
            bottomBarModel.setSuccessButton(taskInfo.getSingleButtonText());
        } else {
            bottomBarModel.setSuccessButton(taskInfo.getSuccessButtonText());
        }
        bottomBarModel.setSuccessButtonTextColor(taskInfo.getSuccessButtonTextColor());
        bottomBarModel.setShowConfirmationMessage(taskInfo.getHasConfirmationMessage());
        bottomBarModel.setConfirmationMessageAbandon(taskInfo.getDialogAbandonButtonConfirmationMessage());
        bottomBarModel.setConfirmationMessageSingle(taskInfo.getDialogSingleButtonConfirmationMessage());
        bottomBarModel.setConfirmationMessageSuccess(taskInfo.getDialogSuccessButtonConfirmationMessage());
        bottomBarModel.setBottomBarBackgroundColor(taskInfo.getDescriptionBackgroundColor());
        bottomBarModel.setLeftFrameColor(taskInfo.getLeftSideBarBackgroundColor());
        bottomBarModel.setTaskTitle(taskInfo.getTitleText());
        bottomBarModel.setLogoImage(taskInfo.getBarLogo());

        if (taskInfo.getHasReadMoreButton()) {

            // The leading space separates the link from the description, and the span starts at
            // index 1 so the space itself is not clickable. For example, "More" becomes " More"
            // with length 5, and the span covers indices 1 to 5.
            String spaced = ' ' + taskInfo.getDescriptionReadMoreText();

            SpannableString readMore = new SpannableString(spaced);

            SpannableString description = new SpannableString(Html.fromHtml(taskInfo.getDescriptionText()));

            readMore.setSpan(readMoreClickableSpan, 1, readMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Both parts are Spanned, which makes concat return a SpannedString and lets this cast
            // hold.
            SpannedString textResult = (SpannedString) TextUtils.concat(description, readMore);

            bottomBarModel.setTaskDescription(textResult);

        } else {
            bottomBarModel.setTaskDescription(Html.fromHtml(taskInfo.getDescriptionText()));
        }

        bottomBarModel.setSingleButton(taskInfo.getHasOnlySingleButton());

        // Each reconfiguration restarts the auto-collapse timer.
        startAutoCollapse();

    }

    /**
     * Resets the description scroll to the top, then applies the visibility to the bar and, if one
     * was given, to the draggable container.
     */
    public void showBottomBar(boolean show) {

        textViewDescription.scrollTo(0, 0);

        bottomBarView.setVisibility(show ? View.VISIBLE : View.GONE);

        if (draggableContainer != null) {

            draggableContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        }

    }

    /**
     * Clears the old container's children before rebuilding, so repeated calls leave at most one
     * face-time view in it.
     */
    public void setFaceTime(FaceTimeView faceTimeView, Context context) {

        if (faceTimeContainer != null) {
            faceTimeContainer.removeAllViews();
        }

        buildFaceTimeView(faceTimeView,context);

    }

    /**
     * Looks the container up again in the current bar view on each call. It is hidden when
     * faceTimeView is null and on tablets that are not big tablets; otherwise it is shown.
     */
    private void buildFaceTimeView(FaceTimeView faceTimeView, Context context){

        faceTimeContainer = bottomBarView.findViewById(R.id.face_time_container);

        if (faceTimeView != null && faceTimeContainer != null) {

            faceTimeContainer.addView(faceTimeView);

        }

        if (faceTimeView == null) {
            faceTimeContainer.setVisibility(View.GONE);
        } else {
            if (mDeviceUtils.isTablet() && !mDeviceUtils.isBigTablet()) {
                faceTimeContainer.setVisibility(View.GONE);
            } else {
                faceTimeContainer.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Cancels a pending collapse and drops the Handler; does nothing when no timer is pending.
     */
    public void preventAutoCollapseToFireAfterUserInteraction() {

        if (handlerTimer != null) {
            handlerTimer.removeCallbacks(collapseRunnable);
            handlerTimer = null;
        }

    }

    /**
     * Posted by startAutoCollapse. Does nothing if inflate was given no drag behavior.
     */
    private Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            if (draggableContainer != null) {
                draggableContainer.collapse();
            }
        }
    };

    /**
     * Ignored before inflate has stored a drag behavior, and ignored for a null callback.
     */
    public void setCallbackForDraggable(DraggableBottomBarBehavior.DraggableBottomBarStateCallback callback) {

        if (draggableContainer != null && callback != null) {
            draggableContainer.setCallback(callback);
        }

    }

    /**
     * Reached through the model, after any confirmation dialog has been accepted.
     */
    @Override
    public void onButtonSuccessClick() {

        stateMachine.doAction(ActionIdentifier.TaskSuccess);

    }

    @Override
    public void onButtonAbandonClick() {

        stateMachine.doAction(ActionIdentifier.TaskAbandon);

    }

    /**
     * Toggles only when a drag behavior was passed to inflate.
     */
    @Override
    public void onBottomBarToggleClick() {

        if (draggableContainer != null) {
            draggableContainer.toogleBottomBar();
        }

    }

}
