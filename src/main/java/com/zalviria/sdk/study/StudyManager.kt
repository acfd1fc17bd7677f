/*
 * Holds the current study session's state and derives values from it: user codes, study type,
 * questionnaire settings and fields of the parsed page JSON. It also sets up screen recording. It
 * builds an upload API client from the coordinator's video endpoint, then passes that client and
 * the session id to a RecordingsUploadManager for a new ScreenRecorderManager. createSessionId
 * must run before createScreenRecorderManager. reset clears the per-study fields, while the
 * welcome flag is persisted separately from them.
 */
package com.zalviria.sdk.study

import android.app.Activity
import android.content.Context
import android.util.Log
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.screenRecorder.ScreenRecorderManager
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService
import com.zalviria.sdk.screenRecorder.uploading.APIClient
import com.zalviria.sdk.screenRecorder.uploading.RecordingsUploadManager
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.utils.ConnectivityUtils
import com.zalviria.sdk.utils.DateUtils
import com.zalviria.sdk.utils.PersistenceUtils
import java.util.Random
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

open class StudyManager : IManager {

    companion object {
        val WELCOME_FINISHED = "WelcomeFinished"
    }

    @Inject
    lateinit var log: com.zalviria.sdk.log.Log

    @Inject
    lateinit var queueManager: QueueManager

    @Inject
    lateinit var coordinatorFactory: CoordinatorFactory

    @Inject
    lateinit var connectivityUtils: ConnectivityUtils

    @Inject
    lateinit var virtualDisplayHandler: VirtualDisplayHandler

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var dateUtils: DateUtils

    var studyType: StudyType = StudyType.Undefined
    var studyCode: String? = null
    var htmlTaskDescription: String? = null
    var questionnaireType = QuestionnaireType.STANDARD
    var questionnaireProperties: StudyQuestionnaireProperties? = null
    var isResumingStudy: Boolean = false
    var screenRecorderManager: ScreenRecorderManager? = null
    var sessionId: String? = null
    var html: String? = null
    var htmlGdpr: String? = null
    var pageJson: JSONObject? = null

    private var userCode: String? = null
    private var randomUserCode: String? = null
    private var screenRecorderAPIClient: APIClient? = null

    /**
     * Pauses any active recording after the display handler has issued the projection request.
     */
    fun createMediaProjectionRequest(activity: Activity) {
        virtualDisplayHandler.createMediaProjectionRequest(activity)
        screenRecorderManager?.pauseRecord()
    }

    /**
     * Requires a sessionId from createSessionId and a non-null upload API client; if either is
     * missing, !! throws a NullPointerException.
     */
    fun createScreenRecorderManager(taskInfoManager: TaskInfoManager) {
        val recordingUploadManager = RecordingsUploadManager(queueManager,
                getRecordingUploadAPI()!!,
                taskInfoManager.taskInfoModelMapper.studyUtils,
                taskInfoManager.model.id,
                "task",
                sessionId!!,
                connectivityUtils,
                log)
        screenRecorderManager = ScreenRecorderManager(appContext, recordingUploadManager, virtualDisplayHandler, log)
    }

    fun createSessionId() {
        sessionId = System.currentTimeMillis().toString()
        log.v("VirtualDisplayManager", "L77E0788", "New Session ID started: $sessionId")
    }

    val mVirtualDisplayServiceListener = object : VirtualDisplayService.VirtualDisplayServiceListener {

        override fun requestMediaProjection() {
            coordinatorFactory.get()?.currentActivity?.let {
                createMediaProjectionRequest(it)
            }
        }

        override fun logError(error: Exception) {
            log.e("VirtualDisplayManager", "L77E0702", Log.getStackTraceString(error))
        }
    }

    /**
     * The code is generated once and cached until reset clears it, so repeated calls return the
     * same code.
     */
    fun getRandomUserCode(): String = randomUserCode ?: generateRandomUser().also { randomUserCode = it }

    private fun generateRandomUser(): String {
        // The generator is seeded with the current time in milliseconds, so all three draws depend
        // only on that timestamp.
        val generator : Random = Random(dateUtils.currentTimestampMillis())
        // Gives a character code from 65 to 90, which is an uppercase A to Z. For example, a draw
        // of 0.5 gives floor(78.0) = 78, which is 'N'.
        val floor : Int = Math.floor(65 + generator.nextDouble() * 26).toInt()
        val floor1 : Int = Math.floor(generator.nextDouble() * 9999).toInt()
        val floor2 : Int = Math.floor(generator.nextDouble() * 9999).toInt()
        // The numbers are not zero-padded, so the length varies. For example, draws of 0.1234 and
        // 0.5 give 1233 and 4999, which yields "N1233" + seconds + "4999".
        return floor.toChar().toString() + floor1 + dateUtils.currentTimestampSeconds() + floor2
    }

    fun getRecordingUploadAPI(): APIClient? {
        if (screenRecorderAPIClient == null) {
            // When there is no endpoint, the method returns null without caching, so a later call
            // tries again.
            val videoManagerEndpoint : String = coordinatorFactory.get()?.validManager?.model?.videoManagerEndpoint
                    ?: return null
            screenRecorderAPIClient = APIClient(appContext, videoManagerEndpoint, log)
        }

        return screenRecorderAPIClient
    }

    open fun getUserCode(): String {
        // Falls back from the explicit user code to the study code with "_0" appended (for example
        // "AB12" becomes "AB12_0"), and then to an empty string.
        return userCode ?: studyCode?.let { "${it}_0" } ?: ""
    }

    fun setUserCode(userCode: String) {
        this.userCode = userCode
        // When a study is resuming, the API client goes to uploadPendingClips once the user code
        // is set. This requires a non-null studyUtils from the coordinator.
        if (isResumingStudy) {
            getRecordingUploadAPI()?.let {
                RecordingsUploadManager.uploadPendingClips(appContext, queueManager, it, coordinatorFactory.get()?.studyUtils!!, connectivityUtils, log)
            }
        }
    }

    fun parseStudyType(type: String) {
        // Only the three listed codes map to a study type; any other code becomes Undefined.
        this.studyType = when (type) {
            "ST11" -> {
                StudyType.TBM
            }
            "ST21" -> {
                StudyType.TB
            }
            "ST24" -> {
                StudyType.TI
            }
            else -> {
                StudyType.Undefined
            }
        }
    }

    fun isSDKLessStudy(): Boolean {
        // A missing coordinator, resource manager or model means the study is not SDK-less.
        return coordinatorFactory.get()?.resourceManager?.model?.sdkLessData != null
    }

    fun hasOnlyStudyQuestionnairePropertiesInitial(): Boolean {
        // Also true when questionnaireProperties is null, because only FINAL or BOTH count as
        // having a final questionnaire.
        return !hasStudyQuestionnairePropertiesFinal()
    }

    fun hasStudyQuestionnairePropertiesFinal(): Boolean {
        return questionnaireProperties == StudyQuestionnaireProperties.FINAL ||
                questionnaireProperties == StudyQuestionnaireProperties.BOTH
    }

    /**
     * Leaves isResumingStudy, htmlTaskDescription, the recorder manager, the cached API client and
     * the persisted welcome flag untouched.
     */
    override fun reset() {
        studyCode = null
        htmlGdpr = null
        html = null
        pageJson = null

        questionnaireType = QuestionnaireType.STANDARD
        studyType = StudyType.Undefined
        questionnaireProperties = null
        userCode = null
        randomUserCode = null
        sessionId = null
    }

    fun videoQuestionInfo(): JSONObject {
        // Reads qs[0].videoquestion and returns an empty object when any step of that path is
        // missing.
        return pageJson?.optJSONArray("qs")?.optJSONObject(0)?.optJSONObject("videoquestion") ?: JSONObject()
    }

    fun questionType(): String? {
        pageJson?.optJSONArray("qs")?.optJSONObject(0)?.optJSONObject("attrs")?.apply {
            // optString gives an empty string when attrs has no "type" key; null comes back only
            // when the path to attrs is missing.
            return optString("type")
        }
        return null
    }

    fun questionsHidden(): JSONArray? {
        // Null when there is no page JSON, no "c" object or no "qlh" array.
        return pageJson?.optJSONObject("c")?.optJSONArray("qlh")
    }

    fun isWelcomeFinished(): Boolean {
        // Stored through PersistenceUtils, so the flag outlives reset and new manager instances.
        return PersistenceUtils.getValueBoolean(appContext, WELCOME_FINISHED, false)
    }

    fun setWelcomeFinished() {
        PersistenceUtils.storeValue(appContext, WELCOME_FINISHED, true)
    }

    fun clearWelcomeFinished() {
        PersistenceUtils.storeValue(appContext, WELCOME_FINISHED, false)
    }
}
