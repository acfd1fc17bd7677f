package com.zalviria.sdk.developer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zalviria.sdk.networking.Networking
import java.net.URI
import java.util.regex.Pattern

internal object Config {
    const val SKIP_PRE_STUDY_CHECKLIST = false
    const val DISABLE_FILTERS = false

    // a test config to start a study from this url
    @JvmField
    val STUDY_URL: String? = null

    internal fun openBrowser(activityContext: Activity, urlToOpen: String, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen))
        // The original study URL travels with the intent as "qrUrl", even when another URL is
        // opened.
        intent.putExtra("qrUrl", url);
        activityContext.startActivity(intent)
        // The calling activity closes right after handing off to the browser.
        activityContext.finish()
    }
    
    fun loadStudy(activityContext: Activity) {
        // Only usable when STUDY_URL is set.
        val url = URI(STUDY_URL)
        // do a request to the url to get custom data
        Networking().loadGetAsync(url, false, object: Networking.ICallback {
            override fun fail(statusCode: Int, exception: Exception?) {
                Log.e("DeveloperConfig", "load study from ${STUDY_URL} failed: ${statusCode} exception: ${exception}")
            }
    
            override fun ok(result: Networking.Result) {
                // finds custom properties in the html response, e.g. 'key: "value"'
                // and uses the corresponding values, if available
                val regex = Pattern.compile("sdk_start_url\\s*:\\s*\"([^\"]*)\"")
                // With no match in the response, the study URL itself is opened.
                var urlToOpen = STUDY_URL!!
                val matcher = regex.matcher(result.response)
                // If several matches exist, the last one wins.
                while (matcher.find()) {
                    if (matcher.groupCount() == 1) {
                        urlToOpen = matcher.group(1)
                    }
                }
                openBrowser(activityContext, urlToOpen, STUDY_URL)
            }
        })
    }
}
