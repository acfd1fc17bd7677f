package com.zalviria.sdk.task.urlintercept.parser

import com.zalviria.sdk.extensions.iterator
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionModel
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionRelationship
import com.zalviria.sdk.task.urlintercept.model.InterceptModel
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val KEY_CONDITION_ID = "id"
private const val KEY_CONDITION_RELATIONSHIP = "condition"
private const val KEY_CONDITION_URL = "url"
private const val DEFAULT_ID = "N/A"
private const val LOG_TAG = "UZQuestionnaireUrlConditionsJsonParser"

/**
 * Json questionnaire parser UrlConditions.
 */
class QuestionnaireUrlConditionsJsonParser {
    @Inject
    lateinit var log: Provider<Log>

    /**
     * Parses a list of URL conditions which does not include the questionnaire (Q) node.
     *
     * Here's an example:
     * [
     *   {
     *     "id": 5005,
     *     "condition": 1,
     *     "url": "https://site.example"
     *   }
     * ]
     *
     * Thus here we are creating a new list which consists of multiple InterceptModel objects,
     * *but note that in this case we create a new InterceptModel object for each and every condition.
     * If there are multiple conditions in the JSON array, it simply loops through them*
     * *but does not group them in the same conditionsList.*
     */
    fun parse(urlConditions: JSONArray?): ArrayList<InterceptModel> {
        val result: ArrayList<InterceptModel> = arrayListOf()

        // A null array returns an empty list and logs nothing.
        if (urlConditions != null) {
            // The first JSONException stops parsing. Models built before it are kept, and the rest
            // are dropped after the error is logged.
            try {
                urlConditions.iterator().forEach { interceptObject ->
                    if (interceptObject is JSONObject) {
                        val conditionsList: ArrayList<InterceptConditionModel> = arrayListOf()
                        // Android's getInt also accepts numeric strings such as "5005". A missing
                        // id, condition or url throws.
                        val interceptId = interceptObject.getInt(KEY_CONDITION_ID)
                        val relationshipNum =
                            interceptObject.getInt(KEY_CONDITION_RELATIONSHIP)
                        val relationship =
                            InterceptConditionRelationship.fromNumValue(relationshipNum)
                        val conditionUrl = interceptObject.getString(KEY_CONDITION_URL)

                        conditionsList.add(
                            InterceptConditionModel(
                                interceptId,
                                relationship,
                                conditionUrl
                            )
                        )

                        // Each model holds exactly one condition and gets the shared DEFAULT_ID.
                        // The condition id is the only value that tells them apart.
                        result.add(InterceptModel(DEFAULT_ID, conditionsList))
                    }
                }
            } catch (exception: JSONException) {
                log.get().e(
                    LOG_TAG,
                    "L10E005",
                    "Invalid JSON from class QuestionnaireUrlConditionsJsonParser: " + exception.message
                )
            }
        }

        return result
    }
}
