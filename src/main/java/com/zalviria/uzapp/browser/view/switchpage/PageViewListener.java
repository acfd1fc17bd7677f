/*
 * Receives a page's position when its row is tapped or its close button is pressed.
 */
package com.zalviria.uzapp.browser.view.switchpage;

public interface PageViewListener {

  void onPageSelected(int index);
  void onPageClosed(int index);
}
