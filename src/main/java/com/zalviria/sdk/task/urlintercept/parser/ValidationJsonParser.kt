/*
 * Turns a JSON array of validation tasks into intercept models keyed by each task's "idt" value.
 * Each model's conditions are validation models that carry an end-task flag and a delay next to
 * the id, relationship and url. Non-objects are skipped, and the first JSONException is logged and
 * ends parsing.
 */
package com.zalviria.sdk.task.urlintercept.parser

import com.zalviria.sdk.extensions.iterator
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionModel
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionRelationship
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionValidationModel
import com.zalviria.sdk.task.urlintercept.model.InterceptModel
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val KEY_TASK_ID = "idt"
private const val KEY_CONDITION_ID = "id"
private const val KEY_CONDITION_RELATIONSHIP = "condition"
private const val KEY_CONDITION_URL = "url"
private const val KEY_END_TASK = "end_task"
private const val KEY_DELAY = "delay"
private const val LOG_TAG = "UZInterceptValidationUrlJsonParser"
private const val KEY_VALIDATION_CONDITIONS = "itc"
/**
 * Json validation parser for the List<InterceptModel> object.
 **/
class ValidationJsonParser {
    @Inject
    lateinit var log: Provider<Log>

    /**
     * Each item holds a task id "idt" and an "itc" list of conditions with
     * properties:
     *      id: int,
     *      end_task: int (non-zero ends the task),
     *      delay: int,
     *      condition: int,
     *      url: str
     */
    fun parse(validationUrls: JSONArray?): ArrayList<InterceptModel> {
        val result: ArrayList<InterceptModel> = arrayListOf()

        if (validationUrls != null) {
            try {
                validationUrls.iterator().forEach { interceptObject ->
                    if (interceptObject is JSONObject) {
                        val id = interceptObject.getString(KEY_TASK_ID)
                        // getJSONArray throws when "itc" is missing or is not an array, so the ?.
                        // on the next line never sees null, and one such task ends the whole
                        // parse.
                        val conditionsArray = interceptObject.getJSONArray(KEY_VALIDATION_CONDITIONS)
                        val conditionsList: ArrayList<InterceptConditionModel> = arrayListOf()

                        conditionsArray?.iterator()?.forEach { conditionObject ->
                            if (conditionObject is JSONObject) {
                                // Both end_task and delay must be present as ints. If either is
                                // missing, this throws before the condition is built.
                                val endTask = conditionObject.getInt(KEY_END_TASK)
                                val delay = conditionObject.getInt(KEY_DELAY)
                                val interceptId = conditionObject.getInt(KEY_CONDITION_ID)
                                val relationshipNum =
                                    conditionObject.getInt(KEY_CONDITION_RELATIONSHIP)
                                val relationship =
                                    InterceptConditionRelationship.fromNumValue(relationshipNum)
                                val conditionUrl = conditionObject.getString(KEY_CONDITION_URL)

                                // Any non-zero end_task, such as 1 or -1, becomes true, and 0
                                // becomes false. The delay is kept as given, with no range check.
                                conditionsList.add(
                                    InterceptConditionValidationModel(
                                        endTask = endTask != 0,
                                        delay = delay,
                                        id = interceptId,
                                        relationship = relationship,
                                        url = conditionUrl
                                    )
                                )
                            }
                        }

                        // A task is added even when "itc" is empty. Conditions are stored as the
                        // base type, so readers must cast them to reach endTask and delay.
                        result.add(InterceptModel(id, conditionsList))
                    }
                }
            } catch (exception: JSONException) {
                // The lateinit log must be injected by the time an error occurs, or this line
                // throws.
                log.get().e(
                    LOG_TAG,
                    "L10E005",
                    "Invalid JSON from class InterceptValidationUrlJsonParser: " + exception.message
                )
            }
        }

        // The list holds every task parsed before any error, and a null input gives an empty list.
        return result
    }
}
