/*
 * Receives the tag and bare message of every Log call, whatever the thresholds.
 */
package com.zalviria.sdk.log;

public interface LogEventCallback {
	public void onRegisterEventLog(String tag, String logEvent);
}
