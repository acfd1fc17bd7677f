/*
 * Decides whether a URL may be recorded, using allow and deny lists read from a recording
 * configuration. initialize must run first: it sets the flag and creates the three lists that
 * isUrlAllowed reads, and before that every URL is refused. Matching is a case-insensitive
 * substring test.
 */
package com.zalviria.sdk.record;

import com.zalviria.sdk.log.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockUrlCheckManager {

	private static final String LOG_TAG = "UZBlockUrlCheckManager";
	
	@Inject Provider<Log> log;
	
	/**
	 * Stays true unless "configurls" sets "https_allow" to non-zero, so without that object every
	 * HTTPS URL is refused.
	 */
	private boolean mustBlockSslUrls = true;
	private List<String> sslAllowedUrls;
	private List<String> blockedUrls;
	private List<String> allowedUrls;
	private boolean initialized = false;
	
	
	public void initialize(JSONObject recordingConfiguration) {

		// Set before the null check, so a null configuration still counts as initialized, with
		// empty lists.
		initialized = true;
		sslAllowedUrls = new ArrayList<String>();
		blockedUrls = new ArrayList<String>();
		allowedUrls = new ArrayList<String>();

		if (recordingConfiguration == null) 
			return;

		try {
			JSONObject configurationUrls = recordingConfiguration.optJSONObject("configurls");

			if (configurationUrls != null) {
				// Each getInt or getJSONArray throws on a missing key; entries added before the
				// throw stay, later lists stay empty.
				mustBlockSslUrls = (configurationUrls.getInt("https_allow") == 0);

				JSONArray sslAllowUrlsJsonArray = configurationUrls.getJSONArray("ssl_allow");
				for (int i = 0; i < sslAllowUrlsJsonArray.length(); i++)
					sslAllowedUrls.add(sslAllowUrlsJsonArray.getString(i));

				JSONArray urlsDeniedJsonArray = configurationUrls.getJSONArray("urls_denny");
				for (int i = 0; i < urlsDeniedJsonArray.length(); i++)
					blockedUrls.add(urlsDeniedJsonArray.getString(i));

				JSONArray urlsAllowJsonArray = configurationUrls.getJSONArray("urls_allow");
				for (int i = 0; i < urlsAllowJsonArray.length(); i++)
					allowedUrls.add(urlsAllowJsonArray.getString(i));
			}    

		} catch (JSONException e) {
			log.get().w(LOG_TAG, "L03E014", "Could not configure blocked/allowed URLs because JSON parsing failed: " + e.getMessage());
		}

	}


	public boolean isUrlAllowed(String url) {

		if (!initialized) {
			log.get().w(LOG_TAG, "L03E012", "VideoRecording blocked because BlockUrlCheckManager is not initialized. Please invoke 'initialize' before.");
			return false;
		}
		
		boolean allowed = true;
		
		// URLs containing this string skip every list check.
		if (url.contains("recorder-vendor.example")) {
			allowed = true; 
		} else {
		
			boolean isSecureURL = url.toLowerCase().startsWith("https://");
		
			// Allow/deny secure URLs 
			if (mustBlockSslUrls && isSecureURL) {
				// check secure-allowed list
				if (sslAllowedUrls 		== null 
				 || sslAllowedUrls.size() == 0 
				 || !existInArray(url, sslAllowedUrls)) {
					allowed = false;
				}
			}
			
			if (allowed) {
				
				// Allow/deny regular URLs
				if ((blockedUrls 		== null
				 || blockedUrls.size() 	== 0)
				 && (allowedUrls 		== null
				 || allowedUrls.size() 	== 0)) { 
					allowed = true;
				} else {
					// The deny list is checked first, so a URL in both lists is refused.
					if (existInArray(url, blockedUrls)) {
						allowed = false;
					} else {
						if (existInArray(url, allowedUrls)) {
							allowed =  true;
						} else {
							// Reached only when the deny list is non-empty, so an empty allow list
							// lets through anything not denied.
							if (allowedUrls == null || allowedUrls.size() <= 0) allowed = true; else allowed = false;
						}
					}
				}
			}
			
		}

		return allowed;
	}

	/**
	 * Stops at the first entry contained in the URL; a null or empty list gives false, which also
	 * keeps the do-while from reading an empty list.
	 */
	private boolean existInArray(String url, List<String> array) {
		boolean result = false;

		if (array != null && !array.isEmpty()) {
			url = url.toLowerCase();
			int i = 0;
			do {
				result = url.contains(array.get(i).toLowerCase()); 
				i++;
			} while(!result && i < array.size());
		}

		return result;
	}
}
