/*
 * Lets a JSONArray be looped with for-in and read as nullable objects or arrays.
 */
package com.zalviria.sdk.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * Walks indices 0 until length() lazily, calling get for each element.
 */
@Suppress("unused")
operator fun JSONArray.iterator(): Iterator<Any> = (0 until length()).asSequence().map { get(it) }.iterator()

@Suppress("unused")
fun JSONArray.nullableJSONObject(index: Int): JSONObject? {
    return optJSONObject(index)
}

@Suppress("unused")
fun JSONArray.nullableJSONArray(index: Int): JSONArray? {
    return optJSONArray(index)
}
