/*
 * Holds the texts and colours for the draw-over-apps check. Default texts are replaced from
 * obj.android.permission_texts, with the keys title, primary_text, secondary_text and
 * primary_button. A missing obj or nested object, or a missing key, keeps the default. The colours
 * are never read from JSON.
 */
package com.zalviria.sdk.checklist.drawoverapps

import org.json.JSONObject

/**
 * Model where all data related to the check is stored.
 */
internal class CheckDrawOverAppsModel constructor(obj: JSONObject?) {

    var title : String = "Display Apps"
        private set
    var description : String = "To receive task instructions, please turn on “allow display over other apps” in settings"
        private set
    var hint : String = "We’ll send you task instructions through notifications if you leave the app.\n\nNotifications will be deactivated once the study is over."
        private set
    var buttonText : String = "Continue"
        private set
    /**
     * The hex literal is a Long above Int range. toInt() keeps the low 32 bits, giving an opaque
     * ARGB colour int.
     */
    var descriptionColor = 0xFF444444.toInt()
    var hintColor = 0xFF888888.toInt()

    init {
        obj?.let {
            it.optJSONObject("android")?.let { jsonObj ->
                jsonObj.optJSONObject("permission_texts")?.let {
                    title = it.optString("title", title)
                    description = it.optString("primary_text", description)
                    hint = it.optString("secondary_text", hint)
                    buttonText = it.optString("primary_button", buttonText)
                }
            }
        }
    }
}
