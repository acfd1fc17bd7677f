/*
 * Feeds questionnaire intercept rules, parsed from a JSON array by configure, into the base URL
 * check and forwards each match to the URL intercept manager's questionnaire handler; configure
 * must run before check can match anything.
 */
package com.zalviria.sdk.task.urlintercept.interceptor

import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser
import javax.inject.Inject
import org.json.JSONArray

class InterceptorQuestionnaire : InterceptorBase() {

    @Inject
    lateinit var interceptQuestionnaireJsonParser: InterceptQuestionnaireJsonParser

    fun configure(interceptQuestions: JSONArray?) {
        intercepts = interceptQuestionnaireJsonParser.parse(interceptQuestions)
    }

    override fun notifyIntercepted(conditionModel: InterceptResponse) {
        urlInterceptManager.get().onQuestionnaireUrlIntercepted(conditionModel)
    }

}
