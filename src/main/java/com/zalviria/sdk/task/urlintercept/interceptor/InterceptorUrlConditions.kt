package com.zalviria.sdk.task.urlintercept.interceptor

import com.zalviria.sdk.task.urlintercept.model.InterceptConditionModel
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionRelationship
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser
import javax.inject.Inject
import org.json.JSONArray

private const val LOG_TAG = "UZInterceptorQuestionnaireUrlCondition"

class InterceptorUrlConditions : InterceptorBase() {

    @Inject
    lateinit var questionnaireUrlConditionsJsonParser: QuestionnaireUrlConditionsJsonParser

    private var matchesNotContains = mutableListOf<InterceptConditionModel>()

    /**
     * Unlike the base check, the done flag is kept per condition, so each condition of an
     * intercept can be reported separately.
     */
    override fun check(url: String) {

        log.get().d(LOG_TAG, "Starting url check for: $url")

        intercepts?.let { interceptsList ->
            for (intercept in interceptsList) {
                for (condition in intercept.conditions) {
                    // No longer search on this condition.
                    if (condition.isAlreadyIntercepted) continue

                    when (condition.relationship) {
                        // NOT_CONTAINS is never reported here. One URL containing the text rules
                        // the condition out for the rest of the task.
                        InterceptConditionRelationship.NOT_CONTAINS -> {
                            if (url.contains(condition.url)) {
                                // Removed from the pending list so checkOnEndTask will not report
                                // it.
                                matchesNotContains.remove(condition)
                                condition.isAlreadyIntercepted = true
                            }
                        }
                        else -> {
                            val checkConditionResult = checkCondition(url, condition.relationship, condition.url)
                            if (checkConditionResult) {
                                notifyIntercepted(
                                    InterceptResponse(conditionModel = condition, url = url)
                                )
                                condition.isAlreadyIntercepted = true
                            }
                        }
                    }
                }
            }
        } ?: run {
            val msg = "Cannot check URL because intercepts array is null."
            log.get().w(LOG_TAG, "L10E008", msg)
        }
    }

    /**
     * Check on end of task to see if we have any [InterceptConditionModel] in
     * [matchesNotContains] thus should trigger interception.
     */
    fun checkOnEndTask() {
        matchesNotContains.forEach {
            // No URL caused this match, so url is empty.
            notifyIntercepted(InterceptResponse(conditionModel = it, url = ""))
        }
    }

    /**
     * Parses the conditions and collects the NOT_CONTAINS ones. Those are not
     * reported while checking URLs; a visited URL containing one removes it,
     * and the ones left are reported in [checkOnEndTask].
     */
    fun configure(questionUrlConditions: JSONArray?) {

        // -1- we do normal parsing
        intercepts = questionnaireUrlConditionsJsonParser.parse(questionUrlConditions)

        // -2- we look for NotContains condition urls
        matchesNotContains = mutableListOf()

        intercepts?.let { interceptsList ->
            for (intercept in interceptsList) {
                for (condition in intercept.conditions) {
                    if (condition.relationship == InterceptConditionRelationship.NOT_CONTAINS) {
                        // The same objects as in intercepts, so check() can remove them and flag
                        // them done.
                        matchesNotContains.add(condition)
                    }
                }
            }
        }
    }

    override fun notifyIntercepted(conditionModel: InterceptResponse) {
        urlInterceptManager.get().onQuestionUrlConditionIntercepted(conditionModel)
    }
}
