/*
 * Callbacks that a bottom bar model fires for its toggle, success and abandon buttons.
 */
package com.zalviria.uzapp.browser.view.bottombar;

public interface BottomBarListener {

    void onBottomBarToggleClick();

    void onButtonSuccessClick();

    void onButtonAbandonClick();

}
