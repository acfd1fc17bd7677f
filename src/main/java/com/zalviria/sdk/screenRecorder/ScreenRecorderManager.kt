/*
 * Coordinates screen recording for a session. On construction it asks the upload manager for a
 * recording folder, starts a background video-manager thread and keeps that thread's handler for
 * all later recording calls. Each start call stores the chosen capture type and checks runtime
 * permissions. It asks the handler to record only when the virtual display handler is already
 * running; otherwise it starts the display and returns without recording. The thread reports back
 * through the listener overrides: finished clips are validated on the main looper and then
 * uploaded or deleted, and repeated errors retry the stored capture type before listeners are told
 * of failure.
 */
package com.zalviria.sdk.screenRecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import com.zalviria.sdk.screenRecorder.uploading.RecordingsUploadManager
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerHandler
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerThread
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerThread.Companion.VideoManagerCaptureType
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerThread.Companion.VideoManagerListener
import com.zalviria.sdk.screenRecorder.videoManager.VideoManagerThread.Companion.VideoManagerStatus
import java.io.File

class ScreenRecorderManager(
    private val context: Context,
    private val uploadManager: RecordingsUploadManager,
    private val virtualDisplayHandler: VirtualDisplayHandler,
    val log: Log
) : VideoManagerListener {
    companion object {
        /**
         * Returns true only when the file is non-empty, its metadata loads, and it reports both a
         * video track and a positive duration. For example, a 0-byte file is rejected before any
         * retriever is created.
         */
        fun isClipValid(context: Context, file: File, log: Log): Boolean {
            val fileSize = file.length()

            if (fileSize == 0L) {
                log.w(TAG, "L14E019", "Skipping empty file ${file.name}")
                return false
            }

            val retriever = MediaMetadataRetriever()

            try {
                retriever.setDataSource(file.absolutePath)
            } catch (e: IllegalArgumentException) {
                log.w(TAG, "L14E019", "Can't load media metadata for file ${file.absolutePath}")
                // This early return skips the release further down, so the retriever is released
                // here as well.
                retriever.release()
                return false
            }

            // The value is uppercased before it is compared with "YES". A missing key gives null,
            // which compares unequal, so hasVideo is false.
            val retrieverHasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)?.uppercase()
            val hasVideo = retrieverHasVideo.equals("YES")

            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration is in milliseconds. A missing key falls back to 0, which makes the clip
            // invalid.
            val duration = durationStr?.toInt() ?: 0

            retriever.release()

            log.i(
                TAG, "L14E018",
                "Clip validation: ${file.name} size: ${Formatter.formatShortFileSize(context, file.length())} " +
                        "duration: $duration has video: $hasVideo"
            )

            return hasVideo && duration > 0
        }

        /**
         *  Listener class
         */

        interface ScreenRecorderManagerListener {
            /**
             * The bodies are empty defaults, so a listener overrides only the callbacks it needs.
             */
            fun screenRecorderManagerStarted() {}
            fun screenRecorderManagerFailed(error: Exception) {}
        }

        /**
         * Constants
         */

        const val TAG = "ScreenRecorderManager"

        const val RECORDING_TYPE = "task"

        const val SCREEN_RECORDER_MANAGER_REQUEST_CAPTURE = 1001

        /**
         * recordingOnError retries while the error count is at most this value. The sixth error
         * notifies listeners instead.
         */
        const val MAX_RECORDING_ERRORS = 5

        val SCREEN_CAMERA_PERMISSIONS =
            arrayOf(
                Manifest.permission.CAMERA
            )

        val SCREEN_MIC_PERMISSIONS =
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
    }

    private var mVideoManager: VideoManagerHandler? = null
    private val mListeners: ArrayList<ScreenRecorderManagerListener> = ArrayList()
    /**
     * This count is reset only after the limit is passed. A successful recording does not reset
     * it.
     */
    private var mRecordingErrorsCount: Int = 0

    /**
     * Set by every start method and read by resumeCapture, so a resume restarts in the last
     * requested mode.
     */
    private var captureType: VideoManagerCaptureType? = null

    /**
     *  Lifecycle
     */

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Every clip the video manager produces is written under this per-session folder.
        val recordingFolder = uploadManager.createRecordingFolderForSession(context)

        val videoManagerThread =
            VideoManagerThread(
                context,
                windowManager.defaultDisplay,
                recordingFolder,
                this,
                log
            )

        videoManagerThread.start()
        // The handler is taken from the thread only after start(). Every public call goes through
        // it and does nothing if it is null.
        mVideoManager = videoManagerThread.getHandler()
    }

    /**
     *  Public
     */

    fun addCameraSurface(surface: Surface) {
        mVideoManager?.addCameraSurface(surface)
    }

    fun addListener(listener: ScreenRecorderManagerListener) {
        mListeners.add(listener)
    }

    fun blockScreenRecording(block: Boolean) {
        mVideoManager?.blockScreenRecording(block)
    }

    /**
     *  Private
     */

    private fun checkPermissions(permissions: Array<String>): Boolean {
        // Stops at the first permission that is not granted. An empty array counts as granted.
        permissions.forEach { per ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    per
                ) != PackageManager.PERMISSION_GRANTED
            )
                return false
        }
        return true
    }

    /**
     * Returns true only if the display was already running. On the first call it starts the
     * display and returns false, so the caller's start request records nothing this time.
     */
    private fun initRecorder(): Boolean {
        if (!virtualDisplayHandler.isRunning()) {
            virtualDisplayHandler.start()
            log.i("VirtualDisplayManager", "L16E001", "Broadcasting start")
            return false
        } else {
            return true
        }
    }

    private fun isRecording(): Boolean {
        return mVideoManager?.isRecording() ?: false
    }

    /**
     *  VideoManagerListener
     */

    override fun clipRecorded(file: File) {
        // Validation and the upload or delete step are posted to the main looper instead of
        // running on the calling thread.
        Handler(Looper.getMainLooper()).post {
            when (isClipValid(context, file, log)) {
                true -> uploadManager.clipRecorded(file)
                // An invalid clip is deleted, so it never reaches the upload manager.
                false -> file.delete()
            }
        }
    }

    override fun createVirtualDisplay(surface: Surface) {
        virtualDisplayHandler.createVirtualDisplay(surface)
    }

    override fun detachSurfaceVirtualDisplay() {
        virtualDisplayHandler.detachSurfaceVirtualDisplay()
        log.i("VirtualDisplayManager", "L16E003", "Detach Surface VirtualDisplay")
    }

    override fun recordingOnError() {
        // we only inform the listeners once the max count of errors is exceeded

        mRecordingErrorsCount++

        if (mRecordingErrorsCount <= MAX_RECORDING_ERRORS) {
            // Errors 1 through 5 each attempt a resume. The sixth logs an error, resets the count
            // to 0 and posts a failure to listeners.
            resumeCapture()
        } else {
            log.e(TAG, "L14E057", "recordingOnError: too many errors ($mRecordingErrorsCount), showing alert")
            mRecordingErrorsCount = 0
            // Listeners are always called on the main looper.
            Handler(Looper.getMainLooper()).post {
                for (listener in mListeners) {
                    listener.screenRecorderManagerFailed(Exception("Too many errors during recording..."))
                }
            }
        }
    }

    override fun recordingStarted() {
        Handler(Looper.getMainLooper()).post {
            for (listener in mListeners) {
                listener.screenRecorderManagerStarted()
            }
        }
    }

    override fun recordingStopped() {
        Handler(Looper.getMainLooper()).post {
            // Posted to the main looper, like the clip handling, so the upload manager is notified
            // there after any clip posts that were queued earlier.
            uploadManager.recordingFinished()
        }
    }

    override fun stopVirtualDisplay() {
        virtualDisplayHandler.stopVirtualDisplay()
        log.i("VirtualDisplayManager", "L16E002", "Broadcasting stop")
    }

    /**
     *  Recorder API
     */

    fun getCameraPreviewSize(): Size? {
        return mVideoManager?.getCameraPreviewSize()
    }

    fun getVolumeAmplitude(): Double {
        return mVideoManager?.getVolumeAmplitude() ?: 0.0
    }

    fun pauseRecord() {
        mVideoManager?.pauseCapture()
    }

    fun resumeCapture() {
        if (mVideoManager == null) return
        // Returns early on a missing handler, status or capture type, so the non-null assertions
        // below hold.
        if (mVideoManager?.getStatus() == null) return
        if (captureType == null) return

        val status = mVideoManager!!.getStatus()!!
        val type = captureType!!

        // Only a paused recorder is restarted. Any other status leaves the call with no effect.
        if (status != VideoManagerStatus.PAUSED) return

        // Restarts with the same audio and camera combination that the last start call chose.
        when (type) {
            VideoManagerCaptureType.SCREEN -> mVideoManager?.startRecording()
            VideoManagerCaptureType.SCREEN_MIC -> mVideoManager?.startRecordingWithMic()
            VideoManagerCaptureType.SCREEN_CAMERA -> mVideoManager?.startRecordingWithCamera()
            VideoManagerCaptureType.SCREEN_CAMERA_AND_MIC -> mVideoManager?.startRecordingWithCameraAndMic()
        }
    }

    /**
     *  Touch events
     */

    fun sendTouchToSR(event: MotionEvent) {
        // Touch events are forwarded only while the handler reports that it is recording.
        // Otherwise they are dropped.
        if (isRecording()) mVideoManager?.motionEventReceived(event)
    }

    /**
     *  Capture types
     */

    fun startRecord() {
        // The capture type is stored before any check, so a later resume uses it even if this
        // start records nothing.
        captureType = VideoManagerCaptureType.SCREEN

        if (initRecorder()) {
            mVideoManager?.startRecording()
        }
    }

    fun startRecordWithCamera() {
        captureType = VideoManagerCaptureType.SCREEN_CAMERA

        if (checkPermissions(SCREEN_CAMERA_PERMISSIONS)) {
            if (initRecorder()) {
                mVideoManager?.startRecordingWithCamera()
            }
        }
    }

    fun startRecordWithCameraAndMic() {
        captureType = VideoManagerCaptureType.SCREEN_CAMERA_AND_MIC

        // Both the camera and the microphone permissions must be granted. If either one is
        // missing, nothing starts, but the capture type stays set.
        if ((checkPermissions(SCREEN_CAMERA_PERMISSIONS))
            && (checkPermissions(SCREEN_MIC_PERMISSIONS))
        ) {
            if (initRecorder()) {
                mVideoManager?.startRecordingWithCameraAndMic()
            }
        }
    }

    fun startRecordWithMic() {
        captureType = VideoManagerCaptureType.SCREEN_MIC

        if (checkPermissions(SCREEN_MIC_PERMISSIONS)) {
            if (initRecorder()) {
                mVideoManager?.startRecordingWithMic()
            }
        }
    }

    fun stopRecord() {
        // Stops capture through the handler. Any clip it produces comes back later through
        // clipRecorded.
        mVideoManager?.stopCapture()
    }
}
