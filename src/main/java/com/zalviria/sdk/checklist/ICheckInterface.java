package com.zalviria.sdk.checklist;

import android.view.View;

import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of the checklist. CheckListManager sets the model and callback when it fills the list,
 * hands the shared template to the current step and starts it; the step reports through
 * ICheckCallback.checkSuccess.
 */
public interface ICheckInterface {

    /**
     * Puts the step's view, title and buttons into the template.
     */
    void configureView();

    ITemplateViewActions getActions();

    /**
     * The step's name as resources.json lists it, one of CheckListTypes.
     */
    String getName();

    View getView();

    void onBackButtonPressed();

    void onPause();

    void onResume();

    /**
     * Called when the permissions may have changed, or the app came back to the foreground.
     */
    void onPermissionsChanged();

    void start();

    void setCallback(ICheckCallback callback);

    /**
     * Builds the step's model from its object in resources.json check.list.
     */
    void setModel(JSONObject model) throws JSONException;

    void setTemplate(TemplateView template);
}
