/*
 * Builds a POST request to the flow API for one participant action: the URL comes from the flow
 * API base, the user code and the chosen endpoint, and the JSON body from the parameters added
 * through addBodyParameter. Both url and body are computed on each read from the injected
 * UrlGenerator and StudyManager, so those must be injected before the operation is requested, and
 * endpoint stays UNDEFINED until set.
 */
package com.zalviria.sdk.networking.syncOperationQueue

import com.zalviria.sdk.log.Log
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.urls.UrlGenerator
import com.zalviria.sdk.constants.ZalviriaConstants
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")
class FlowOperation : SyncHttpOperation() {
    @Inject lateinit var log: Log
    @Inject lateinit var studyManager: StudyManager
    @Inject lateinit var urlGenerator: UrlGenerator
    var endpoint = FlowOperationEndpoint.UNDEFINED

    private var extraParams: HashMap<String, Any>

    init {
        method = HttpMethods.POST
        extraParams = HashMap()
    }

    /**
     * A null value is ignored, Maps and Lists are wrapped as JSONObject and JSONArray, any type
     * not listed is dropped without notice, and a repeated key replaces the earlier value.
     */
    fun addBodyParameter(key: String, value: Any?) {
        value?.let {
            when (it) {
                is Number -> extraParams.put(key, it)
                is Boolean -> extraParams.put(key, it)
                is String -> extraParams.put(key, it)
                is Map<*, *> -> extraParams.put(key, JSONObject(it))
                is List<*> -> extraParams.put(key, JSONArray(it))
                is JSONObject -> extraParams.put(key, it)
                is JSONArray -> extraParams.put(key, it)
                else -> { }
            }
        }
    }

    override var body: String
        @Throws(JSONException::class)
        get() {
            // Unless the study type is TBM, sdkVersion is added, replacing any caller parameter of
            // that name.
            val bodyJsonObject = JSONObject(extraParams.toMap())
            if (studyManager.studyType != StudyType.TBM) {
                bodyJsonObject.put("sdkVersion", ZalviriaConstants.SDK_VERSION)
            }
            return bodyJsonObject.toString()
        }
        set(value) {
            log.d(FlowOperation::class.java.name, "You shouldn't be setting $value, because the \"body\" getter is calculated!")
        }

    override var url: String
        get() {
            // For example, endpoint START_TASK gives
            // <flowApi>/v1/participants/<userCode>/actions/start-task.
            return String.format("%s/%s/participants/%s/actions/%s", urlGenerator.flowApi, "v1", studyManager.getUserCode(), endpoint.toString())
        }
        set(value) {
            log.d(FlowOperation::class.java.name, "You shouldn't be setting $value, because the \"url\" getter is calculated!")
        }
    /**
     * Matches the identifier string exactly; any other text, including a different letter case,
     * maps to UNKNOWN.
     */
    fun stateFromString(state: String): FlowOperationState {
        return when (state) {
            FlowOperationState.WELCOME.toString() -> FlowOperationState.WELCOME
            FlowOperationState.QUESTIONNAIRE.toString() -> FlowOperationState.QUESTIONNAIRE
            FlowOperationState.TASK_DESCRIPTION.toString() -> FlowOperationState.TASK_DESCRIPTION
            FlowOperationState.ON_TASK.toString() -> FlowOperationState.ON_TASK
            FlowOperationState.UPLOAD_BAR.toString() -> FlowOperationState.UPLOAD_BAR
            FlowOperationState.INTERCEPT_QUESTION.toString() -> FlowOperationState.INTERCEPT_QUESTION
            FlowOperationState.CLOSED_STUDY.toString() -> FlowOperationState.CLOSED_STUDY
            FlowOperationState.FINAL_PAGE.toString() -> FlowOperationState.FINAL_PAGE
            FlowOperationState.FINAL_PAGE_EXTERNAL.toString() -> FlowOperationState.FINAL_PAGE_EXTERNAL
            else -> FlowOperationState.UNKNOWN
        }
    }
}
