/*
 * Runs the tutorial check: it shows a CheckTutorialView in the template with one action button,
 * which starts disabled and reports success when pressed after the view has enabled it. The view
 * calls back through two interfaces implemented here: enableActionButton unlocks the button, and
 * toggleFullScreen switches the template's full-screen mode. Lifecycle and back-button events are
 * forwarded to the view once it exists. When no activity is needed, start() succeeds at once
 * without building any view.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.view.View;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckButtonStateListener;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import javax.inject.Inject;

import org.json.JSONObject;

public class CheckTutorial implements ICheckInterface, ICheckButtonStateListener, IFullscreenCallback {
    private CheckTutorialView tutorialView;
    private ICheckCallback callback;
    private CheckTutorialModel model;
    private TemplateView template;
    /**
     * Tracks whether the view has unlocked the action button; next() checks this flag as well, so
     * a press before unlocking is ignored.
     */
    private boolean buttonEnabled;

    @Inject
    ResourceManager resourceManager;
    @Inject
    Log log;


    public CheckTutorial(){
        buttonEnabled = false;
    }

    private ITemplateViewActions templateActions = new ITemplateViewActions() {
        private void next(){
            if(callback != null && buttonEnabled) {
                // The video widget is cleaned before success is reported.
                tutorialView.cleanVideoWidget();
                callback.checkSuccess(true);
            }
        }

        @Override
        public void actionButtonPressed() { next(); }

        @Override
        public void secondaryButtonPressed() {
            // Do nothing
        }
    };

    @Override
    public void configureView() {
        // The actions are registered before getView() builds the view, and the button stays
        // disabled until the view signals through enableActionButton.
        template.setActionsCallback(templateActions);
        template.setViewContent(getView(),true);
        template.setShowButtonContainer(true, true);
        template.setSingleButtonMode(true, true);
        template.setActionButtonEnabled(false);
        template.setNavigationTitle(model.getTitle());
        template.setActionButtonText(model.getButtonText());
    }

    @Override
    public void enableActionButton() {
        buttonEnabled = true;
        template.setActionButtonEnabled(true);
    }

    @Override
    public ITemplateViewActions getActions() {
        return templateActions;
    }

    @Override
    public String getName() {
        return CheckListTypes.TUTORIAL.getCheckName();
    }

    @Override
    public View getView() {
        // this is passed twice, as the full-screen callback in the constructor and as the
        // button-state listener, so the view drives both the template's full-screen mode and the
        // action button.
        tutorialView = new CheckTutorialView(callback.getCurrentContext(), model, new TemplateStyleModel(resourceManager.getModel()), log, this);
        tutorialView.setCheckButtonStateListener(this);
        return tutorialView;
    }

    @Override
    public void onBackButtonPressed() {
        // tutorialView is null until getView() runs, so back, pause and resume are ignored before
        // the view is built; back is handled by the view and is not reported to the callback.
        if(tutorialView != null) {
            tutorialView.backButtonPressed();
        }
    }

    @Override
    public void onPause() {
        if(tutorialView != null) {
            tutorialView.onPause();
        }
    }

    @Override
    public void onResume() {
        if(tutorialView != null) {
            tutorialView.onResume();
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
        this.model = new CheckTutorialModel(model);
    }

    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    @Override
    public void start() {
        // Without its own activity the check passes immediately; with one but no template, nothing
        // happens.
        if(!callback.needsStartActivity()) {
            callback.checkSuccess(true);
        } else if (template != null){
            configureView();
        }
    }

    @Override
    public void toggleFullScreen(boolean isFullScreen){
        if(template != null) {
            template.enableFullScreen(isFullScreen, true);
        }
    }
}
