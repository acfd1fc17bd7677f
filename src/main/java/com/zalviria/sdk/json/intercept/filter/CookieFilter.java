package com.zalviria.sdk.json.intercept.filter;

import android.content.Context;

import com.zalviria.sdk.json.intercept.valid.ValidModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.DateUtils;
import com.zalviria.sdk.utils.PersistenceUtils;

import javax.inject.Inject;

/**
 * Filter that blocks the study while any stored cookie expiry is still in the future. The save
 * methods below write those expiries as epoch seconds.
 */
public class CookieFilter implements IFilter {
	@Inject
	Context appContext;
	@Inject
	ValidModel mValidModel;
	@Inject
	DateUtils mDateUtils;
	@Inject
	Log log;
	/** Key names */
	private static final int DAYS_TO_SECONDS = 60 * 60 * 24;
	private static final int HOURS_TO_SECONDS = 60 * 60;
	private static final String UZ_COOKIE_PREFIX = "UZ_COOKIE";
	private String sMessage;
	/** Disable filter for testing */
	private boolean mIsDebug;

	/**
	 * Filter that checks and saves the cookies used in the sdk.
	 * 
	 * The session cookie is keyed by the study tag; the complete and
	 * incomplete cookies are keyed by the cookie name or the start code. Each
	 * cookie stores its expiration timestamp in seconds.
	 * 
	 * @param isDebug
	 *            true to disable the filter
	 */
	public CookieFilter(boolean isDebug) {
		this.mIsDebug = isDebug;
	}

	/**
	 * Checks run in order and stop at the first active cookie, whose name is then left in the
	 * message. Null keys are skipped.
	 */
	private boolean checkAllCookies() {

		// Define all cookies
		String sessionCookie = getSessionCookie(mValidModel);
		String completeCookie = getCompleteCookie(mValidModel);
		String starterCookie = getStarterCookie(mValidModel);
		String appCookie = getAppCookie();

		Long timeValue = PersistenceUtils.getValueLong(appContext, appCookie);
		boolean isValid = isValid(timeValue, appCookie);
		if (isValid && sessionCookie != null) {
			timeValue = PersistenceUtils.getValueLong(appContext, sessionCookie);
			isValid = isValid(timeValue, sessionCookie);
		}
		if (isValid && completeCookie != null) {
			timeValue = PersistenceUtils.getValueLong(appContext, completeCookie);
			isValid = isValid(timeValue, completeCookie);
		}
		if (isValid && starterCookie != null) {
			timeValue = PersistenceUtils.getValueLong(appContext, starterCookie);
			isValid = isValid(timeValue, starterCookie);
		}
		return isValid;
	}

	/**
	 * A stored 0 counts as no cookie. Otherwise the cookie ends only when now is strictly past it,
	 * so an expiry of 1000 still blocks at 1000.
	 */
	private boolean isValid(Long timeValue, String cookie) {
		if (isDebug()) {
			return true;
		}
		if (timeValue == 0) {
			return true;
		}

		boolean isValid = (mDateUtils.currentTimestampSeconds() - timeValue) > 0L;
		if (!isValid) {
			sMessage = cookie + " already set.";
		}
		return isValid;
	}

	/**
	 * Check that no stored cookie is still active.
	 */
	@Override
	public boolean filter() {
		// Debug mode passes without reading storage.
		return isDebug() ? true : checkAllCookies();
	}

	public String getAppCookie() {
		return UZ_COOKIE_PREFIX;
	}

	/**
	 * The cookie is UZ_COOKIE_ + cookieName, or UZ_COOKIE_<startCode>_COMPLETE
	 * when there is no cookie name.
	 */
	public String getCompleteCookie(ValidModel validModel) {
		if (validModel == null || validModel.getStartCode() == null) {
			return null;
		} else {
			String cookieName = validModel.getCookieName();
			// An empty name counts as absent. With a name set, this key equals the starter
			// cookie's key, so both share one stored expiry.
			if (cookieName != null && !cookieName.equalsIgnoreCase("")) {
				return (UZ_COOKIE_PREFIX + "_" + cookieName);
			} else {
				return UZ_COOKIE_PREFIX + "_" + validModel.getStartCode() + "_COMPLETE";
			}
		}
	}

	@Override
	public String getMessage() {
		return sMessage;
	}

	@Override
	public String getName() {
		return "CookieFilter";
	}

	/**
	 * Get the cookie that save the session, the cookie has the field studyTag
	 * as key 
	 */
	public String getSessionCookie(ValidModel validModel) {
		if (validModel == null) {
			return null;
		} else {

			return UZ_COOKIE_PREFIX + "_" + validModel.getStudyTag();
		}
	}

	/**
	 * The cookie is UZ_COOKIE_ + cookieName, or UZ_COOKIE_<startCode>_INCOMPLETE
	 * when there is no cookie name.
	 */
	public String getStarterCookie(ValidModel validModel) {
		if (validModel == null || validModel.getStartCode() == null) {
			return null;
		} else {
			String cookieName = validModel.getCookieName();
			if (cookieName != null && !cookieName.equalsIgnoreCase("")) {
				return (UZ_COOKIE_PREFIX + "_" + cookieName);
			} else {
				return UZ_COOKIE_PREFIX + "_" + validModel.getStartCode() + "_INCOMPLETE";
			}
		}
	}

	public boolean isDebug() {
		return mIsDebug;
	}

	/**
	 * Save the session cookie with an expiration in days; without expiration
	 * days the hourly session cookie then replaces it.
	 */
	public void saveAppCookie() {
		final String sessionCookie = getSessionCookie(mValidModel);
		long timestampExpiration = mDateUtils.currentTimestampSeconds();
		int expirationCookie = mValidModel.getExpiraCookie();
		// Days become seconds in int arithmetic, which stays exact only up to 24855 days. For
		// example, 3 days adds 259200.
		timestampExpiration += (DAYS_TO_SECONDS * expirationCookie);
		saveCookie(appContext, sessionCookie, timestampExpiration);
		if (expirationCookie == 0) {
			saveCookieSession();
		}
	}

	/**
	 * Creates a persistence cookie
	 * 
	 * @param context
	 * @param cookie
	 *            cookie name
	 * @param val1
	 *            Expiration time
	 */
	public void saveCookie(Context context, String cookie, long val1) {
		log.d("UZCookieSaveHours", "cookie: " + cookie);
		PersistenceUtils.storeValue(context, cookie, val1);
	}

	/**
	 * Save the cookie used for check the completed study
	 */
	public void saveCookieForComplete() {
		ValidModel validModel = mValidModel;
		String cookieFill = getCompleteCookie(validModel);
		if (cookieFill != null) {
			// For example, 30 days stores now plus 2592000. Without a start code nothing is saved.
			long timestamp = DAYS_TO_SECONDS * validModel.getExpirationTimeForParticipant();
			timestamp += mDateUtils.currentTimestampSeconds();
			saveCookie(appContext, cookieFill, timestamp);
		}
	}

	/**
	 * Save the session cookie, which expires after the session hours.
	 */
	public void saveCookieSession() {
		ValidModel validModel = mValidModel;
		String cookieFill = getSessionCookie(validModel);
		// Zero or negative session hours store nothing. For example, 2 hours stores now plus 7200.
		if (validModel.getCookieSession() > 0) {
			long timestamp = mDateUtils.currentTimestampSeconds();
			timestamp += (HOURS_TO_SECONDS * validModel.getCookieSession());
			saveCookie(appContext, cookieFill, timestamp);
		}
	}

	/**
	 * Save the cookie used for check the incompleted studies
	 */
	public void saveStartedCookie() {
		final String cookieIncomplete = getStarterCookie(mValidModel);
		if (cookieIncomplete != null) {
			// With a cookie name set, this writes the same key as the complete cookie, so the
			// later save holds the expiry.
			long timestamp = DAYS_TO_SECONDS * mValidModel.getExpirationTimeForParticipant();
			timestamp += mDateUtils.currentTimestampSeconds();
			saveCookie(appContext, cookieIncomplete, timestamp);
		}
	}

	@Override
	public boolean mustSetCookie() {
		return false;
	}

}
