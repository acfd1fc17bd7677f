/*
 * Runs three repeating timers on the main looper while a study task is active: a think-out-loud
 * check every 30 seconds, a task reminder bubble every 300 seconds, and an inactivity deadline
 * 1800 seconds out that opens a cancellation popup. start cancels everything pending before
 * scheduling, so repeated calls never stack loops, and stop clears all callbacks and the deadline.
 * The popup receives startInactivityCount so it can rearm the deadline.
 */
package com.zalviria.sdk.sdkless

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.screenRecorder.ScreenRecorderManager
import com.zalviria.sdk.sdkless.views.floatingtask.bubble.TOLBubbleView
import com.zalviria.sdk.sdkless.views.floatingtask.bubble.TaskReminderBubbleView
import com.zalviria.sdk.sdkless.views.inactivity.InactivityPopupView
import java.time.Instant
import org.json.JSONObject

internal class InactivityMonitor(
        private val context: Context,
        private val presentationManager: SDKLessPresentationManager,
        private val resources: JSONObject,
        private val log: Log,
        private val screenRecorder: ScreenRecorderManager,
        private val onStudyCancelled: (Boolean) -> Unit
) {
    /**
     * Intervals are in seconds and multiplied by 1000 for postDelayed, so 30 becomes a 30000 ms
     * delay.
     */
    private val TOL_CHECK_INTERVAL = 30
    private val TOL_MESSAGE_DURATION = 4
    private val TASK_REMINDER_INTERVAL = 300
    private val INACTIVITY_WARNING_INTERVAL = 1800

    private val handler = Handler(Looper.getMainLooper())
    private var inactivityTimeout: Instant? = null
    private var screenOffTime: Instant? = null
    /**
     * Held as one instance so removeCallbacks can cancel exactly this pending alert.
     */
    private val alertInactiveUserRunnable = Runnable { alertInactiveUser() }

    private fun checkThinkOutLoud() {
        // A bubble is shown only when the recorder's amplitude reading is below 0.1, but the loop
        // reschedules itself either way.
        if (screenRecorder.getVolumeAmplitude() < 0.1) {
            presentationManager.showBubbleView(TOLBubbleView(context, resources.optString("txt_sdkless_android_task_description_remember_tol", "Remember to think out loud")))
            handler.postDelayed({ presentationManager.hideBubbleView(true) }, (TOL_MESSAGE_DURATION * 1000).toLong())
        }

        handler.postDelayed(this::checkThinkOutLoud, (TOL_CHECK_INTERVAL * 1000).toLong())
    }

    private fun remindAboutTask() {
        presentationManager.showBubbleView(TaskReminderBubbleView(context, resources.optString("txt_sdkless_floating_button_message_remember_done", "Tap here when you’re done with the task")))
        handler.postDelayed({ presentationManager.hideBubbleView(true) }, (TOL_MESSAGE_DURATION * 1000).toLong())
        handler.postDelayed(this::remindAboutTask, (TASK_REMINDER_INTERVAL * 1000).toLong())
    }

    private fun startInactivityCount() {
        handler.postDelayed(alertInactiveUserRunnable, (INACTIVITY_WARNING_INTERVAL * 1000).toLong())
        // The deadline is also kept as a wall-clock Instant so checkInactivityTimeout can detect
        // it after the screen was off.
        inactivityTimeout = Instant.now().plusSeconds(INACTIVITY_WARNING_INTERVAL.toLong())
    }

    private fun alertInactiveUser() {
        // Cleared first because checkInactivityTimeout can also reach this while the delayed alert
        // is still pending, which would otherwise open a second popup.
        handler.removeCallbacks(alertInactiveUserRunnable)
        inactivityTimeout = null
        log.i("TaskSDKLessState", "L16E009", "Automatic cancellation warning has been show")
        presentationManager.taskButton?.hide()

        InactivityPopupView(context, presentationManager, resources, onStudyCancelled, ::startInactivityCount).show()
    }

    fun checkInactivityTimeout() {
        val inactivityTimeout = inactivityTimeout
        inactivityTimeout?.let {
            val screenOffTime = screenOffTime
            // Handler delays count uptime, which stops during deep sleep, so the posted alert can
            // run late; this fires it when the screen went off before the deadline and the
            // deadline has now passed.
            if (screenOffTime?.isBefore(it) == true && inactivityTimeout.isBefore(Instant.now())) {
                alertInactiveUser()
            }
        }
    }

    fun setScreenOffTime() {
        screenOffTime = Instant.now()
    }

    fun start() {
        stop()
        handler.postDelayed(this::checkThinkOutLoud, (TOL_CHECK_INTERVAL * 1000).toLong())
        handler.postDelayed(this::remindAboutTask, (TASK_REMINDER_INTERVAL * 1000).toLong())
        startInactivityCount()
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        inactivityTimeout = null
    }
}
