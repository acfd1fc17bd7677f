package com.zalviria.sdk.record.video;

/**
 * Supplies the application's current URL and view title for each packet.
 */
public interface VideoManagerCallback {
	/**
	 * Return if the current URL is allowed in order to take screen captures.
	 *
	 * @param theURL String containing the URL we want to check.
	 */
	boolean isAllowedUrl(String theURL);

	/**
	 * Return an String containing the current URL of the application.
	 */
	String getCurrentUrl();

	/**
	 * Title stored in each packet's VideoInfo.
	 */
	String getCurrentViewTitle();
}
