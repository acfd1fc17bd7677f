/*
 * Carries one tracking event as touch point, three tags, timestamp, user and task codes, location,
 * title, orientation and screen size, all mutable. The export methods turn it into a JSON object
 * with short keys or into a ClickJSEventModel, and getGesture reads the gesture back from the
 * tags.
 */
package com.zalviria.sdk.tracking

import org.json.JSONException
import org.json.JSONObject

/**
 * Tracking event model.
 */
class EventModel(
        var xTouch: Int = 0,
        var yTouch: Int = 0,
        var tag1: String = "",
        var tag2: String = "",
        var tag3: String = "",
        var timeStamp: String = "",
        var userCode: String = "",
        var taskCode: String = "",
        var location: String = "",
        var title: String = "",
        var orientation: Int = 0,
        var screenWidth: Int = 0,
        var screenHeight: Int = 0
) {
    private fun eventType():String {
        // Only a UZ/TOUCH/END event is marked "gesture", and every other event gets an empty type.
        return if (tag1 == "UZ" && tag2 == "TOUCH" && tag3 == "END") "gesture" else ""
    }

    private fun exportTrack():String {
        // UZ events get no track, while any other gets, for example, "A - B - C" from tags A, B
        // and C.
        return if (tag1 != "UZ") "${tag1} - ${tag2} - ${tag3}" else ""
    }

    fun exportDataAsClickJSEventModel():ClickJSEventModel {
        var model =  ClickJSEventModel(currentUrl = location,
                eventType = eventType(),
                title = title,
                track = exportTrack()
        )
        return model
    }

    fun exportDataAsJsonObjectEvent(): JSONObject {
        val eventJSON = JSONObject()
        try {
            eventJSON.put("uc", userCode)
            eventJSON.put("ct", taskCode)
            eventJSON.put("lt", location)
            eventJSON.put("tl", title)
            eventJSON.put("kw", "")
            eventJSON.put("tx", "${xTouch}")
            eventJSON.put("ty", "${yTouch}")
            // Orientation is stored as a number, while touch and screen values are stored as
            // strings.
            eventJSON.put("or", orientation)
            eventJSON.put("sw", "${screenWidth}")
            eventJSON.put("sh", "${screenHeight}")
            eventJSON.put("vt", "")
            eventJSON.put("vn", location)
            eventJSON.put("t1", tag1)
            eventJSON.put("t2", tag2)
            eventJSON.put("t3", tag3)
            eventJSON.put("ts", timeStamp)
            eventJSON.put("pt", "150")
        } catch (e: JSONException) {
        }

        return eventJSON
    }

    fun getGesture(): Gesture {
        return if (tag1 == "UZ" && tag2 == "GESTURE")
            Gesture.fromString(tag3)
        else
            Gesture.UNKNOWN
    }
}
