/*
 * Callbacks for presses on the primary and secondary template buttons.
 */
package com.zalviria.sdk.template;

public interface ITemplateViewActions {
    void actionButtonPressed();
    void secondaryButtonPressed();
}
