/*
 * Fails the device when the screen size reported by DeviceUtils is below the model's minimum width
 * or height, keeping the reason in mMessage, and reports that a cookie must be set.
 */
package com.zalviria.sdk.json.intercept.filter;

import android.content.Context;
import android.graphics.Rect;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;

import javax.inject.Inject;

public class ScreenFilter implements IFilter {

  @Inject
  Context mContext;
  @Inject
  ValidModel mModelValid;
  @Inject
  DeviceUtils deviceUtils;
  @Inject
  Log log;

  private String mMessage = "";

  @Override
  public boolean filter() {
    mMessage = "";
    Rect screenSize = deviceUtils.getDeviceScreenSize();

    // Width is tested first, so a screen short on both reports only width. The test is strict, so
    // a width of 800 against a minimum of 800 passes.
    if (screenSize.width() < mModelValid.getMinWidth()) {
      mMessage = "Not enough width (" + screenSize.width() + "). Minimum is " + mModelValid.getMinWidth();
      return false;
    }

    if (screenSize.height() < mModelValid.getMinHeight()) {
      mMessage = "Not enough height (" + screenSize.height() + "). Minimum is " + mModelValid.getMinHeight();
      return false;
    }

    return true;
  }

  @Override
  public String getMessage() {
    return mMessage;
  }

  @Override
  public String getName() {
    return "ScreenFilter";
  }

  @Override
  public boolean mustSetCookie() {
    return true;
  }
}
