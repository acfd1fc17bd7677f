/*
 * Passes only when the injected ValidModel reports the profile as enabled, leaving "Profile not
 * enabled" as its message otherwise; mustSetCookie returns true.
 */
package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;

import javax.inject.Inject;

public class EnableFilter implements IFilter {
	@Inject
	ValidModel mModelValid;
	@Inject
	Log log;
	/** Message **/
	private String mMessage;

	public EnableFilter() {
		mMessage = "";
	}

	@Override
	public boolean filter() {
		// The message is cleared on each call and set only on failure.
		mMessage = "";
		if (!mModelValid.isEnabled()) {
			mMessage = "Profile not enabled";
		}
		// The result is read from the model again rather than from mMessage, so both reflect the
		// same isEnabled answer.
		return mModelValid.isEnabled();
	}

	@Override
	public String getMessage() {
		return mMessage;
	}

	@Override
	public String getName() {
		return "EnableFilter";
	}

	@Override
	public boolean mustSetCookie() {
		return true;
	}

}
