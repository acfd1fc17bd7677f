package com.zalviria.sdk.checklist.ok;

import android.view.View;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Manages the ok check dialog.
 * @see com.zalviria.sdk.checklist.ICheckInterface
 */
public class CheckOk implements ICheckInterface {

    /**
     * Callback instance to interact with the checklist manager.
     */
    private ICheckCallback callback;

    /**
     * View to configure and display.
     */
    private TemplateView template;

    /**
     * Configuration of the ok dialog.
     */
    private CheckOkModel model;

    /**
     * Actual checkOkView displayed.
     */
    private CheckOkView okView;

    /**
     * Injected resourceManager
     */
    @Inject
    ResourceManager resourceManager;

    /**
     * Listener for the interaction with the template view.
     * Allows to handle the click events.
     */
    private ITemplateViewActions templateActions = new ITemplateViewActions() {
        // The action button and onBackButtonPressed both go through next(), so either one ends the
        // check as a success.
        @Override
        public void actionButtonPressed() {
            next();
        }

        // This check has no secondary button, because configureView turns on single button mode.
        @Override
        public void secondaryButtonPressed() {
            // Do nothing
        }
    };

    /**
     * Configures the TemplateView to display a CheckOkView with a ActionButton visible and enabled.
     * This view does not have secondary button.
     */
    @Override
    public void configureView() {
        this.template.setActionsCallback(this.templateActions);
        // getView builds a new CheckOkView on every call and replaces okView, so the template
        // holds the newest view.
        this.template.setViewContent(this.getView(), true);
        this.template.setShowButtonContainer(true, true);
        this.template.setSingleButtonMode(true, true);
        this.template.setActionButtonEnabled(true);
        this.template.setActionButtonText(this.model.getButtonText());
        this.template.setNavigationTitle(model.getTitle());
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#getActions()
     * @return this.templateActions
     */
    @Override
    public ITemplateViewActions getActions() {
        return this.templateActions;
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#getName()
     */
    @Override
    public String getName() {
        return CheckListTypes.OK.getCheckName();
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#getView()
     * @return view
     */
    @Override
    public View getView() {
        // The callback and resourceManager must be set before this runs, or the call fails with a
        // NullPointerException.
        this.okView = new CheckOkView(
                this.callback.getCurrentContext(),
                this.model,
                new TemplateStyleModel(this.resourceManager.getModel()));

        return this.okView;
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#onBackButtonPressed()
     * Calls "next" method
     */
    @Override
    public void onBackButtonPressed() {
        // Back counts as success here, unlike CheckPermissions, where back reports failure.
        this.next();
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#onPause()
     */
    @Override
    public void onPause() { }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#onPermissionsChanged()
     */
    @Override
    public void onPermissionsChanged() { }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#onResume()
     */
    @Override
    public void onResume() { }

    /**
     * Sets the checklist callback
     * @see com.zalviria.sdk.checklist.ICheckInterface#setCallback(ICheckCallback)
     */
    @Override
    public void setCallback(ICheckCallback callback) {
        this.callback = callback;
    }

    /**
     * Configures the <b>model</b> field with the given configuration data.
     * @see com.zalviria.sdk.checklist.ICheckInterface#setModel(JSONObject)
     */
    @Override
    public void setModel(JSONObject model) {
        // The model must be set before configureView or getView, because both read it.
        this.model = new CheckOkModel(model);
    }

    /**
     * @see com.zalviria.sdk.checklist.ICheckInterface#setTemplate(TemplateView)
     * @param template
     */
    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    /**
     * Configures the View, or reports success when no activity is needed.
     * @see com.zalviria.sdk.checklist.ICheckInterface#start()
     */
    @Override
    public void start() {
        // No activity is needed, so the check ends here
        if (!this.callback.needsStartActivity()) {
            // checkSuccess parameter is always true here
            this.callback.checkSuccess(true);
        } else if (this.template != null) {
            // Without a template nothing is shown, and the check waits for a later button or back
            // press.
            this.configureView();
        }
    }

    /**
     * Calls checkSuccess on the callback with true parameter
     */
    private void next() {
        // A press before setCallback is ignored. start() itself has no such guard.
        if (callback != null) {
            this.callback.checkSuccess(true);
        }
    }
}
