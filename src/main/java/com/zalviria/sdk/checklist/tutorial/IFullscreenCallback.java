/*
 * Single-method callback carrying a fullscreen on/off flag, handed to VideoWidget.
 */
package com.zalviria.sdk.checklist.tutorial;

public interface IFullscreenCallback {
	public void toggleFullScreen(boolean fullScreen);
}
