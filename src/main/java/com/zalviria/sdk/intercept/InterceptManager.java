/*
 * start builds a fresh InterceptView for the given activity and loads the model's HTML into it, so
 * the model's html has to be set first. getView then hands that view out as an accessory. reset
 * swaps in an empty model and drops the view. The five IInterceptCallback methods each send
 * exactly one action to the state machine and keep no state of their own.
 */
package com.zalviria.sdk.intercept;

import android.app.Activity;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.intercept.custom.IInterceptCallback;
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.IAccessory;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shows the welcome intercept page, or leaves it to the host app's custom intercept, and turns
 * the user's choice into the matching WelcomeIntercept action.
 */
public class InterceptManager implements IInterceptCallback, IManager {

    @Inject
    StateMachine stateMachine;

    /**
     * A Provider, so a Log is obtained only when get() is called.
     */
    @Inject
    Provider<Log> log;

    @Inject
    ResourceManager resourceManager;

    /**
     * Set by the host app through the facade; it outlives reset().
     */
    private IShowCustomInterceptCallback showCustomInterceptCallback;

    private InterceptModel model = new InterceptModel();

    private InterceptView view;

    public IShowCustomInterceptCallback getShowCustomInterceptCallback() {
        return showCustomInterceptCallback;
    }

    public void setShowCustomInterceptCallback(IShowCustomInterceptCallback showCustomInterceptCallback) {
        this.showCustomInterceptCallback = showCustomInterceptCallback;
    }

    public InterceptModel getModel() {
        return model;
    }

    /**
     * Null before start and after reset.
     */
    public IAccessory getView() {
        return view;
    }

    public void start(Activity activity) {
        // Each call to start replaces the previous view with a new one bound to this activity.
        view = new InterceptView(activity);
        // The page comes from the model's string rather than a URL. Its command links are handled
        // by the view's injected web view client.
        view.loadDataWithBaseURL(null, model.getHtml(), "text/html", "UTF-8", null);
    }

    @Override
    public void reset() {
        // A new model is created rather than clearing the old one, so anything still holding the
        // old InterceptModel keeps its html.
        model = new InterceptModel();
        view = null;
    }

    // IInterceptCallback

    @Override
    public void onAccept() {
        // Each choice maps one to one onto an action, and the state machine decides what follows.
        stateMachine.doAction(ActionIdentifier.WelcomeInterceptAccept);
    }

    @Override
    public void onDecline() {
        stateMachine.doAction(ActionIdentifier.WelcomeInterceptDecline);
    }

    @Override
    public void onClose() {
        stateMachine.doAction(ActionIdentifier.WelcomeInterceptClose);
    }

    @Override
    public void onPrivacyPolicy() {
        stateMachine.doAction(ActionIdentifier.WelcomeInterceptPrivacyPolicy);
    }

    @Override
    public void onTrustPrivacy() {
        stateMachine.doAction(ActionIdentifier.WelcomeInterceptTrustPrivacy);
    }
}
