/*
 * Records the screen, optionally with a camera inset and microphone audio, into consecutive MP4
 * clips on its own looper thread. The virtual display and the camera feed frames into external
 * textures. A 40 ms Rx interval draws those textures, plus touch markers, into an EGL window
 * surface that wraps the active recorder's input surface. Two MediaRecorderMuxer instances take
 * turns: every CLIP_DURATION_SECONDS the window surface moves to the idle recorder, the old
 * recorder is stopped, its file goes to the listener, and a fresh recorder is prepared. run()
 * builds the looper and handler that getHandler waits for, and status moves from PREPARED through
 * STARTING and RECORDING to STOPPING, ending as STOPPED or PAUSED.
 */
package com.zalviria.sdk.screenRecorder.videoManager

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Display
import android.view.MotionEvent
import android.view.Surface

import com.zalviria.sdk.R
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.screenRecorder.camera.CameraHandler
import com.zalviria.sdk.screenRecorder.camera.CameraThread
import com.zalviria.sdk.screenRecorder.encoder.MediaRecorderMuxer
import com.zalviria.sdk.screenRecorder.encoder.gles.Drawable2d
import com.zalviria.sdk.screenRecorder.encoder.gles.EglCore
import com.zalviria.sdk.screenRecorder.encoder.gles.FlatShadedProgram
import com.zalviria.sdk.screenRecorder.encoder.gles.FullFrameRect
import com.zalviria.sdk.screenRecorder.encoder.gles.GeneratedTexture
import com.zalviria.sdk.screenRecorder.encoder.gles.GlUtil
import com.zalviria.sdk.screenRecorder.encoder.gles.Sprite2d
import com.zalviria.sdk.screenRecorder.encoder.gles.Sprite3d
import com.zalviria.sdk.screenRecorder.encoder.gles.Texture2dProgram
import com.zalviria.sdk.screenRecorder.encoder.gles.WindowSurface

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The listener receives the virtual display surface to mirror into, each finished clip file, and
 * start, stop and error events.
 */
class VideoManagerThread(
    private val context: Context,
    private val display: Display,
    private val sessionFolder: File,
    private var listener: VideoManagerListener,
    private val log: Log
) : Thread() {

    /**
     * Textured sprite drawn over the screen area instead of the display texture while
     * mBlockScreenRecording is set.
     */
    private var mBlockSprite: Sprite3d? = null
    private var mTouchFlatProgram: FlatShadedProgram? = null

    private var mFullScreen: FullFrameRect? = null
    private var mBlockProgram: Texture2dProgram? = null

    /**
     * Orthographic projection built in prepareCapture, mapping pixel coordinates of the 736x736
     * screen area to clip space; touch and block sprites are drawn with it.
     */
    private val mDisplayProjectionMatrix = FloatArray(16)
    private val mScreenSize = Point()
    /**
     * Touch markers added on ACTION_DOWN and removed 800 ms later; every frame draws all entries
     * present.
     */
    private val mTouchSpriteList = mutableListOf<Sprite2d>()

    private var renderDisposable: Subscription? = null

    private var mEglCore: EglCore? = null
    private var mWindowSurface: WindowSurface? = null

    /**
     * The two recorders alternate; mRecordingInSecondaryRecorder tells which one the GL surface
     * currently feeds.
     */
    private var mFirstRecorder: MediaRecorderMuxer? = null
    private var mSecondRecorder: MediaRecorderMuxer? = null

    private var mTimer: Subscription? = null //CLIP_DURATION_SECONDS

    private var mCameraHandler: CameraHandler? = null
    private var mVideoManagerHandler: VideoManagerHandler? = null

    /**
     * Guards both the handler handshake between run() and getHandler and the mBlockScreenRecording
     * flag read in draw().
     */
    private val mReadyFence = Object()
    private var mBlockScreenRecording = false
    @Volatile
    var mIsRunning = false

    private var cameraEnable = false
    private var micEnable = false
    private var cameraSurface: Surface? = null
    private var cameraSurfaceTexture: SurfaceTexture? = null
    private var cameraSurfaceTex: Int? = null

    private var displaySurface: Surface? = null
    private var displaySurfaceTexture: SurfaceTexture? = null
    private var displaySurfaceTex: Int? = null

    private var mBlockSurfaceTex: Int? = null

    var status: VideoManagerStatus = VideoManagerStatus.STOPPED
    private var mRecordingInSecondaryRecorder = false

    init {
        // Initial real display size; motionEventReceived refreshes it so rotation is picked up.
        display.getRealSize(mScreenSize)
    }

    /**
     * Each frame clears the buffer, draws the screen (or the block image), then the camera inset,
     * then touch markers, so later layers cover earlier ones.
     */
    private fun draw() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        //SCREEN
        synchronized(mReadyFence) {
            if (mBlockScreenRecording)
                drawBlockedSprite()
            else
                displaySurfaceTexture?.let {
                    // Screen area is the left 736x736 square of the 936x736 frame.
                    drawRectSurface(0, 0, VIDEO_SCREEN_AREA_SIZE, VIDEO_HEIGHT, it, displaySurfaceTex!!)
                }
        }

        //CAMERA
        cameraSurfaceTexture?.let {
            // Portrait keeps the 158x200 inset; other orientations swap it to 200x158.
            val size = when {
                context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> VIDEO_CAMERA_AREA_WIDTH to VIDEO_CAMERA_AREA_HEIGHT
                else -> VIDEO_CAMERA_AREA_HEIGHT to VIDEO_CAMERA_AREA_WIDTH
            }
            // GL viewport y counts from the bottom, so the inset sits at the right and top edges;
            // portrait gives x = 936 - 158 = 778 and y = 736 - 200 = 536.
            drawRectSurface(VIDEO_WIDTH - size.first, VIDEO_HEIGHT - size.second, size.first, size.second, it, cameraSurfaceTex!!)
        }
        //SPRITES
        for (sprite in mTouchSpriteList) {
            drawSprite2d(sprite)
        }

        // A failed swap moves rendering to the other recorder through startNextClip instead of
        // stopping capture.
        if (mWindowSurface?.swapBuffers() != true) {
            log.e(TAG, "L14E046", "Draw: swapBuffers() failed, open gl error")
            startNextClip()
        }
    }

    private fun drawBlockedSprite() {
        GlUtil.checkGlError("drawBlockedSprite start")
        GLES20.glViewport(0, 0, VIDEO_SCREEN_AREA_SIZE, VIDEO_HEIGHT)

        mBlockSprite?.let {
            mBlockSprite?.draw(mBlockProgram, mDisplayProjectionMatrix, GlUtil.IDENTITY_MATRIX)
        }
        GlUtil.checkGlError("drawBlockedSprite done")
    }

    private fun drawRectSurface(left: Int, top: Int, width: Int, height: Int, surface: SurfaceTexture, surfaceTex: Int) {
        GlUtil.checkGlError("draw start")
        // Starts from the SurfaceTexture's own texture matrix so crop and flip from the producer
        // are kept.
        val transform = FloatArray(16)
        surface.getTransformMatrix(transform)
        GLES20.glViewport(left, top, width, height)
        // Only the camera texture is rotated to match display rotation; screen frames arrive
        // already oriented.
        if (surface == cameraSurfaceTexture) {
            when (display.rotation) {
                Surface.ROTATION_90 -> {
                    // Combined with the translate below, texture coordinates are shifted first and
                    // then rotated, giving (u, v) -> (v, 1 - u), which stays in the 0..1 range;
                    // (0, 0) maps to (0, 1).
                    Matrix.rotateM(
                        transform,
                        0,
                        270f,
                        0f,
                        0f,
                        1f
                    )
                    Matrix.translateM(
                        transform,
                        0,
                        -1f,
                        0f,
                        0f
                    )
                }
                Surface.ROTATION_270 -> {
                    // Same idea for ROTATION_270: the shift by -1 in v, then 90 degrees, gives (u,
                    // v) -> (1 - v, u).
                    Matrix.rotateM(
                        transform,
                        0,
                        90f,
                        0f,
                        0f,
                        1f
                    )
                    Matrix.translateM(
                        transform,
                        0,
                        0f,
                        -1f,
                        0f
                    )
                }
            }
        }
        mFullScreen?.drawFrame(surfaceTex, transform)
        GlUtil.checkGlError("draw done")
    }

    private fun drawSprite2d(sprite: Sprite2d) {
        GlUtil.checkGlError("drawSprite2d start")
        // Uses the screen-area viewport so the sprite's position matches the projection built for
        // that area.
        GLES20.glViewport(0, 0, VIDEO_SCREEN_AREA_SIZE, VIDEO_HEIGHT)
        sprite.draw(mTouchFlatProgram, mDisplayProjectionMatrix)
        GlUtil.checkGlError("drawSprite2d done")
    }

    /**
     * pauseCapture only tears down when status is RECORDING or STARTING, but the status always ends
     * as PAUSED.
     */
    private fun handleError(exception: Exception?, errorCode: String, errorMessage: String) {
        // Builds one log line from the exception text and stack trace, or an empty suffix when
        // there is no exception.
        val exceptionMessage = if (exception != null) "${exception.toString()}: ${exception.message} stacktrace: ${android.util.Log.getStackTraceString(exception)}" else ""
        log.e(TAG, errorCode, "$errorMessage $exceptionMessage")
        pauseCapture()

        listener.recordingOnError()
    }

    /**
     * Sets up both recorders, the EGL context on the first recorder's surface, the display and
     * camera textures, and the block sprite; status becomes PREPARED only when every step
     * succeeds.
     */
    private fun prepareCapture() {
        log.d(TAG, "prepareCapture...")

        // Detect a double call to this function
        val capturePreparingTime = status == VideoManagerStatus.PREPARED || status == VideoManagerStatus.RECORDING

        // A second call while PREPARED or RECORDING returns without touching existing GL or
        // recorder state.
        if (capturePreparingTime) {
            log.e(TAG, "L14E002", "Recorder already starting")
            return
        }

        mFirstRecorder = prepareMediaRecorder()
        mSecondRecorder = prepareMediaRecorder()

        val recorder = mSecondRecorder
        val mVideoRecorder = mFirstRecorder
        // prepareMediaRecorder has already reported any failure through handleError, so here the
        // survivor is only released.
        if (mVideoRecorder == null || recorder == null) {
            mVideoRecorder?.release()
            recorder?.release()
            return
        }

        val s = try { mVideoRecorder.surface } catch (e:Exception) { null }
        if (s == null || !s.isValid) {
            mVideoRecorder.release()
            recorder.release()
            return handleError(null, "L14E042", "Prepare capture - recorder surface created: ${s != null} valid: ${s?.isValid}")
        }

        // The recordable EGL config lets the context render into a MediaCodec-style input surface;
        // makeCurrent binds the context to this thread, so later GL calls must run here.
        mEglCore = EglCore(null, EglCore.FLAG_RECORDABLE)
        mWindowSurface = WindowSurface(mEglCore, s, true)
        mWindowSurface?.makeCurrent()

        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
        // Depth testing is off, so the depth function has no effect on the 2D layers.
        GLES20.glDepthFunc(GLES20.GL_NEVER)

        mFullScreen = FullFrameRect(
            Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT)
        )
        Matrix.setIdentityM(mDisplayProjectionMatrix, 0)
        // Left 0, right 736, bottom 0, top 736, so sprite pixel positions use a bottom-left
        // origin.
        Matrix.orthoM(mDisplayProjectionMatrix, 0, 0.0f, VIDEO_SCREEN_AREA_SIZE.toFloat(), 0.0f, VIDEO_HEIGHT.toFloat(), 1.0f, -1.0f)


        // External texture fed by the virtual display; its buffer size matches the screen area so
        // frames need no rescaling by the producer.
        displaySurfaceTex = mFullScreen?.createTextureObject()
        displaySurfaceTexture = SurfaceTexture(displaySurfaceTex!!).apply {
            setDefaultBufferSize(VIDEO_SCREEN_AREA_SIZE, VIDEO_HEIGHT)
            setOnFrameAvailableListener(mOnFrameAvailableListener)
        }
        displaySurface = Surface(displaySurfaceTexture)

        // createVirtualDisplay returns Unit, so the error branch runs only if displaySurface is
        // null.
        displaySurface?.let { listener.createVirtualDisplay(it) }
            ?: return handleError(null, "L14E043", "Prepare capture - null display surface")

        if (cameraEnable) {
            cameraSurfaceTex = mFullScreen?.createTextureObject()
            cameraSurfaceTexture = SurfaceTexture(cameraSurfaceTex!!).apply {
                setDefaultBufferSize(VIDEO_CAMERA_AREA_WIDTH, VIDEO_CAMERA_AREA_HEIGHT)
                setOnFrameAvailableListener(mOnFrameAvailableListener)
            }

            cameraSurface = Surface(cameraSurfaceTexture)
            // The error branch runs when the call chain yields null, for example when no camera
            // handler exists because startCamera was not called.
            mCameraHandler?.addOutputSurface(cameraSurface!!)
                ?: return handleError(null, "L14E044", "Prepare capture - null camera surface")
        }
        mTouchFlatProgram = FlatShadedProgram()

        setBlockSprite()

        status = VideoManagerStatus.PREPARED
    }

    /**
     * Names each clip by the current millisecond timestamp inside the session folder; on failure
     * it reports through handleError, which pauses capture, and returns null.
     */
    private fun prepareMediaRecorder(): MediaRecorderMuxer? {
        return try {
            val file = File("${sessionFolder.path}${File.separator}${System.currentTimeMillis()}.mp4")
            MediaRecorderMuxer(file, micEnable, VIDEO_WIDTH, VIDEO_HEIGHT, log).apply {
                prepare()
            }
        } catch (e: Exception) {
            handleError(e, "L14E041", "Prepare capture: error preparing recorder")
            null
        }
    }

    private fun setBlockSprite() {
        val opts = BitmapFactory.Options().apply {
            // Keeps the bitmap at its pixel size regardless of screen density.
            inScaled = false    // No pre-scaling
        }

        val image = BitmapFactory.decodeResource(context.resources, R.drawable.blocked, opts)
        val imageHeight = image.height
        val imageWidth = image.width

        val drawable = Drawable2d(imageWidth, imageHeight)
        mBlockSprite = Sprite3d(drawable)

        mBlockProgram = Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D)
        mBlockSurfaceTex = mBlockProgram?.createTextureObject()
        mBlockSurfaceTex?.let {
            mBlockSprite?.setTextureId(it)
            mBlockProgram?.setBitmap(image, it)
        }

        // The pixels are already uploaded to the GL texture, so the bitmap memory can be freed.
        image.recycle()

        // Centres the block image in the screen area at (368, 368).
        val t = Sprite3d.Transformer().translate(VIDEO_SCREEN_AREA_SIZE / 2f, VIDEO_HEIGHT / 2f, 0f).build()
        mBlockSprite?.transform(t)

    }

    private fun startCamera() {
        // A camera thread is only created when not already recording, so a running camera is not
        // replaced.
        if (isRecording()) return
        val cameraThread = CameraThread(context, display, log).apply {
            start()
        }
        mCameraHandler = cameraThread.handler
    }

    private fun startCapture() {
        prepareCapture()
        // Logged after prepareCapture so the first recorder's file name is known.
        log.i(TAG, "L14E001", "Capture starting to file: ${mFirstRecorder?.fileOutput?.name}")

        if (status != VideoManagerStatus.PREPARED)
            return log.e(TAG, "L14E039", "Capture starting - recorder not prepared")

        status = VideoManagerStatus.STARTING

        mRecordingInSecondaryRecorder = false
        try {
            mFirstRecorder?.start()
        } catch (e: Exception) {
            return handleError(e, "L14E050", "Capture starting - recorder error")
        }

        startRenderDisposable()

        mCameraHandler?.start()

        // Any earlier clip timer is cancelled so only one rotates clips.
        mTimer?.unsubscribe()
        mTimer = null

        // Emits every 60 s on the looper of the calling thread, which must be the thread holding
        // the EGL context since startNextClip makes GL calls.
        mTimer = Observable.interval(CLIP_DURATION_SECONDS.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.from(Looper.myLooper()))
            .subscribe({
                log.i(TAG, "L14E040", "Capture starting next clip")
                startNextClip()
            }, {
                it.printStackTrace()
            })

        status = VideoManagerStatus.RECORDING

        listener.recordingStarted()

        getVolumeAmplitude()
    }

    /**
     * Rotates to the other recorder without tearing down EGL; on any failure handleError pauses
     * capture.
     */
    private fun startNextClip() {

        // Change output surface for GL-Renderer
        renderDisposable?.unsubscribe()
        renderDisposable = null

        val oldRecorder = if (mRecordingInSecondaryRecorder) mSecondRecorder else mFirstRecorder
        val newRecorder = if (mRecordingInSecondaryRecorder) mFirstRecorder else mSecondRecorder

        // Reading the surface can throw or return an invalid surface; both cases end the clip
        // rotation.
        val s = try { newRecorder?.surface } catch (e: Exception) { null }
        if (s == null || !s.isValid)
            return handleError(null,"L14E053", "Capture new clip: invalid surface")

        // The same EGL context is reattached to the new recorder's input surface.
        mWindowSurface?.apply {
            mSurface = s
            createWindowSurface(s)
        }
        mWindowSurface?.makeCurrent()

        // Stop the old output one, start new output one
        try {
            // The flag flips only after the new recorder starts, so on an exception it still names
            // the recorder that was active.
            oldRecorder?.stop()
            newRecorder?.start()
            mRecordingInSecondaryRecorder = !mRecordingInSecondaryRecorder
            log.i(TAG, "L14E052", "Capture started recording new clip to file: ${newRecorder?.fileOutput?.name}")
            oldRecorder?.release()
        } catch (e: Exception) { return handleError(e, "L14E054", "Capture new clip error") }

        oldRecorder?.fileOutput?.let { file ->
            listener.clipRecorded(file)
        }

        // After the flip, true means the second recorder is live, so the first (just released)
        // slot is refilled; the next rotation starts that new recorder.
        if (mRecordingInSecondaryRecorder) {
            mFirstRecorder = prepareMediaRecorder()
        } else {
            mSecondRecorder = prepareMediaRecorder()
        }

        startRenderDisposable()

        getVolumeAmplitude()
    }

    /**
     * Latches the newest frame into its texture; this needs the EGL context current on the calling
     * thread, and failures are printed and the frame skipped.
     */
    private val mOnFrameAvailableListener = SurfaceTexture.OnFrameAvailableListener {
        try {
            it.updateTexImage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRenderDisposable() {
        renderDisposable?.unsubscribe()
        renderDisposable = null

        // 1000 / 25 gives a 40 ms period; frames are drawn only while status is RECORDING.
        renderDisposable = Observable.interval(1000/VIDEO_FRAME_RATE.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.from(Looper.myLooper()))
            .subscribe({
                if (this.isRecording())
                    draw()
            }, {
                log.e(TAG, "L14E045", "StartRenderDisposable: draw frame error: ${it.toString()} ${it.message} ${it.stackTraceToString()}")
                // An error ends the Rx subscription, so the interval is restarted to keep frames
                // flowing.
                startRenderDisposable()
            })
    }


    /**
     * Tears down in order: camera, timers, GL programs and textures, EGL, then recorders; returns
     * early unless RECORDING or STARTING.
     */
    private fun stopRecording() {
        if (status != VideoManagerStatus.RECORDING && status != VideoManagerStatus.STARTING)
            return

        status = VideoManagerStatus.STOPPING

        //CAMERA
        mCameraHandler?.stop(true)
        mCameraHandler = null

        mTimer?.unsubscribe()
        mTimer = null

        renderDisposable?.unsubscribe()
        renderDisposable = null

        //FLAT PROGRAM
        mTouchFlatProgram?.release()

        //SCREEN
        listener.detachSurfaceVirtualDisplay()
        // The listener is removed before release so no callback reaches a released texture.
        displaySurfaceTexture?.setOnFrameAvailableListener(null)
        displaySurfaceTexture?.release()
        displaySurfaceTexture = null
        displaySurface?.release()
        displaySurface = null

        //BLOCKED PROGRAM
        mBlockProgram?.release()
        mBlockSurfaceTex = null
        mBlockSprite = null

        //CAMERA
        cameraSurface?.let {
            mCameraHandler?.removeOutputSurface(it)
        }
        cameraSurfaceTexture?.let {
            it.setOnFrameAvailableListener(null)
            it.release()
        }
        cameraSurfaceTexture = null
        cameraSurface?.release()
        cameraSurface = null

        // EGL is released after the textures and programs that belong to its context.
        mWindowSurface?.release()
        mEglCore?.release()

        val oldRecorder = if (mRecordingInSecondaryRecorder) mSecondRecorder else mFirstRecorder
        val newRecorder = if (mRecordingInSecondaryRecorder) mFirstRecorder else mSecondRecorder

        // The idle recorder was prepared but never started, so it is only released.
        newRecorder?.release()

        try {
            oldRecorder?.stop()
            oldRecorder?.release()

            oldRecorder?.fileOutput?.let { file ->
                listener.clipRecorded(file)
            }
        } catch (re: RuntimeException) {
            // On a runtime exception, skip and delete this file
            log.i(TAG, "L14E058", "Stop recording: runtime exception, skipping file ${oldRecorder?.fileOutput?.name}")
            // On a RuntimeException the clip is not passed to the listener and its file is
            // deleted.
            oldRecorder?.release()
            oldRecorder?.fileOutput?.delete()
        } catch (e: Exception) { handleError(e, "L14E051", "Capture stopping - recorder error (recording in secondary: $mRecordingInSecondaryRecorder)") }

        mFirstRecorder = null
        mSecondRecorder = null
    }


    //PUBLIC FUNCTIONS
    fun addCameraSurface(surface: Surface) {
        mCameraHandler?.addOutputSurface(surface)
    }

    fun blockScreenRecording(block: Boolean) {
        // Shares the lock with draw(), so a frame uses one consistent flag value.
        synchronized(mReadyFence) {
            mBlockScreenRecording = block
        }
    }

    fun getCameraPreviewSize(): Size? {
        return mCameraHandler?.getCameraPreviewSize()
    }

    /**
     * Waits on mReadyFence only while run() has not yet created the handler.
     */
    fun getHandler(): VideoManagerHandler? {
        synchronized(mReadyFence) {
            try {
                // The loop repeats the wait after spurious wakeups; an exception breaks out, and
                // the handler may then still be null.
                while (mVideoManagerHandler == null) (mReadyFence as java.lang.Object).wait()
            } catch (ie: Exception) {
                ie.printStackTrace()
            }
        }
        return mVideoManagerHandler
    }

    /**
     * Maps the active recorder's peak amplitude to 0..1 over a 50-90 dB window; an amplitude of
     * 1000 gives 60 dB and (60 - 50) / 40 = 0.25.
     */
    fun getVolumeAmplitude(): Double {
        return if (isRecording()) {
            try {
                val maxAmpl = if (mRecordingInSecondaryRecorder) mSecondRecorder?.maxAmplitude?.toDouble() ?: 0.0 else mFirstRecorder?.maxAmplitude?.toDouble() ?: 0.0
                // A zero amplitude gives negative infinity here, which the lower clamp turns into
                // 50 dB and a result of 0.0.
                var db = 20.0 * log10(abs(maxAmpl))
                if (db > 90.0)
                    db = 90.0
                else if (db < 50.0)
                    db = 50.0

                (db - 50)/40.0
            } catch (e: Exception) {
                log.e(TAG, "L14E047", "Get volume amplitude error: ${e.message}")
                0.0
            }
        } else 0.0
    }

    override fun interrupt() {
        super.interrupt()

        // Interrupting while recording finalises the current clip through stopCapture, on this
        // thread's looper like every other capture step.
        if (isRecording())
            mVideoManagerHandler?.stopCapture()
    }

    fun isRecording(): Boolean {
        return status == VideoManagerStatus.RECORDING
    }

    fun motionEventReceived(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            display.getRealSize(mScreenSize)
            // Fits the screen into the 736x736 area; for a 1080x2400 screen the scale is
            // min(0.681, 0.307) = 0.307.
            val scale = min(VIDEO_SCREEN_AREA_SIZE/mScreenSize.x.toFloat(), VIDEO_HEIGHT/mScreenSize.y.toFloat())

            // Centres the scaled screen: with 1080 * 0.307 = 331 px wide, left = (736 - 331) / 2 =
            // 202.
            val videoLeft = (VIDEO_SCREEN_AREA_SIZE - (mScreenSize.x * scale))/2f
            val videoTop = (VIDEO_HEIGHT - (mScreenSize.y * scale))/2f

            val rX = videoLeft + (event.rawX * scale)
            // Y is flipped because the projection's origin is bottom-left; a touch at (540, 1200)
            // on that screen lands at (368, 368).
            val rY = videoTop + ((mScreenSize.y - event.rawY) * scale)

            val t2d = Sprite2d(Drawable2d(Drawable2d.Prefab.CIRCLE)).apply {
                setTexture(GeneratedTexture.createTestTexture(GeneratedTexture.Image.COARSE))
                setColor(1f, 1f, 0f)
                setScale(12f, 12f)
                setPosition(rX, rY)
            }
            mTouchSpriteList.add(t2d)

            // Handler() is bound to the calling thread's looper, which runs the removal after 800
            // ms.
            Handler().postDelayed({
                mTouchSpriteList.remove(t2d)
            }, 800)
        }
    }

    fun pauseCapture() {
        log.i(TAG, "L14E049", "Capture pausing")
        stopRecording()
        // The status is set to PAUSED even when stopRecording returned early.
        status = VideoManagerStatus.PAUSED
    }

    @Synchronized
    override fun run() {
        super.run()
        // Sets up this thread's looper before the handler is created, since the handler is bound
        // to it.
        Looper.prepare()
        synchronized(mReadyFence) {
            mVideoManagerHandler = VideoManagerHandler(this)
            mIsRunning = true
            (mReadyFence as java.lang.Object).notify()
        }
        // Blocks processing messages until the looper quits; mIsRunning is then cleared under the
        // same lock.
        Looper.loop()

        synchronized(mReadyFence) {
            mIsRunning = false
        }
    }

    fun startRecording() {
        // These flags are read later by prepareMediaRecorder for audio and by prepareCapture for
        // the camera texture.
        micEnable = false
        cameraEnable = false

        startCapture()
    }

    fun startRecordingWithCamera() {
        micEnable = false
        cameraEnable = true

        // The camera starts first so mCameraHandler exists when prepareCapture adds the camera
        // surface.
        startCamera()
        startCapture()
    }

    fun startRecordingWithCameraAndMic() {
        micEnable = true
        cameraEnable = true
        startCamera()
        startCapture()
    }

    fun startRecordingWithMic() {
        micEnable = true
        cameraEnable = false

        startCapture()
    }

    fun stopCapture() {
        log.i(TAG, "L14E048", "Capture stopping")
        stopRecording()
        status = VideoManagerStatus.STOPPED
        // Listeners are told only after teardown, whatever state recording was in.
        listener.recordingStopped()
    }

    companion object {
        const val TAG = "VideoManager"
        const val VIDEO_HEIGHT = 736
        const val VIDEO_SCREEN_AREA_SIZE = VIDEO_HEIGHT
        const val VIDEO_FRAME_RATE = 25
        const val CLIP_DURATION_SECONDS = 60
        const val VIDEO_CAMERA_AREA_WIDTH = 158
        const val VIDEO_CAMERA_AREA_HEIGHT = 200
        /**
         * 736 plus the larger inset side, 200, gives 936, wide enough for the inset in either
         * orientation.
         */
        val VIDEO_WIDTH = VIDEO_SCREEN_AREA_SIZE + max(VIDEO_CAMERA_AREA_WIDTH, VIDEO_CAMERA_AREA_HEIGHT)
        const val AUDIO_SAMPLE_RATE = 32000
        const val AUDIO_BIT_RATE = 28000

        enum class VideoManagerCaptureType {
            SCREEN, SCREEN_MIC, SCREEN_CAMERA, SCREEN_CAMERA_AND_MIC
        }

        interface VideoManagerListener {
            fun createVirtualDisplay(surface: Surface)
            fun detachSurfaceVirtualDisplay()
            fun stopVirtualDisplay()
            fun clipRecorded(file: File)
            fun recordingStarted()
            fun recordingStopped()
            fun recordingOnError()
        }

        /**
         * Lifecycle used by the capture methods; only RECORDING counts as recording for drawing
         * and amplitude.
         */
        enum class VideoManagerStatus {
            STOPPED, PREPARED, STARTING, RECORDING, PAUSED, STOPPING
        }
    }
}
