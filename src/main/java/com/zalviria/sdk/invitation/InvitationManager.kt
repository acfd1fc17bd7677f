/*
 * Handles an invitation that arrives as the data of the launching Intent. invitationStart turns
 * that data string into JSON through StudyUtils, reads the URL-decoded "wu" and "vl" values and
 * the integer "dt", and, when all required values are present, ends the current study and
 * initializes ZalviriaSDK with them. It then calls isApplicationRunning to decide whether to also
 * start ZalviriaActivity and the app's launch activity.
 */
package com.zalviria.sdk.invitation

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.utils.StudyUtils

import java.net.URLDecoder
import java.util.ArrayList

import org.json.JSONObject

class InvitationManager {
    /**
     * Returns true only when some task whose base activity belongs to this package holds more than
     * one activity; a matching task with a single activity, or no matching task, gives false.
     */
    private fun isApplicationRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.getRunningTasks(Integer.MAX_VALUE)
        val runningProcesses = ArrayList<ActivityManager.RunningTaskInfo>()
        for (i in procInfos.indices) {
            if (procInfos[i].baseActivity?.packageName == context.packageName) {
                runningProcesses.add(procInfos[i])
            }
        }
        if (runningProcesses.isNotEmpty()) {
            for (processInfo in runningProcesses) {
                if (processInfo.numActivities > 1) {
                    // Estamos minimizada
                    return true
                }
            }
        } else {
            // Estamos cerrada
            return false
        }

        return false
    }

    /**
     * Método que procesa los datos de entrada y arranca el proceso de recogida de datos.
     *
     * @param activity activity
     */
    fun invitationStart(activity: Activity) {
        if (activity.intent != null && activity.intent.data != null) {
            val solicitud = activity.intent.data.toString()

            if (solicitud != null) {
                try {
                    // Any parse or decode failure from here on lands in the catch below and is
                    // only logged.
                    val json = JSONObject(StudyUtils.convertDataRequestToJSON(solicitud))
                    val wu = URLDecoder.decode(json.optString("wu", ""), "UTF-8")
                    val vl = URLDecoder.decode(json.optString("vl", ""), "UTF-8")

                    val dt = json.optInt("dt", 0)
                    val jsonVL = StudyUtils.getJSONObject(vl)
                    val studyCode = StudyUtils.getStudyCode(jsonVL)
                    // Init needs a non-empty wu, a non-empty study code taken from vl, and a
                    // non-zero dt; a missing "dt" defaults to 0 and so skips init.
                    if (!wu.isNullOrEmpty() && !studyCode.isNullOrEmpty() && dt != 0) {
                        // The current study is ended before init starts a new one with these
                        // values.
                        ZalviriaSDK.finalizeStudy()
                        ZalviriaSDK.init(activity, studyCode, wu, dt, jsonVL)
                    }

                    // This check runs whether or not init was skipped.
                    if (!isApplicationRunning(activity)) {
                        activity.startActivity(Intent(activity, ZalviriaActivity::class.java))
                        activity.startActivity(activity.packageManager.getLaunchIntentForPackage(activity.packageName))
                    }
                } catch (e: Exception) {
                    Log.e("InvitationManager", "Error processing the invitation", e)
                }
            }
        }
    }
}
