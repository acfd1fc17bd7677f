/*
 * Actions the location bar forwards to whatever drives navigation.
 */
package com.zalviria.uzapp.browser.view.locationbar;

public interface LocationBarExecuteListener {
     void goToLocation(String url);
     void goBack();
     void goForward();
     void showPages();
     void reload();
     void stop();
     void isEditing();
}
