/*
 * Runs a video question screen: it fills the model from study info, builds the view and binds a
 * front or back CameraX camera, with quality taken from the model. The answer is recorded as
 * back-to-back clips of CLIP_DURATION, and each clip is handed to a RecordingsUploadManager. View
 * callbacks move a state enum from initial through prepare, recording and finished to confirmed;
 * confirming marks the upload as finished and fires the submit action on the state machine. The
 * class is its own LifecycleOwner, so the camera follows onStart, onResume, onStop and finish, and
 * onStart must come first. Recording events come back through accept, which enters RECORDING,
 * uploads finished clips and deletes failed or unwanted ones.
 */
package com.zalviria.sdk.videoquestion

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Display
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.core.net.toFile
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.screenRecorder.uploading.RecordingsUploadManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.urls.UrlGenerator
import com.zalviria.sdk.utils.StudyUtils
import com.zalviria.sdk.videoquestion.callbacks.IVideoQuestionViewCallback
import dagger.Lazy
import java.io.File
import javax.inject.Inject

class VideoQuestionManager : IVideoQuestionViewCallback, IManager, LifecycleOwner, Consumer<VideoRecordEvent> {

    companion object {
        /**
         * Recording type passed to every RecordingsUploadManager built in setupUploadManager.
         */
        const val RECORDING_TYPE = "videoQuestion"
        /**
         * Clip length in milliseconds; startNextClip reposts itself after this delay, so a
         * 75-second answer yields clips of about 30, 30 and 15 seconds.
         */
        const val CLIP_DURATION = 30000L
    }

    @Inject
    lateinit var actionFactory: ActionFactory
    @Inject
    lateinit var stateMachine: StateMachine
    @Inject
    lateinit var videoQuestionModelMapper: VideoQuestionModelMapper
    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var studyManager: StudyManager
    @Inject
    lateinit var urlGenerator: UrlGenerator
    @Inject
    lateinit var log: Lazy<Log>
    @Inject
    lateinit var queueManager: QueueManager
    @Inject
    lateinit var studyUtils: StudyUtils

    /**
     * Decides how onPressedButtonNextAction reacts and whether accept uploads or deletes a
     * finalized clip.
     */
    private var currentState = VideoQuestionState.INITIAL_RECORDING
    var view: VideoQuestionView? = null

    var model = VideoQuestionModel()

    /**
     * Replaced on each setupUploadManager call, so a retry or an interrupted recording gets a new
     * session and folder; finish clears it.
     */
    private var uploadManager: RecordingsUploadManager? = null
    private var recordingFolder: File? = null

    private var lifecycleRegistry: LifecycleRegistry? = null
    private var currentRecording: Recording? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * When true, startNextClip does nothing and accept stops a clip that has just started; set by
     * finishCameraRecording and finish, cleared on entering PREPARE_RECORDING.
     */
    private var preventNextClip = false
    /**
     * Main-thread handler that drives clip rotation; every stop path clears all of its callbacks
     * so no further clip is started.
     */
    private val recordingClipsHandler = Handler(Looper.getMainLooper())
    /**
     * Throws if read before onStart or after finish, because the registry is null then.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry!!

    /* -------- INIT -------*/
    fun onStart(activity: Activity) {
        lifecycleRegistry = LifecycleRegistry(this)
        // The model is filled before the view is built, because the view is given the model.
        videoQuestionModelMapper.fill(model, studyManager.videoQuestionInfo())
        view = VideoQuestionView(activity, model, this)
        setupUploadManager()
        // Camera binding is asynchronous; it happens later in the provider listener on the main
        // executor.
        setupCamera(activity)
        // Moves the lifecycle to STARTED so the bound camera can run, and shows the initial state.
        onResume()
    }

    fun onResume() {
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED
        // A finished recording survives a pause and resume, so the user can still confirm it or
        // record again.
        if (currentState != VideoQuestionState.FINISHED_RECORDING) {
            goToState(VideoQuestionState.INITIAL_RECORDING)
        }
    }

    fun onStop() {
        view?.pauseChronometerTimers()
        // The state is reset before stopping, so the Finalize event for this clip sees
        // INITIAL_RECORDING and accept deletes the file instead of uploading it.
        if (currentState == VideoQuestionState.RECORDING) {
            // There was a Stop so let's stop the recording and reset this
            currentState = VideoQuestionState.INITIAL_RECORDING
            recordingClipsHandler.removeCallbacksAndMessages(null)
            currentRecording?.stop()
            currentRecording = null

            // Gives the next attempt a fresh session and recording folder.
            setupUploadManager()
        }
        // CREATED stops the camera use cases bound to this owner without unbinding them.
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED
    }

    fun finish() {
        view?.pauseChronometerTimers()
        recordingClipsHandler.removeCallbacksAndMessages(null)
        // Set before stopping, so a Start event already in flight stops its clip instead of
        // entering RECORDING.
        preventNextClip = true
        currentRecording?.stop()
        uploadManager = null
        currentRecording = null
        recordingFolder = null
        videoCapture = null
        // DESTROYED ends the camera binding to this owner before the registry is dropped.
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
        lifecycleRegistry = null
    }

    /* -------- STATE MANAGEMENT -------*/
    private fun goToState(newState: VideoQuestionState) {
        // The state is stored before the view is updated, and the view is reconfigured even when
        // the new state equals the old one.
        currentState = newState
        when (newState) {
            VideoQuestionState.INITIAL_RECORDING -> view?.configViewForInitialRecordState()
            VideoQuestionState.PREPARE_RECORDING -> {
                // Re-arms clip rotation for a new attempt.
                preventNextClip = false
                view?.configViewForPrepareRecordState()
            }
            VideoQuestionState.RECORDING -> view?.configViewForRecordingState()
            VideoQuestionState.FINISHED_RECORDING -> {
                view?.pauseChronometerTimers()
                view?.configViewForUpdateRecordState()
            }
            VideoQuestionState.CONFIRMED_RECORDING -> {
                // No view change here; the state machine takes over after the submit action.
                uploadManager?.recordingFinished()
                stateMachine.doAction(ActionIdentifier.VideoQuestionSubmit)
            }
            else -> {}
        }
    }

    /* -------- INITIAL SETUP -------*/
    private fun setupCamera(activity: Activity) {
        // The listener below runs on the main executor once the provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)

        val executor = ContextCompat.getMainExecutor(activity)

        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            view?.setCameraPreview(preview)

            // Select the video quality
            val qualitySelector = when (model.videoQuality) {
                in Int.MIN_VALUE..2 -> QualitySelector.fromOrderedList(
                    listOf(
                        Quality.LOWEST,
                        Quality.LOWEST
                    )
                )
                in 3..6 -> QualitySelector.fromOrderedList(listOf(Quality.SD, Quality.LOWEST))
                else -> QualitySelector.fromOrderedList(listOf(Quality.HD, Quality.LOWEST))
            }
            // Quality comes from model.videoQuality: 2 or less uses the lowest quality, 3 to 6
            // tries SD then lowest, 7 or more tries HD then lowest; for example, 5 selects SD.
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .setExecutor(executor)
                .build()
            // Stored so onStartCameraRecord can set its rotation and startNextClip can record
            // through its output.
            videoCapture = VideoCapture.withOutput(recorder)

            // Front camera if available, back camera otherwise
            val cameraSelector = when (model.hasFrontalCamera) {
                true -> CameraSelector.DEFAULT_FRONT_CAMERA
                false -> CameraSelector.DEFAULT_BACK_CAMERA
            }

            try {
                // Clears earlier bindings on the provider before binding capture and preview to
                // this owner.
                cameraProviderFuture.get().unbindAll()
                cameraProviderFuture.get().bindToLifecycle(
                    this,
                    cameraSelector,
                    videoCapture,
                    preview
                )
            } catch (exc: Exception) {
                // Any binding failure is logged and then sent to the state machine as a tech error
                // carrying the exception message.
                log.get().w(LOG_TAG, "L22E001", "Error binding camera: ${exc.message} - $exc")
                val errorAction =
                    (actionFactory.actionWithIdentifier(ActionIdentifier.VideoQuestionTechError) as ActionString)
                        .apply { string = exc.localizedMessage }
                stateMachine.doAction(errorAction)
            }
        }, executor)
    }

    private fun setupUploadManager() {
        // Each upload manager gets a new session id; the two !! calls throw if the study manager
        // has no upload API or session id.
        studyManager.createSessionId()
        uploadManager = RecordingsUploadManager(
            queueManager,
            studyManager.getRecordingUploadAPI()!!,
            studyUtils,
            model.id,
            RECORDING_TYPE,
            studyManager.sessionId!!,
            studyManager.connectivityUtils,
            studyManager.log,
            model.hasTranscriptEnabled,
            model.transcriptLanguage
        )
        // Clips from startNextClip are written into this folder.
        recordingFolder = uploadManager?.createRecordingFolderForSession(studyManager.appContext)
    }

    override fun reset() {
        // Only the state, model and view are cleared; the camera, handler and upload manager are
        // left as they are.
        currentState = VideoQuestionState.INITIAL_RECORDING
        model = VideoQuestionModel()
        view = null
    }

    /* -------- VIEW CONTROL DELEGATES -------*/
    override fun onPressedButtonNextAction() {
        // One button advances the flow; in RECORDING it stops recording, and in
        // CONFIRMED_RECORDING it does nothing.
        when (currentState) {
            VideoQuestionState.INITIAL_RECORDING -> goToState(VideoQuestionState.PREPARE_RECORDING)
            VideoQuestionState.PREPARE_RECORDING -> goToState(VideoQuestionState.RECORDING)
            VideoQuestionState.RECORDING -> finishCameraRecording()
            VideoQuestionState.FINISHED_RECORDING -> goToState(VideoQuestionState.CONFIRMED_RECORDING)
            else -> {}
        }
    }

    /**
     * Reached from the finished view; the earlier attempt stays with the old upload manager, which
     * is dropped without recordingFinished.
     */
    override fun onPressedButtonRecordAgain() {
        setupUploadManager() // Restart upload manager for new attempt
        goToState(VideoQuestionState.PREPARE_RECORDING)
    }

    override fun onPressedButtonSkip() {
        stateMachine.doAction(ActionIdentifier.VideoQuestionSkip)
    }

    fun onQuit() {
        // The cast assumes the factory returns an ActionShowAlert for this identifier; its texts
        // come from resourceManager.
        val action = (actionFactory.actionWithIdentifier(ActionIdentifier.VideoQuestionQuit) as ActionShowAlert)
            .apply {
                title = resourceManager.model.confirmQuitTitle
                message = resourceManager.model.confirmQuitMessage
                okButton = resourceManager.model.confirmQuitOk
                cancelButton = resourceManager.model.confirmQuitCancel
            }
        stateMachine.doAction(action)
    }

    /* -------- CAMERA RECORDING CONTROLS -------*/
    override fun onStartCameraRecord() {
        // Applies the current display rotation so the recorded video matches the device
        // orientation; if the display lookup gives null, the earlier rotation is kept.
        val orientation = DisplayManagerCompat.getInstance(view!!.context).getDisplay(Display.DEFAULT_DISPLAY)?.rotation
        if (orientation != null) {
            videoCapture?.targetRotation = orientation
        }
        startNextClip()
    }

    override fun onReachedMaxTimeCameraRecord() {
        finishCameraRecording()
    }

    private fun finishCameraRecording() {
        preventNextClip = true // Indicate in Callback that we should not start next clip
        currentRecording?.stop()
        // Pending rotations are removed so no new clip starts after this stop.
        recordingClipsHandler.removeCallbacksAndMessages(null)
        // The state changes before the last clip's Finalize arrives; accept still uploads that
        // clip because it accepts FINISHED_RECORDING.
        goToState(VideoQuestionState.FINISHED_RECORDING)
    }

    private fun startNextClip() {
        if (preventNextClip) {
            return
        }
        // Each file is named by its start time in milliseconds, so clips sort in recording order.
        val outputFile = File(recordingFolder, "${System.currentTimeMillis()}.mp4")
        val outputOptions = FileOutputOptions.Builder(outputFile).build()
        val newRecording =
            videoCapture?.output?.prepareRecording(view!!.context!!, outputOptions)
                ?.withAudioEnabled()
        // The previous clip is stopped just before the new one starts, so its Finalize event
        // uploads it while recording continues.
        currentRecording?.stop()
        currentRecording = newRecording?.start(videoCapture!!.output.executor!!, this)
        // Each call posts one more rotation, so the chain ends only when the handler is cleared or
        // preventNextClip is set.
        recordingClipsHandler.postDelayed(this::startNextClip, CLIP_DURATION)
    }

    /* -------- CAMERA RECORDING CALLBACK -------*/
    override fun accept(recordingEvent: VideoRecordEvent) {
        when (recordingEvent) {
            is VideoRecordEvent.Start -> {
                // A Start event that arrives after finish was pressed stops that clip and keeps
                // the state unchanged.
                if (preventNextClip) {
                    // If user touches finish right when we were starting the next clip we stop it here
                    currentRecording?.stop()
                    recordingClipsHandler.removeCallbacksAndMessages(null)
                    return
                }
                // Every clip's Start event re-enters RECORDING, which reapplies the recording
                // view.
                goToState(VideoQuestionState.RECORDING)
            }
            is VideoRecordEvent.Finalize -> {
                if (recordingEvent.hasError()) {
                    log.get().w(
                        LOG_TAG,
                        "L22E002",
                        "Error capturing video: ${recordingEvent.error} - ${recordingEvent.cause}"
                    )
                    if (recordingEvent.error == VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA && preventNextClip) {
                        // If user touches finish right when we were starting the next clip we get VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA and we can safely delete the clip.
                        recordingEvent.outputResults.outputUri.path?.let { path ->
                            File(path).delete()
                        }
                        return
                    }
                    // Any other error goes to the state machine as a tech error carrying the cause
                    // message, and the clip file is deleted.
                    val errorAction =
                        (actionFactory.actionWithIdentifier(ActionIdentifier.VideoQuestionTechError) as ActionString)
                            .apply {
                                string = recordingEvent.cause?.localizedMessage
                            }
                    stateMachine.doAction(errorAction)
                    recordingEvent.outputResults.outputUri.path?.let { path -> File(path).delete() }
                    return
                }
                // Good clips are uploaded only while recording or just after finishing; in any
                // other state, such as after onStop reset the state, the file is deleted.
                if (currentState == VideoQuestionState.FINISHED_RECORDING || currentState == VideoQuestionState.RECORDING) {
                    uploadManager?.clipRecorded(recordingEvent.outputResults.outputUri.toFile())
                } else {
                    recordingEvent.outputResults.outputUri.toFile().delete()
                }
            }
        }
    }
}

/**
 * Tag used for the two warnings this manager logs.
 */
private const val LOG_TAG = "UZVideoQuestionManager"
