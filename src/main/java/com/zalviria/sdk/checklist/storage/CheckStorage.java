/*
 * Runs the storage check of a checklist: it compares free space with the amount the JSON-built
 * model requires and reports the result through an ICheckCallback. start() checks at once. On
 * failure it shows an error view with two buttons, but only when the callback needs an activity
 * and both a template and a context exist. The action button swaps in a spinner, disables both
 * buttons and posts a delayed re-check on the main looper, so the cycle repeats until space
 * suffices or the user backs out. setCallback, setModel and setTemplate must be called before
 * start(), because these paths dereference their fields without null checks.
 */
package com.zalviria.sdk.checklist.storage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.customviews.SpinnerView;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.StorageUtils;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Storage Check implementation
 */

public class CheckStorage implements ICheckInterface {
    private TemplateView template;
    private CheckStorageModel model;
    private ICheckCallback callback;
    private SpinnerView spinnerView;
    /**
     * Set only by getView(); onResume treats its having a parent as the sign that the error screen
     * is on display.
     */
    private CheckStorageErrorView errorView;

    @Inject
    DeviceUtils deviceUtils;
    @Inject
    StorageUtils storageUtils;
    @Inject
    ResourceManager resourceManager;
    @Inject
    Lazy<Log> log;

    /**
     * The handler and runnable are created lazily by startTimeout and reused across retries;
     * clean() drops both, so the next retry builds new ones.
     */
    private Handler timeoutHandler = null;
    private Runnable timeoutRunnable = null;
    /**
     * Delay in milliseconds, as postDelayed takes it, so each retry waits one second before
     * checking space again.
     */
    public static final long DURATION = 1000;

    private ITemplateViewActions templateActions = new ITemplateViewActions() {
        @Override
        public void actionButtonPressed() {
            configureSpinnerView();
        }

        @Override
        public void secondaryButtonPressed() {
            // Declining the retry reports failure immediately.
            callback.checkSuccess(false);
        }
    };

    private void checkSpace(){
        // On success the check reports true and clears its retry state; on failure nothing is
        // reported, so the check stays open until a retry succeeds or the user quits.
        if(storageUtils.isEnoughSpaceLeft(model.getRequiredSpace())){
            callback.checkSuccess(true);
            clean();
        }else{
            log.get().w(getName(), "L12E009", "User does not have enough space. A minimum of " + Integer.toString(model.getRequiredSpace()) + " is needed");
            // The error screen appears only when the check runs in its own activity with a
            // template and a live context; otherwise the failure is only logged.
            if(callback.needsStartActivity() && template != null && callback.getCurrentContext() != null) {
                configureView();
            }
        }
    }

    private void clean(){
        spinnerView = null;
        errorView = null;
        timeoutHandler = null;
        timeoutRunnable = null;
    }

    private void configureSpinnerView() {
        spinnerView = new SpinnerView(callback.getCurrentContext());
        template.setNavigationTitle(model.getTitle());
        template.setViewContent(spinnerView, true);
        template.setSingleButtonMode(false, true);
        template.setActionButtonText(model.getActionButton());
        template.setSecondaryButtonText(model.getSecondaryButton());
        template.setShowButtonContainer(true, true);
        // Both buttons stay disabled while the spinner shows; only configureView re-enables them,
        // after a repeated failure.
        template.setActionButtonEnabled(false);
        template.setSecondaryButtonEnabled(false);
        startTimeout();
    }

    private void startTimeout() {
        if(timeoutHandler == null)
            timeoutHandler = new Handler(Looper.getMainLooper());

        if(timeoutRunnable == null) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    checkSpace();
                }
            };
        }

        timeoutHandler.postDelayed(timeoutRunnable, DURATION);

    }

    @Override
    public void configureView() {
        template.setNavigationTitle(model.getTitle());
        template.setViewContent(getView(), true);
        template.setSingleButtonMode(false, true);
        template.setActionButtonText(model.getActionButton());
        template.setSecondaryButtonText(model.getSecondaryButton());
        template.setShowButtonContainer(true, true);
        template.setActionButtonEnabled(true);
        template.setSecondaryButtonEnabled(true);
        // The actions callback is registered only here, so the buttons reach templateActions only
        // after the error screen has been configured.
        template.setActionsCallback(templateActions);
    }

    @Override
    public ITemplateViewActions getActions() {
        return templateActions;
    }

    @Override
    public String getName() {
        return CheckListTypes.STORAGE.getCheckName();
    }

    @Override
    public View getView() {
        errorView = new CheckStorageErrorView(callback.getCurrentContext(), model, new TemplateStyleModel(resourceManager.getModel()), deviceUtils);
        return errorView;
    }

    @Override
    public void onBackButtonPressed() {
        // Cancels a queued re-check so that checkSpace does not run after the user has backed out.
        if(timeoutHandler != null && timeoutRunnable != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);
        callback.checkSuccess(false);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // If the error screen is still attached when the activity resumes, a fresh
        // spinner-and-recheck cycle starts.
        if(errorView != null && errorView.getParent() != null){
            configureSpinnerView();
        }
    }

    @Override
    public void onPermissionsChanged() {

    }

    @Override
    public void setCallback(ICheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setModel(JSONObject model) {
        this.model = new CheckStorageModel(model);
    }

    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    @Override
    public void start() {
        checkSpace();
    }


}
