/*
 * Holds one click or script event as URL, location, event type, title and track strings, filled
 * either field by field or from a JSON object.
 */
package com.zalviria.sdk.tracking

import org.json.JSONObject

class ClickJSEventModel(var currentUrl: String = "",
                        var currentLocation: String = "",
                        var eventType: String = "",
                        var title: String = "",
                        var track: String = "",
                        var rawJSONObject: JSONObject? = null
) {

    constructor(json: JSONObject) : this(rawJSONObject = json){
        // A missing "lc" object leaves both location and URL as empty strings, and every other
        // absent key also yields an empty string.
        val locDictionary = json.optJSONObject("lc")

        var locationValue = locDictionary?.optString("tp", "") ?: ""
        this.currentLocation = locationValue

        var urlValue = locDictionary?.optString("sf", "") ?: ""
        this.currentUrl = urlValue

        var eventTypeValue = json.optString("evt", "")
        this.eventType = eventTypeValue

        var titleValue = json.optString("ti", "")
        this.title = titleValue

        var trackValue = json.optString("track", "")
        this.track = trackValue
    }
}
