/*
 * Holds the texts, colours and install URL for the app install step. Each field starts from a
 * built-in default and is overridden by the matching key in the optional "android" object of the
 * JSON passed in.
 */
package com.zalviria.sdk.checklist.appinstall

import android.graphics.Color
import com.zalviria.sdk.extensions.nullableString
import org.json.JSONException
import org.json.JSONObject

/**
 * A null JSON, or one without an "android" object, leaves every default in place and appUrl null.
 */
internal class CheckAppInstallModel @Throws(JSONException::class) constructor(json: JSONObject?) {
    var waitTitle: String = "Great!"
    var waitInfo: String = "Only a few more steps"
    var installTitle: String = "App install"
    var installInfo: String = "Please install the test app on your device, and come back after"
    var installHint: String = "You’ll be providing feedback for this app. Please return here once installed."
    var installButton: String = "Install App"
    var confrimInfo: String = "Have you installed the Acme app?"
    var confirmHint: String = "You’ll be providing feedback about the Acme app. Please make sure you have it installed on your device."
    var confirmButtonContinue: String = "Yes, continue"
    var confirmButtonCancel: String = "Not yet"
    /**
     * Colours are ARGB ints. waitTitleColor is applied to both wait-screen texts.
     */
    var waitTitleColor: Int = Color.DKGRAY
    var installInfoColor: Int = Color.DKGRAY
    var installHintColor: Int = Color.GRAY

    /**
     * A null URL makes CheckAppInstall.start finish the step immediately.
     */
    private var appUrl: String? = null
    fun getAppUrl(): String? {
        return appUrl
    }

    fun setAppUrl(appUrl: String?) {
        this.appUrl = appUrl
    }

    init {
        json?.let {
            // optJSONObject returns null when the key is missing or is not an object, so the
            // getJSONObject call below cannot throw for this key.
            if (json.optJSONObject("android") != null) {
                val configObject = json.getJSONObject("android")
                appUrl = configObject.nullableString("install_app_url")
                // The literal text "null" is treated the same as no URL.
                if (appUrl == "null") {
                    appUrl = null
                }

                val infoObject = configObject.optJSONObject("info_texts")
                if (infoObject != null) {
                    // Each optString falls back to the current default when the key is absent. For
                    // example, {"title":"Hi"} sets waitTitle to "Hi" and leaves waitInfo as "Only
                    // a few more steps".
                    waitTitle = infoObject.optString("title", waitTitle)
                    waitInfo = infoObject.optString("primary_text", waitInfo)
                }

                // These texts feed the install screen. The main text is read from the key
                // "primary_texts".
                val permissionsObject = configObject.optJSONObject("permission_texts")
                if (permissionsObject != null) {
                    installTitle = permissionsObject.optString("title", installTitle)
                    installInfo = permissionsObject.optString("primary_texts", installInfo)
                    installHint = permissionsObject.optString("secondary_text", installHint)
                    installButton = permissionsObject.optString("primary_button", installButton)
                }

                // These texts feed the confirmation screen. As above, the main text comes from
                // "primary_texts", and both button labels can be overridden.
                val validationObject = configObject.optJSONObject("validation_texts")
                if (validationObject != null) {
                    confrimInfo = validationObject.optString("primary_texts", confrimInfo)
                    confirmHint = validationObject.optString("secondary_text", confirmHint)
                    confirmButtonContinue = validationObject.optString("primary_button", confirmButtonContinue)
                    confirmButtonCancel = validationObject.optString("secondary_button", confirmButtonCancel)
                }
            }
        }
    }
}
