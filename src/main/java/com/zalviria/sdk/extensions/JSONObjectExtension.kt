/*
 * Wraps JSONObject opt lookups so a missing or mismatched key gives null.
 */
package com.zalviria.sdk.extensions

import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
fun JSONObject.nullableJSONObject(key: String): JSONObject? {
	return optJSONObject(key)
}

@Suppress("unused")
fun JSONObject.nullableJSONArray(key: String): JSONArray? {
	return optJSONArray(key)
}

/**
 * Passing null as the fallback makes a missing key return null.
 */
@Suppress("unused")
fun JSONObject.nullableString(key: String): String? {
	return optString(key, null)
}
