/*
 * Runs as a full-screen overlay added straight to the WindowManager. show() attaches the view and
 * starts tick, which redraws the ring and the clock text and then reposts itself every second on
 * the main-thread handler. remove() clears that handler, and every button uses remove() to detach
 * the view. When the count reaches zero, the content is swapped in place for the cancel layout
 * while the overlay stays attached. The cancel callback receives true when the user chose to quit
 * and false on timeout, and restartCount is called on resume.
 */
package com.zalviria.sdk.sdkless.views.inactivity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import com.zalviria.sdk.databinding.SdklessInactivityCancelPopupBinding
import com.zalviria.sdk.databinding.SdklessInactivityPopupBinding
import com.zalviria.sdk.sdkless.SDKLessPresentationManager
import org.json.JSONObject

private const val COUNTDOWN_SECONDS = 60

/**
 * Overlay shown over any app after a long inactivity during an SDK-less task. Continue brings the
 * task button back and restarts the inactivity count; abandon cancels the study by the user. When
 * the countdown ends the study is cancelled automatically and the cancel popup replaces this
 * content until it is closed.
 */
@SuppressLint("ViewConstructor")
internal class InactivityPopupView(
    context: Context,
    private val presentationManager: SDKLessPresentationManager,
    private val resources: JSONObject,
    private val onStudyCancelled: (Boolean) -> Unit,
    private val restartCount: () -> Unit
) : FrameLayout(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val handler = Handler(Looper.getMainLooper())
    private val binding = SdklessInactivityPopupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Counts down from COUNTDOWN_SECONDS and is decremented only inside tick.
     */
    private var secondsLeft = COUNTDOWN_SECONDS

    init {
        binding.sdklessInactivityPopupWarningText.text = resources.optString("txt_sdkless_inactivity_text",
            "Are you still there? Your study will be cancelled because of inactivity.")
        binding.sdklessInactivityPopupContinueButton.text = resources.optString("txt_sdkless_inactivity_pr_btn", "Continue Study")
        binding.sdklessInactivityPopupAbandonButton.text = resources.optString("txt_sdkless_inactivity_sec_btn", "Quit Study")

        binding.sdklessInactivityPopupContinueButton.setOnClickListener {
            // Detaching first also drops pending ticks, so the countdown cannot expire after the
            // user has chosen.
            remove()
            presentationManager.taskButton?.show()
            restartCount()
        }
        binding.sdklessInactivityPopupAbandonButton.setOnClickListener {
            remove()
            onStudyCancelled(true)
        }
    }

    fun show() {
        // An application overlay window is drawn over other apps, which needs the overlay
        // permission to have been granted beforehand.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            PixelFormat.TRANSLUCENT
        )
        windowManager.addView(this, layoutParams)
        tick()
    }

    private fun tick() {
        binding.sdklessInactivityPopupTimer.progress = secondsLeft.toFloat() / COUNTDOWN_SECONDS
        // Formats minutes and seconds: 60 shows 1:00 and 5 shows 0:05.
        binding.sdklessInactivityPopupTimerText.text = String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60)
        // The value is displayed before this check, so 0:00 appears and the cancel fires about 60
        // seconds after show().
        if (secondsLeft == 0) {
            cancelAutomatically()
        } else {
            secondsLeft--
            handler.postDelayed(::tick, 1000)
        }
    }

    private fun cancelAutomatically() {
        // The callback runs before the content swap, while this view is still attached.
        onStudyCancelled(false)
        removeAllViews()
        val cancelBinding = SdklessInactivityCancelPopupBinding.inflate(LayoutInflater.from(context), this, true)
        cancelBinding.sdklessInactivityCancelPopupText.text = resources.optString("txt_sdkless_inactivity_cancel_text",
            "Your study has been cancelled because of inactivity.")
        cancelBinding.sdklessInactivityCancelPopupButton.text = resources.optString("txt_sdkless_inactivity_cancel_btn", "OK")
        cancelBinding.sdklessInactivityCancelPopupButton.setOnClickListener { remove() }
        cancelBinding.sdklessInactivityCancelPopupCloseButton.setOnClickListener { remove() }
    }

    private fun remove() {
        handler.removeCallbacksAndMessages(null)
        // The guard lets remove() run on a view that was never added or is already detached, where
        // removeView would otherwise throw.
        if (isAttachedToWindow) windowManager.removeView(this)
    }
}
