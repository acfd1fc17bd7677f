/*
 * Configures an Android MediaRecorder that records from a surface into an MPEG-4 file with H.264
 * video and, when the microphone flag is set, mono AAC audio. All setup happens in the
 * constructor, and the recorder's error and info events are only logged. The object is left
 * configured but not prepared, so prepare() and start() still have to be called on it.
 */
package com.zalviria.sdk.screenRecorder.encoder

import android.media.MediaRecorder
import com.zalviria.sdk.log.Log
import java.io.File
import kotlin.math.pow

internal class MediaRecorderMuxer(val fileOutput: File, micEnable: Boolean, videoWidth: Int, videoHeight: Int, val log: Log) : MediaRecorder() {

    companion object {
        const val TAG = "MediaRecorderMuxer"
    }

    private val mediaRecorderOnErrorListener:  OnErrorListener = OnErrorListener { _, what, extra ->
        log.e(TAG, "L77E0602", "mediaRecorderOnErrorListener: what: $what extra: $extra")
    }

    private val mediaRecorderOnInfoListener:  OnInfoListener = OnInfoListener { _, what, extra ->
        log.i(TAG, "L77I0603", "mediaRecorderOnInfoListener what: $what extra: $extra")
    }

    /**
     * MediaRecorder requires sources to be set before the output format and encoders after it, so
     * the two microphone blocks sit on either side of setOutputFormat; any other order throws
     * IllegalStateException.
     */
    init {
        setOnErrorListener(mediaRecorderOnErrorListener)
        setOnInfoListener(mediaRecorderOnInfoListener)

        if (micEnable) { // only if microphone device is enabled
            setAudioSource(AudioSource.MIC)
        }
        setVideoSource(VideoSource.SURFACE)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        if (micEnable) { // only if microphone device is enabled
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(32000)
            setAudioEncodingBitRate(28000)
            setAudioChannels(1)
        }
        setOutputFile(fileOutput.path)
        setVideoSize(videoWidth, videoHeight)
        // bit rate: sqrt(2) * pixel count
        setVideoEncodingBitRate((2.0.pow(0.5) * (videoWidth * videoHeight)).toInt())
        setVideoFrameRate(25)
    }
}
