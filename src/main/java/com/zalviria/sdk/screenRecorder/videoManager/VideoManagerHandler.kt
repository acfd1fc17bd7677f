/*
 * Marshals screen-recording commands onto the looper this Handler was created on, so
 * VideoManagerThread does its recording work on one thread, in the order the calls were made. Each
 * command method posts a message whose what code names the action; for three commands, obj also
 * carries the argument. handleMessage later unpacks each message and calls the matching method on
 * the thread object, while query methods such as isRecording skip the queue and read the thread
 * object directly.
 */
package com.zalviria.sdk.screenRecorder.videoManager

import android.os.Handler
import android.os.Message
import android.util.Size
import android.view.MotionEvent
import android.view.Surface

/**
 * The no-argument Handler constructor binds to the looper of the constructing thread, so queued
 * commands run on whichever thread builds this object.
 */
class VideoManagerHandler constructor(private val mThread: VideoManagerThread) : Handler() {
    
    /**
     * Message codes; each value is dispatched by one branch of handleMessage.
     */
    companion object {
        private const val TAG = "VideoManagerHandler"
        private const val MSG_START_RECORDING = 0
        private const val MSG_START_RECORDING_WITH_MIC = 1
        private const val MSG_START_RECORDING_WITH_CAMERA = 2
        private const val MSG_START_RECORDING_WITH_CAMERA_AND_MIC = 3
        private const val MSG_PAUSE_CAPTURE = 4
        private const val MSG_STOP_CAPTURE = 5
        private const val MSG_EVENT_RECEIVED = 6
        private const val MSG_ADD_CAMERA_SURFACE = 7
        private const val MSG_BLOCK_SCREEN_RECORDING = 8
    }

    fun startRecording() {
        sendMessage(obtainMessage(MSG_START_RECORDING))
    }

    fun startRecordingWithMic() {
        sendMessage(obtainMessage(MSG_START_RECORDING_WITH_MIC))
    }

    fun startRecordingWithCamera() {
        sendMessage(obtainMessage(MSG_START_RECORDING_WITH_CAMERA))
    }

    fun startRecordingWithCameraAndMic() {
        sendMessage(obtainMessage(MSG_START_RECORDING_WITH_CAMERA_AND_MIC))
    }

    fun pauseCapture() {
        sendMessage(obtainMessage(MSG_PAUSE_CAPTURE))
    }

    fun stopCapture() {
        sendMessage(obtainMessage(MSG_STOP_CAPTURE))
    }

    fun blockScreenRecording(block: Boolean) {
        synchronized(this) {
            val msg = Message()
            msg.obj = block
            msg.what = MSG_BLOCK_SCREEN_RECORDING
            sendMessage(msg)
        }
    }

    fun addCameraSurface(surface: Surface) {
        synchronized(this) {
            val msg = Message()
            msg.obj = surface
            msg.what = MSG_ADD_CAMERA_SURFACE
            sendMessage(msg)
        }
    }

    /**
     * Unlike the commands, this getter and the next three run at once on the caller's thread and
     * are not ordered behind queued messages, so they can report state from before a pending start
     * or stop is handled.
     */
    fun getVolumeAmplitude(): Double {
        return mThread.getVolumeAmplitude()
    }

    fun getCameraPreviewSize(): Size? {
        return mThread.getCameraPreviewSize()
    }

    fun isRecording(): Boolean {
        return mThread.isRecording()
    }

    fun getStatus(): VideoManagerThread.Companion.VideoManagerStatus? {
        return mThread.status
    }

    fun motionEventReceived(event: MotionEvent) {
        synchronized(this) {
            val msg = Message()
            // A copy is queued because the caller's event may be recycled once its dispatch
            // returns; handleMessage recycles the copy after use.
            msg.obj = MotionEvent.obtain(event)
            msg.what = MSG_EVENT_RECEIVED
            sendMessage(msg)
        }
    }

    /**
     * Any exception, including the one thrown for an unknown code, is caught and only printed, so
     * a failing command does not stop later messages from being handled.
     */
    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                MSG_START_RECORDING -> mThread.startRecording()
                MSG_START_RECORDING_WITH_MIC -> mThread.startRecordingWithMic()
                MSG_START_RECORDING_WITH_CAMERA -> mThread.startRecordingWithCamera()
                MSG_START_RECORDING_WITH_CAMERA_AND_MIC -> mThread.startRecordingWithCameraAndMic()
                MSG_PAUSE_CAPTURE -> mThread.pauseCapture()
                MSG_STOP_CAPTURE -> mThread.stopCapture()
                MSG_BLOCK_SCREEN_RECORDING -> {
                    val value: Boolean = msg.obj as Boolean
                    mThread.blockScreenRecording(value)
                }
                MSG_ADD_CAMERA_SURFACE -> {
                    val surface: Surface = msg.obj as Surface
                    mThread.addCameraSurface(surface)
                }
                MSG_EVENT_RECEIVED -> {
                    val event: MotionEvent = msg.obj as MotionEvent
                    try { mThread.motionEventReceived(event) } finally { event.recycle() }
                }
                else -> throw RuntimeException("VideoManagerHandler unknown message:" + "what=" + msg.what)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
