package com.zalviria.sdk.checklist;

/**
 * Lets a step's view enable the template's action button.
 */
public interface ICheckButtonStateListener {

    void enableActionButton();
}
