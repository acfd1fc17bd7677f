/*
 * Callback for showing and hiding a retry control and a loader.
 */
package com.zalviria.sdk.checklist.tutorial;

public interface IVideoViewCallback {

	public void showRetry();

	public void hideRetry();

	public void showLoader();

	public void hideLoader();

}
