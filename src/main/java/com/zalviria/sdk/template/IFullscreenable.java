/*
 * Callbacks for a view that follows partial and full-screen size transitions.
 */
package com.zalviria.sdk.template;

public interface IFullscreenable {
    void onPartialSizeChange(int percentage, int trueWidth, float scaleFactor);

    void onFullScreenStart(boolean isFullScreen);

    void onFullScreenEnd(boolean isFullScreen);
}
