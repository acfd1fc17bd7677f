/*
 * Holds one study's configuration as parsed from a JSON object: cookie lifetimes, IP rules, the
 * enabled state, device and OS allow-lists, minimum screen size, server URLs and when to show the
 * intercept. parseJSON fills the fields in one pass and sets mValid only when every required key
 * has been read. ValidManager checks isValid and isEnabled before it runs its filters. The study
 * tag that builds the request URL and the welcome URL come from setters instead.
 */
package com.zalviria.sdk.json.intercept.valid;

import com.zalviria.sdk.BuildConfig;
import com.zalviria.sdk.urls.DataCenters;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidModel {

	private final String LOGTAG = "IntercepJsonModel";

	private String mEnvironmentPrefix;
	private int mExpiraCookie;
	private int mCookieParticipantExp;
	private int mCookieSessionHours;
	/**
	 * Read from cps, and mCookieParticipantComplete below is read from cpc, both as 0/1 integers.
	 */
	private boolean mCookieParticipantStarted;
	private boolean mCookieParticipantComplete;
	private String mCookieName;
	private String mRestrictionIPs;
	private String mAllowIPs;
	private int mTiEach;
	private int mTiOne;
	private boolean mValid;
	private boolean mEnabled;
	private boolean mShowInterceptOnStart;
	private boolean mShowInterceptOnEnd;
	/**
	 * Filled from the intercept object's c array; null until a parse reaches that key.
	 */
	private Set<String> mShowInterceptOnControllers;
	private Set<String> mEnabledOperativeSystems;
	private Set<String> mValidDevices;
	private Set<String> mValidAndroidAPIVersions;
	private String mWelcomeUrl;
	private long mLaunchDate;
	private String mStudyCode;
	private String mStudyTag;
	private String mStartCode;
	private String mUrlServerHost;
	private String mUrlLogEndpoint;
	private String mVideoManagerEndpoint;
	/**
	 * Read with getLong from delay, so a fractional or missing value makes the parse fail.
	 */
	private long mDelay;
	private int mMinWidth;
	private int mMinHeight;
	private String mStudyUniqueId;
	private boolean mAutoAcceptIntercept;
	private String mTypeStudy;

	// /////////////////////////
	// Getters / Setters //////
	// /////////////////////////

	public String getAllowIPs() {
		return mAllowIPs;
	}

	public int getCookieSession() {
		return mCookieSessionHours;
	}
	
	public long getDelay() {
		return mDelay;
	}

	public Set<String> getEnabledOperativeSystems() {
		return mEnabledOperativeSystems;
	}
	
	/**
	 * Null and empty both come back as an empty string.
	 */
	public String getEnvironmentPrefix() {
		if( mEnvironmentPrefix == null || mEnvironmentPrefix.isEmpty() ) {
			return "";
		} else {
			return mEnvironmentPrefix;
		}
	}

	public int getExpiraCookie() {
		return mExpiraCookie;
	}

	public int getExpirationTimeForParticipant() {
		return mCookieParticipantExp;
	}

	public long getLaunchDate() {
		return mLaunchDate;
	}

	public int getMinHeight() {
		return mMinHeight;
	}

	public int getMinWidth() {
		return mMinWidth;
	}

	public String getRestrictionIPs() {
		return mRestrictionIPs;
	}
	
	public String getStartCode(){
		return mStartCode;
	}

	public String getStudyCode() {
		return mStudyCode;
	}
	
	/**
	 * Never returns null, so a URL built before any tag was set gets an empty tag.
	 */
	public String getStudyTag() {
		if( mStudyTag != null ) {
			return mStudyTag;
		} else {
			return "";
		}
	}

	public int getTiEach() {
		return mTiEach;
	}

	public int getTiOne() {
		return mTiOne;
	}

	public String getTypeStudy() {
		return mTypeStudy;
	}
	
	public String getUrlLogEndpoint() {
		return mUrlLogEndpoint;
	}
	
	public String getUrlServerHost() {
		return mUrlServerHost;
	}

	public Set<String> getValidAndroidAPIVersions() {

		return mValidAndroidAPIVersions;
	}

	public Set<String> getValidDevices() {

		return mValidDevices;
	}

	public String getVideoManagerEndpoint() {
		return mVideoManagerEndpoint;
	}
	
	public String getWelcomeUrl() {
		return mWelcomeUrl;
	}

	/**
	 * Exact, case-sensitive match against the c array entries. It needs a parse that reached that
	 * array, because the set is null before then.
	 */
	public boolean interceptOnController(String controller) {
		return mShowInterceptOnControllers.contains(controller);
	}

	public boolean interceptOnEnd() {

		return mShowInterceptOnEnd;
	}
	
	public boolean interceptOnStart() {
		return mShowInterceptOnStart;
	}

	public boolean isAutoAcceptIntercept() {
		return mAutoAcceptIntercept;
	}
	
	public boolean isCookieComplete() {
		return mCookieParticipantComplete;
	}

	public boolean isCookieStarted() {
		
		return mCookieParticipantStarted;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public boolean isValid() {
		return mValid;
	}

	/**
	 * Sets mValid to false first, so a null or key-less object, or any missing or mistyped
	 * required key, leaves it false. Fields assigned before the key that throws keep their new
	 * values, which means a failed parse can leave old and new data mixed.
	 */
	public void parseJSON(JSONObject jsonStudy) {

		mValid = false;

		if ((jsonStudy != null && jsonStudy.keys().hasNext())) {

			try {

				mExpiraCookie = jsonStudy.getInt("exp_time");
				mCookieName = jsonStudy.optString("cn", "");
				// Flags are integers compared with 1, so 0, 2 or -1 all mean false.
				mCookieParticipantComplete = ( jsonStudy.getInt("cpc") == 1 );
				// Optional keys have fallbacks: cn becomes empty, cp_exp becomes 1835, and
				// videoManagerEndPoint and environmentPrefix become empty strings.
				mCookieParticipantExp = jsonStudy.optInt("cp_exp", 1835);
				mCookieParticipantStarted = ( jsonStudy.getInt("cps") == 1 );
				mCookieSessionHours = jsonStudy.getInt("csh");
				mTiEach = jsonStudy.getInt("ti_each");
				mTiOne = jsonStudy.getInt("ti_one");
				mRestrictionIPs = jsonStudy.getString("rest_ip");
				mAllowIPs = jsonStudy.getString("allow_ip");
				mStartCode = jsonStudy.getString("start_code");
				mEnabled = ( jsonStudy.getInt("e") == 1 );
				mAutoAcceptIntercept = ( jsonStudy.getInt("hwi") == 1 );
				mLaunchDate = jsonStudy.getLong("ld");
				mStudyCode = jsonStudy.getString("cs");
				mTypeStudy = jsonStudy.getString("tstudy");
				mDelay = jsonStudy.getLong("delay");
				mStudyUniqueId = jsonStudy.getString("suid");
				mUrlServerHost = jsonStudy.getString("srv");
				// The log endpoint is not read from the JSON: log_url of /zalviria.properties, else fixed.
				String logUrl = DataCenters.setting("log_url");
				mUrlLogEndpoint = logUrl != null ? logUrl : BuildConfig.DATA_DOG_URL;
				mVideoManagerEndpoint = jsonStudy.optString("videoManagerEndPoint");
				mEnvironmentPrefix = jsonStudy.optString("environmentPrefix", "");
				
				// Covers a setting or constant that is null or empty; the fixed host is used then.
				if( mUrlLogEndpoint == null || mUrlLogEndpoint.isEmpty() ) {
					mUrlLogEndpoint = "https://reporting-host.example/reporting/index.php";
				}
				
				// Control GLOBAL variables
				mEnabledOperativeSystems = getStringSetFromJSONArray(jsonStudy.getJSONArray("e_os"));
				// e_os, v_dev and v_android must each be a JSON array, and a missing one stops the
				// parse before mValid is set.
				mValidDevices = getStringSetFromJSONArray(jsonStudy.getJSONArray("v_dev"));
				mValidAndroidAPIVersions = getStringSetFromJSONArray(jsonStudy.getJSONArray("v_android"));

				// Control min screen resolution
				mMinHeight = jsonStudy.getInt("min_h");
				// Both minimums are required integers, read just before the intercept block.
				mMinWidth = jsonStudy.getInt("min_w");

				// The nested intercept object has its own e key, separate from the top-level
				// enabled flag.
				JSONObject jsonValid = jsonStudy.getJSONObject("intercept");

				mShowInterceptOnStart = ( jsonValid.getInt("s") == 1 );
				mShowInterceptOnEnd = ( jsonValid.getInt("e") == 1 );
				mShowInterceptOnControllers = getStringSetFromJSONArray(jsonValid.getJSONArray("c"));

				// Reached only after every required key above has been read.
				mValid = true;

			} catch (Exception e) {
			}
		}
	}

	/**
	 * Duplicates collapse and order is lost. Entries that getString rejects are skipped rather
	 * than failing the parse.
	 */
	private Set<String> getStringSetFromJSONArray(JSONArray jsonArray)  {
		
		HashSet<String> ret = new HashSet<String>();
		
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				ret.add(jsonArray.getString(i));
			} catch (JSONException e) {
			}
		}
		
		return ret;
		
	}

	public void setStudyTag(String studyTag) {
		mStudyTag = studyTag;
	}

	/**
	 * Lets callers override the parse result; ValidManager.applyFilters rejects the study whenever
	 * this is false.
	 */
	public void setValid(boolean valid) {

		mValid = valid;
	}

	public void setWelcomeUrl(String welcomeUrl) {

		this.mWelcomeUrl = welcomeUrl;
	}
	
	/**
	 * A later parse that reaches environmentPrefix overwrites this value with the JSON's value or
	 * an empty string.
	 */
	public void setmEnvironmentPrefix(String environmentPrefix) {
		
		this.mEnvironmentPrefix = environmentPrefix;
	}

	/**
	 * Null becomes empty, the same as the cn fallback in parseJSON.
	 */
	public String getCookieName() {
		return mCookieName == null ? "" : mCookieName;
	}
}
