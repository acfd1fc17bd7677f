/*
 * Carries one step's result through the session replay chain: the capture step fills only the
 * bitmap, the processing step only the key.
 */
package com.zalviria.sdk.observable;

import android.graphics.Bitmap;

public class SessionReplayObservableEmittingObject {

    private Bitmap mBitmap;
    private String mBitmapHashCode;

    public SessionReplayObservableEmittingObject(Bitmap mBitmap_, String mBitmapHashCode_){
        mBitmap = mBitmap_;
        mBitmapHashCode = mBitmapHashCode_;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getBitmapHashCode() {
        return mBitmapHashCode;
    }
}
