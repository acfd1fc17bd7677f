/*
 * Observable state that the bottom bar layout binds to: texts, colors, logo and single-button
 * mode, plus the click handlers the layout calls. Setters for bound properties call
 * notifyPropertyChanged so the bound views refresh. The confirmation fields have no @Bindable
 * getter and send no notification; they are read only when a button is clicked. Success and
 * abandon clicks may pass through a confirmation dialog before they reach the BottomBarListener,
 * while the toggle goes straight to it. Two static binding adapters map custom layout attributes
 * onto a RaisedButton tint and an ImageView bitmap.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import com.zalviria.uzapp.BR;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.uzapp.customview.RaisedButton;

public class BottomBarModel extends BaseObservable {

    private String taskTitle;
    private Spanned taskDescription;
    private String successButton;
    private String abandonButton;
    /**
     * When true, the success button shows the single-button text and uses the single-button
     * confirmation message.
     */
    private boolean isSingleButton;
    private int successButtonColor;
    private int abandonButtonColor;
    private int leftFrameColor;
    private int abandonButtonTextColor;
    private int successButtonTextColor;
    private int bottomBarBackgroundColor;
    private Bitmap logoImage;

    /**
     * Decides whether clicks open a dialog first; the layout does not observe it.
     */
    private boolean showConfirmationMessage;
    private String confirmationMessageSuccess;
    private String confirmationMessageSingle;
    private String confirmationMessageAbandon;
    /**
     * OK and Cancel labels passed to the dialog; they stay null until their setters are called.
     */
    private String confirmationMessageButtonOk;
    private String confirmationMessageButtonCancel;

    /**
     * Receives the button actions. Every call site checks it for null, so a model without a
     * listener ignores clicks.
     */
    private BottomBarListener bottomBarListener;

    public BottomBarModel(BottomBarListener listener) {

        this.bottomBarListener = listener;
    }

    @Bindable
    public String getTaskTitle() {
        return taskTitle;
    }

    @Bindable
    public Spanned getTaskDescription() {
        return taskDescription;
    }

    @Bindable
    public String getSuccessButton() {
        return successButton;
    }

    @Bindable
    public String getAbandonButton() {
        return abandonButton;
    }

    /**
     * Data binding names the property singleButton after this boolean getter, matching the
     * BR.singleButton id that setSingleButton notifies.
     */
    @Bindable
    public boolean isSingleButton() {
        return isSingleButton;
    }

    @Bindable
    public int getSuccessButtonColor() {
        return successButtonColor;
    }

    @Bindable
    public int getAbandonButtonColor() {
        return abandonButtonColor;
    }

    @Bindable
    public int getBottomBarBackgroundColor() {
        return bottomBarBackgroundColor;
    }

    @Bindable
    public int getLeftFrameColor() {
        return leftFrameColor;
    }

    @Bindable
    public int getSuccessButtonTextColor() {
        return successButtonTextColor;
    }

    @Bindable
    public int getAbandonButtonTextColor() {
        return abandonButtonTextColor;
    }

    @Bindable
    public Bitmap getLogoImage(){
        return logoImage;
    }

    /**
     * Lets the layout set buttonBackgroundTint on a RaisedButton, handing the int color to
     * changeColorTargetButton.
     */
    @BindingAdapter("buttonBackgroundTint")
    public static void setBackgroundTint(RaisedButton raisedButton, int color) {

        raisedButton.changeColorTargetButton(color);

    }

    /**
     * Binds the image attribute of an ImageView to a bitmap, such as the logo.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView view, Bitmap bitmap){
        view.setImageBitmap(bitmap);
    }

    /**
     * Each bindable setter stores the value and then notifies its generated BR id, so the layout
     * re-reads only that property.
     */
    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;

        notifyPropertyChanged(BR.taskTitle);
    }

    public void setTaskDescription(Spanned taskDescription) {
        this.taskDescription = taskDescription;

        notifyPropertyChanged(BR.taskDescription);
    }

    public void setSuccessButton(String successButton) {
        this.successButton = successButton;

        notifyPropertyChanged(BR.successButton);
    }

    public void setAbandonButton(String abandonButton) {
        this.abandonButton = abandonButton;

        notifyPropertyChanged(BR.abandonButton);
    }

    public void setSingleButton(boolean singleButton) {
        this.isSingleButton = singleButton;

        notifyPropertyChanged(BR.singleButton);
    }

    public void setSuccessButtonColor(int successButtonColor) {
        this.successButtonColor = successButtonColor;

        notifyPropertyChanged(BR.successButtonColor);
    }

    public void setAbandonButtonColor(int abandonButtonColor) {
        this.abandonButtonColor = abandonButtonColor;

        notifyPropertyChanged(BR.abandonButtonColor);
    }

    public void setLeftFrameColor(int leftFrameColor) {
        this.leftFrameColor = leftFrameColor;

        notifyPropertyChanged(BR.leftFrameColor);
    }

    public void setAbandonButtonTextColor(int abandonButtonTextColor) {
        this.abandonButtonTextColor = abandonButtonTextColor;

        notifyPropertyChanged(BR.abandonButtonTextColor);
    }

    public void setSuccessButtonTextColor(int successButtonTextColor) {
        this.successButtonTextColor = successButtonTextColor;

        notifyPropertyChanged(BR.successButtonTextColor);
    }

    public void setBottomBarBackgroundColor(int bottomBarBackgroundColor) {
        this.bottomBarBackgroundColor = bottomBarBackgroundColor;

        notifyPropertyChanged(BR.bottomBarBackgroundColor);
    }

    /**
     * Replaces the listener given to the constructor; it sends no notification because the layout
     * does not read it.
     */
    public void setBottomBarListener(BottomBarListener bottomBarListener) {
        this.bottomBarListener = bottomBarListener;
    }

    public boolean isShowConfirmationMessage() {
        return showConfirmationMessage;
    }

    public void setShowConfirmationMessage(boolean showConfirmationMessage) {
        this.showConfirmationMessage = showConfirmationMessage;
    }

    public String getConfirmationMessageSuccess() {
        return confirmationMessageSuccess;
    }

    public void setConfirmationMessageSuccess(String confirmationMessageSuccess) {
        this.confirmationMessageSuccess = confirmationMessageSuccess;
    }

    public String getConfirmationMessageSingle() {
        return confirmationMessageSingle;
    }

    public void setConfirmationMessageSingle(String confirmationMessageSingle) {
        this.confirmationMessageSingle = confirmationMessageSingle;
    }

    public String getConfirmationMessageAbandon() {
        return confirmationMessageAbandon;
    }

    public void setConfirmationMessageAbandon(String confirmationMessageAbandon) {
        this.confirmationMessageAbandon = confirmationMessageAbandon;
    }

    public void setConfirmationMessageButtonOk(String confirmationMessageButtonOk) {
        this.confirmationMessageButtonOk = confirmationMessageButtonOk;
    }

    public void setConfirmationMessageButtonCancel(String confirmationMessageButtonCancel) {
        this.confirmationMessageButtonCancel = confirmationMessageButtonCancel;
    }

    public void setLogoImage(Bitmap logoImage) {
        this.logoImage = logoImage;

        notifyPropertyChanged(BR.logoImage);
    }

    /**
     * With confirmation on, the dialog text follows the mode: isSingleButton true picks the single
     * message, false picks the success message. The listener is called only if the user accepts.
     * With confirmation off, the action runs at once.
     */
    public void onButtonSuccessClick(View view) {

        if (isShowConfirmationMessage()) {

            String message = isSingleButton ? getConfirmationMessageSingle() : getConfirmationMessageSuccess();

            AlertUtils.displayConfirmationMessage(view.getContext(), message, confirmationMessageButtonOk, confirmationMessageButtonCancel, new AlertUtils.AlertCallback() {
                @Override
                public void onAcceptAction() {

                    buttonSuccessAction();

                }
            });

        } else {

            buttonSuccessAction();

        }

    }

    private void buttonSuccessAction() {

        if (bottomBarListener != null) {

            bottomBarListener.onButtonSuccessClick();

        }

    }

    /**
     * Follows the success flow, but always uses the abandon message.
     */
    public void onButtonAbandonClick(View view) {

        if (isShowConfirmationMessage()) {

            AlertUtils.displayConfirmationMessage(view.getContext(), getConfirmationMessageAbandon(), confirmationMessageButtonOk, confirmationMessageButtonCancel, new AlertUtils.AlertCallback() {
                @Override
                public void onAcceptAction() {

                    buttonAbandonAction();

                }
            });

        } else {

            buttonAbandonAction();

        }

    }

    private void buttonAbandonAction() {

        if (bottomBarListener != null) {

            bottomBarListener.onButtonAbandonClick();

        }

    }

    /**
     * No confirmation step: the toggle goes straight to the listener.
     */
    public void onBottomBarToggleClick(View view) {

        if (bottomBarListener != null) {

            bottomBarListener.onBottomBarToggleClick();

        }

    }

}
