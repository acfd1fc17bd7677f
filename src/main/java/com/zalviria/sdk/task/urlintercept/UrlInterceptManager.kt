/*
 * Routes each visited URL through three interceptors and turns their matches into state-machine
 * actions. start hands each interceptor its part of the current task model from TaskInfoManager,
 * and check then passes a URL to the questionnaire, URL-condition and validation interceptors in
 * that order. The on...Intercepted handlers follow one pattern: log, send a click-stream special
 * packet tagged by kind, then dispatch an ActionIntercept that carries the response. A validation
 * match can instead park the response in taskInfoManager.taskDeferredValidation, optionally timed
 * by the navigation chronometer.
 */
package com.zalviria.sdk.task.urlintercept

import com.zalviria.sdk.extensions.toMillis
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionIntercept
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionValidationModel
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import com.zalviria.sdk.tracking.ClickStreamEventManager

import dagger.Lazy

import javax.inject.Inject

class UrlInterceptManager {

    /**
     * Wrapped in Lazy so the Log instance is only resolved on the first get() call.
     */
    @Inject
    lateinit var log: Lazy<Log>

    @Inject
    lateinit var clickStreamEventManager: ClickStreamEventManager

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var taskInfoManager: TaskInfoManager

    @Inject
    lateinit var navigationTaskChronometer: NavigationTaskChronometer

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var interceptorQuestionnaire: InterceptorQuestionnaire

    @Inject
    lateinit var interceptorValidation: InterceptorValidation

    @Inject
    lateinit var interceptorUrlConditions: InterceptorUrlConditions

    /**
     * Every lateinit field must already be injected, or the first access throws
     * UninitializedPropertyAccessException.
     */
    fun start() {
        interceptorQuestionnaire.configure(taskInfoManager.model.interceptQuestions)
        interceptorValidation.configure(taskInfoManager.model.interceptUrlValidations)
        interceptorUrlConditions.configure(taskInfoManager.model.questionUrlConditions)
    }

    fun check(url: String) {
        interceptorQuestionnaire.check(url)
        interceptorUrlConditions.check(url)
        interceptorValidation.check(url)
    }

    fun checkOnEndTask() {
        interceptorUrlConditions.checkOnEndTask()
    }

    fun onQuestionnaireUrlIntercepted(interceptResponse: InterceptResponse) {

        log.get().i(LOG_TAG, "L10E001", "Intercepted with url: ${interceptResponse.url}")

        clickStreamEventManager.sendSpecialPacket(interceptResponse.url, "URLCOM")

        // The cast throws ClassCastException if the factory returns another action type for this
        // identifier; the response is attached before doAction so the dispatched action carries
        // it.
        val action = actionFactory.actionWithIdentifier(ActionIdentifier.TaskNotifyInterceptQuestion) as ActionIntercept
        action.interceptResponse = interceptResponse

        stateMachine.doAction(action)
    }

    fun onQuestionUrlConditionIntercepted(interceptResponse: InterceptResponse) {
        log.get().i(LOG_TAG, "L10E003", "Question URL Intercepted with url: ${interceptResponse.url}")
        clickStreamEventManager.sendSpecialPacket(interceptResponse.url, "QURLCOND")

        val action = actionFactory.actionWithIdentifier(ActionIdentifier.TaskNotifyURLCondition) as ActionIntercept
        action.interceptResponse = interceptResponse

        stateMachine.doAction(action)
    }

    fun onValidationUrlIntercepted(interceptResponse: InterceptResponse) {
        // Responses whose condition model is not an InterceptConditionValidationModel are dropped
        // with no log, packet or action.
        val conditionValidation = interceptResponse.conditionModel

        if (conditionValidation is InterceptConditionValidationModel) {
            log.get().i(LOG_TAG, "L10E002", "${interceptResponse.url} has been validated.")

            clickStreamEventManager.sendSpecialPacket(interceptResponse.url, "URLFIN")

            if (conditionValidation.endTask) {
                // A positive delay defers validation: the response is stored and the chronometer
                // is started with the delay converted to milliseconds. A delay of 0 or less
                // dispatches TaskValidate at once.
                if (conditionValidation.delay > 0) {
                    taskInfoManager.taskDeferredValidation = interceptResponse
                    navigationTaskChronometer.startChronometer(conditionValidation.delay.toMillis)
                } else {
                    // Validate task
                    val action = (actionFactory.actionWithIdentifier(ActionIdentifier.TaskValidate) as ActionIntercept)
                    action.interceptResponse = interceptResponse
                    stateMachine.doAction(action)
                }
            } else {
                // Intercept only: keep the validation deferred
                taskInfoManager.taskDeferredValidation = interceptResponse
            }

        }
    }
}
