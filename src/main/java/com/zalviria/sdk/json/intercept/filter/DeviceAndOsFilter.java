/*
 * Checks whether the running Android device may take part, using the allowed API levels and
 * operating-system labels held in the injected ValidModel. filter clears the message, runs the
 * device, API-level and OS checks in that order, and passes only when all three succeed. Each
 * failing check overwrites mMessage, so getMessage reports the last failure.
 */
package com.zalviria.sdk.json.intercept.filter;

import android.content.Context;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DeviceUtils;

import java.util.Set;

import javax.inject.Inject;

public class DeviceAndOsFilter implements IFilter {
	@Inject
	Context mContext;
	@Inject
	ValidModel mModelValid;
	@Inject
	DeviceUtils deviceUtils;
	@Inject
	Log log;
	/** Message **/
	private String mMessage;

	public DeviceAndOsFilter() {
		mMessage = "";
	}

	private boolean isOSEnabled(Set<String> validOperativeSystems) {
		boolean isOSEnabled = false;
		// Labels match case-insensitively: AndroidTablet only on a tablet, AndroidPhone only on a
		// non-tablet, and Android on any device; an empty set leaves the result false.
		for (String validOS : validOperativeSystems) {
			if (validOS.equalsIgnoreCase("AndroidTablet") && deviceUtils.isTablet()) {
				isOSEnabled = true;
				break;
			}
			if (validOS.equalsIgnoreCase("AndroidPhone") && !deviceUtils.isTablet()) {
				isOSEnabled = true;
				break;
			}
			if (validOS.equalsIgnoreCase("Android")) {
				isOSEnabled = true;
				break;
			}
		}
		if (!isOSEnabled) {
			mMessage = "The study is not enabled for ".concat(deviceUtils.isTablet() ? "Android Tablet" : "Android Phone");
		}

		return isOSEnabled;
	}

	private boolean isValidAndroidAPIVersion(Set<String> validAndroidVersions) {
		boolean isAndroidVersionValid = false;
		for (String apiVersion : validAndroidVersions) {
			// Each entry must parse as an integer or parseInt throws NumberFormatException; for
			// example {"33", "34"} passes only when SDK_INT is 33 or 34.
			if (Integer.parseInt(apiVersion) == android.os.Build.VERSION.SDK_INT) {
				isAndroidVersionValid = true;
				break;
			}
		}
		if (!isAndroidVersionValid) {
			mMessage = "Not supported Android API level " + android.os.Build.VERSION.SDK_INT;
		}
		return isAndroidVersionValid;
	}

	private boolean isValidDevice(Set<String> validDevices) {
		for (String validDevice : validDevices) {
			
		}

		return true;
	}

	@Override
	public boolean filter() {
		// Resetting first stops a message from a previous call surviving a passing run.
		mMessage = "";
		final Set<String> validDevices = mModelValid.getValidDevices();
		final Set<String> validAndroidAPIVersions = mModelValid.getValidAndroidAPIVersions();
		final Set<String> enabledOperativeSystems = mModelValid.getEnabledOperativeSystems();
		boolean isDeviceValid = isValidDevice(validDevices);
		boolean isAndroidAPIValid = isValidAndroidAPIVersion(validAndroidAPIVersions);
		// All three checks run without short-circuit, so if both the API and OS checks fail, the
		// OS message replaces the API one.
		boolean isOSValid = isOSEnabled(enabledOperativeSystems);
		return isDeviceValid && isAndroidAPIValid && isOSValid;
	}

	@Override
	public String getMessage() {
		return mMessage;
	}

	@Override
	public String getName() {
		return "DeviceAndOsFilter";
	}

	@Override
	public boolean mustSetCookie() {
		return true;
	}

}
