/*
 * Loads validation intercept rules from a JSON array in configure and runs them through the base
 * URL check. A match reaches the URL intercept manager's validation handler only when its
 * condition is an InterceptConditionValidationModel; any other condition type is dropped without
 * logging.
 */
package com.zalviria.sdk.task.urlintercept.interceptor

import com.zalviria.sdk.task.urlintercept.model.InterceptConditionValidationModel
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser
import javax.inject.Inject
import org.json.JSONArray

class InterceptorValidation : InterceptorBase() {

    @Inject
    lateinit var validationJsonParser: ValidationJsonParser

    fun configure(interceptUrlValidations: JSONArray?) {
        intercepts = validationJsonParser.parse(interceptUrlValidations)
    }

    override fun notifyIntercepted(conditionModel: InterceptResponse) {
        if (conditionModel.conditionModel is InterceptConditionValidationModel) {
            urlInterceptManager.get().onValidationUrlIntercepted(conditionModel)
        }
    }

}
