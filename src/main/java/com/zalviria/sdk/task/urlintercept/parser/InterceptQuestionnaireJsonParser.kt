/*
 * Turns a JSON array of questionnaire entries into intercept models, one for each object entry,
 * with each model holding the conditions from its "itc" array. Entries that are not objects are
 * skipped without notice. The first JSONException ends parsing and is logged through the injected
 * provider, and whatever was built so far is returned.
 */
package com.zalviria.sdk.task.urlintercept.parser

import com.zalviria.sdk.extensions.iterator
import com.zalviria.sdk.extensions.nullableJSONArray
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionModel
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionRelationship
import com.zalviria.sdk.task.urlintercept.model.InterceptModel
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val KEY_QUESTION_ID = "idq"
private const val KEY_QUESTION_CONDITIONS = "itc"
private const val KEY_CONDITION_ID = "id"
private const val KEY_CONDITION_RELATIONSHIP = "condition"
private const val KEY_CONDITION_URL = "url"
private const val LOG_TAG = "UZInterceptQuestionnaireJsonParser"

/**
 * Json questionnaire parser for the List<InterceptModel> object.
 */
class InterceptQuestionnaireJsonParser {
    /**
     * This is read only inside the catch block, so valid input parses even if injection has not
     * happened yet.
     */
    @Inject
    lateinit var log: Provider<Log>

    /**
     *  Parses the payload to set up list of intercept instances.
     *  [
     *      {
     *          "idq":32,
     *          "itc":
     *          [
     *              {"id":1,"condition":1,"url":"<url>"}
     *          ]
     *      }
     *  ]
     */
    fun parse(interceptQuestions: JSONArray?): ArrayList<InterceptModel> {
        val result: ArrayList<InterceptModel> = arrayListOf()

        if (interceptQuestions != null) {
            // One try wraps the whole loop, so a bad entry stops everything after it. For example,
            // a malformed third entry leaves two models in the result.
            try {
                interceptQuestions.iterator().forEach { interceptObject ->
                    if (interceptObject is JSONObject) {
                        val id = interceptObject.getString(KEY_QUESTION_ID)
                        // The ?. chain below treats a null array as having no conditions, so such
                        // an entry gets an empty conditions list.
                        val conditionsArray = interceptObject.nullableJSONArray(KEY_QUESTION_CONDITIONS)
                        val conditionsList: ArrayList<InterceptConditionModel> = arrayListOf()

                        conditionsArray?.iterator()?.forEach { conditionObject ->
                            if (conditionObject is JSONObject) {
                                // A missing or non-numeric id, condition or url throws here and
                                // aborts the whole parse, not just this condition.
                                val interceptId = conditionObject.getInt(KEY_CONDITION_ID)
                                val relationshipNum =
                                    conditionObject.getInt(KEY_CONDITION_RELATIONSHIP)
                                val relationship =
                                    InterceptConditionRelationship.fromNumValue(relationshipNum)
                                val conditionUrl = conditionObject.getString(KEY_CONDITION_URL)

                                conditionsList.add(
                                    InterceptConditionModel(
                                        interceptId,
                                        relationship,
                                        conditionUrl
                                    )
                                )
                            }
                        }

                        // Every object entry is added, even one with zero conditions, and
                        // alreadyIntercepted starts false.
                        result.add(InterceptModel(id, conditionsList))
                    }
                }
            } catch (exception: JSONException) {
                log.get().e(
                    LOG_TAG,
                    "L10E005",
                    "Invalid JSON from class InterceptQuestionnaireJsonParser: " + exception.message
                )
            }
        }

        // This is also reached after a caught error. A null input returns an empty list.
        return result
    }
}
