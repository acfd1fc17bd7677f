/*
 * Holds the data one page row shows, plus the id of the browser it belongs to; PageView reads it
 * in applyModel.
 */
package com.zalviria.uzapp.browser.view.switchpage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class PageViewModel {

  private Drawable icon;
  private Bitmap thumbnail;
  private String pageTitle;
  private String browserId;

  private boolean closeButtonEnabled;

  public String getPageTitle() {
    return pageTitle;
  }

  public void setPageTitle(String pageTitle) {
    this.pageTitle = pageTitle;
  }

  public Bitmap getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(Bitmap thumbnail) {
    // The old thumbnail is recycled on replacement. It must not still be shown or used elsewhere,
    // and the same bitmap must not be set twice.
    if (this.thumbnail != null) {
      this.thumbnail.recycle();
    }

    this.thumbnail = thumbnail;
  }

  public Drawable getIcon() {
    return icon;
  }

  public void setIcon(Drawable icon) {
    this.icon = icon;
  }

  public String getBrowserId() {
    return browserId;
  }

  public void setBrowserId(String browserId) {
    this.browserId = browserId;
  }

  public boolean isCloseButtonEnabled() {
    return closeButtonEnabled;
  }

  public void setCloseButtonEnabled(boolean closeButtonEnabled) {
    this.closeButtonEnabled = closeButtonEnabled;
  }
}
