/*
 * Turns recorded clips into queued upload operations and one merge operation per session. Each
 * clip becomes an UploadS3Operation that is registered as a dependency of the single
 * MergeS3Operation built with the manager. That merge is queued only by recordingFinished, so it
 * carries the uploads registered before that call. Clips are stored under external
 * Documents/client/study/participant/"taskId-taskType"/sessionId. After a restart,
 * uploadPendingClips walks that same layout to queue any clips left behind.
 */
package com.zalviria.sdk.screenRecorder.uploading

import android.content.Context
import android.os.Environment
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.screenRecorder.ScreenRecorderManager
import com.zalviria.sdk.utils.ConnectivityUtils
import com.zalviria.sdk.utils.StudyUtils
import com.zalviria.sdk.videoquestion.VideoQuestionManager
import java.io.File

@Suppress("unused")
class RecordingsUploadManager(
    private val queueManager: QueueManager,
    private val apiClient: APIClient,
    private val studyUtils: StudyUtils,
    private val taskId: Int,
    private val taskType: String,
    private val sessionId: String,
    private val connectivityUtils: ConnectivityUtils,
    private val log: Log,
    private val hasTranslationEnabled: Boolean = false,
    private val translationLanguage: String? = null
) {
    /**
     * Computed once and shared by every clip's upload operation in this session, since none of its
     * inputs change per clip.
     */
    private val uploadOperationProperties = createUploadOperationProperties(
        studyUtils, taskType, taskId, sessionId
    )
    /**
     * Built eagerly so each clip's upload can register with it before the merge itself is queued;
     * the translation flag and language feed the transcript parameters.
     */
    private val mergeOperation = MergeS3Operation(
        queueManager,
        apiClient,
        createMergeOperationProperties(
            studyUtils,
            taskType,
            taskId,
            hasTranslationEnabled,
            translationLanguage),
        log,
        connectivityUtils)

    fun clipRecorded(file: File) {
        val uploadOperation = UploadS3Operation(queueManager,
            apiClient,
            uploadOperationProperties,
            file,
            log,
            connectivityUtils)
        // The dependency is added before the upload enters the queue, so the merge already knows
        // about this upload when the upload can run.
        mergeOperation.addUploadDependency(uploadOperation)
        queueManager.enqueue(uploadOperation)
    }

    /**
     * Creates the folder that will be used by this Session and returns a File with it
     */
    fun createRecordingFolderForSession(context: Context): File {
        val directory = File(recordingFolderForSession(context))
        // mkdirs also returns false when the folder already exists, so this error is logged on
        // reuse too; the File is returned in every case.
        if (!directory.mkdirs()) {
            log.e("ScreenRecorderManager", "L14E056", "Recorder - can't create root directory")
        }
        return directory
    }

    fun recordingFinished() {
        log.i("ScreenRecorderManager", "L15E005","Enqueuing merge operation for task: $taskId")
        // The same merge instance built in the constructor is queued, carrying every upload added
        // by clipRecorded so far.
        queueManager.enqueue(mergeOperation)
    }

    fun recordingFolderForSession(context: Context): String {
        // E.g. the task folder ".../12-x" with sessionId "abc" gives ".../12-x/abc".
        return recordingFolderForTask(context, taskType) + File.separator + sessionId
    }

    fun recordingFolderForTask(context: Context, taskType: String): String {
        // Uses the passed taskType but the field taskId, e.g. 12 and "x" give ".../12-x";
        // uploadPendingClips splits on this "-" to recover both values.
        return recordingFolderForStudy(context, studyUtils) + File.separator + taskId + "-" + taskType
    }

    companion object {
        /**
         * Always sets client, study and user. A screen-recording type adds "task". A
         * video-question type adds "contents" holding the single id, "videoQuestion" true and
         * "enableTranscript", plus "language" only when it is non-null. Any other type gets only
         * the three base keys.
         */
        fun createMergeOperationProperties(
            studyUtils: StudyUtils,
            taskType: String,
            taskId: Int,
            hasTranscriptEnabled: Boolean = false,
            transcriptLanguage: String? = null): Map<String, Any> {
            val properties = mutableMapOf<String, Any>()
            properties.put("client", studyUtils.getStudyClientId())
            properties.put("study", studyUtils.getStudyId())
            properties.put("user", studyUtils.getStudyParticipantId())
            if (taskType == ScreenRecorderManager.RECORDING_TYPE) {
                properties.put("task", taskId)
            } else if (taskType == VideoQuestionManager.RECORDING_TYPE) {
                properties["contents"] = arrayOf(taskId)
                properties.put("videoQuestion", true)
                properties.put("enableTranscript", hasTranscriptEnabled)
                if (transcriptLanguage != null) {
                    properties.put("language", transcriptLanguage)
                }
            }
            return properties
        }

        fun createUploadOperationProperties(studyUtils: StudyUtils,
                                            taskType: String,
                                            taskId: Int,
                                            sessionId: String): Map<String, Any> {
            // The task type string itself is the key for the task id, so the key name varies with
            // taskType; the session id goes under "taskSessionId".
            return mapOf(
                "client" to studyUtils.getStudyClientId(),
                "study" to studyUtils.getStudyId(),
                "user" to studyUtils.getStudyParticipantId(),
                taskType to taskId,
                "taskSessionId" to sessionId
            )
        }

        /**
         * Returns the base folder for the studyId
         * @param studyUtils: StudyUtils object to get the information of the study
         * @return A String with the path to the folder
         */
        fun recordingFolderForStudy(context: Context, studyUtils: StudyUtils): String {
            // E.g. client 1, study 2 and participant 3 give "<external Documents>/1/2/3".
            return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path + File.separator + studyUtils.getStudyClientId() + File.separator + studyUtils.getStudyId() + File.separator + studyUtils.getStudyParticipantId()
        }

        /**
         * Tries to find clips recorder in the filesystem and enqueue them again
         *
         * @param context The context of the app
         * @param queueManager The queueManager to enqueue the operations
         * @param apiClient The API client to upload the file
         * @param studyUtils The study utils with the data for the current studyId
         * @param connectivityUtils The connectivityUtils to check the status of the connectivity
         * @param log The log to save messages
         */
        fun uploadPendingClips(
            context: Context,
            queueManager: QueueManager,
            apiClient: APIClient,
            studyUtils: StudyUtils,
            connectivityUtils: ConnectivityUtils,
            log: Log
        ) {
            // Each child is expected to be a task folder named "taskId-taskType"; a null listing
            // (missing folder) means nothing is done.
            File(recordingFolderForStudy(context, studyUtils)).listFiles()?.forEach foreachTaskType@{ taskTypeFile ->
                val sessionId = taskTypeFile.listFiles()
                if (null != sessionId && 0 != sessionId.size) {
                    // Only the last entry returned by listFiles is treated as the session; other
                    // session folders in the same task folder are not visited.
                    val sessionFile = sessionId[sessionId.size - 1]
                    sessionFile.listFiles()?.let { clipsInSession ->
                        if (clipsInSession.isEmpty()) return@foreachTaskType
                        val taskType = taskTypeFile.name.split("-")
                        // The name must split into exactly two parts, e.g. "12-x" gives ["12",
                        // "x"]; a type containing its own hyphen gives more parts and the folder
                        // is skipped.
                        if (taskType.size != 2) return@foreachTaskType
                        val taskId = taskType.first()
                        val taskTypeKind = taskType.last()
                        log.i(
                            "ScreenRecorderManager",
                            "L15E030",
                            "Upload pending clips for task: $taskId clips: ${clipsInSession.map { clip -> clip.name }}"
                        )
                        val uploadOperationProperties = createUploadOperationProperties(
                            studyUtils, taskTypeKind, taskId.toInt(), sessionFile.name
                        )
                        // Created lazily on the first valid clip, so a session whose clips are all
                        // invalid (and deleted) queues no merge. These merge properties omit
                        // transcript settings, so their defaults of false and null apply.
                        var mergeOperation: MergeS3Operation? = null
                        clipsInSession.forEach foreachClip@{ clipFile ->
                            if (!ScreenRecorderManager.isClipValid(context, clipFile, log)) {
                                clipFile.delete()
                                return@foreachClip
                            }
                            if (mergeOperation == null)
                                mergeOperation = MergeS3Operation(
                                    queueManager,
                                    apiClient,
                                    createMergeOperationProperties(
                                        studyUtils, taskTypeKind, taskId.toInt()),
                                    log,
                                    connectivityUtils)
                            val uploadOperation = UploadS3Operation(
                                queueManager,
                                apiClient,
                                uploadOperationProperties,
                                clipFile,
                                log,
                                connectivityUtils
                            )
                            // Safe to force-unwrap: the branch above assigns the merge before any
                            // upload reaches this line.
                            mergeOperation!!.addUploadDependency(uploadOperation)
                            queueManager.enqueue(uploadOperation)
                        }
                        // Queued only after every upload in the session has been added as its
                        // dependency.
                        mergeOperation?.let { queueManager.enqueue(it) }
                    }
                }
            }
        }
    }
}
