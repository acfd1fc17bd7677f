/*
 * Matches visited URLs against configured intercept rules and reports each rule at most once.
 * Subclasses fill intercepts and supply notifyIntercepted. check walks every intercept not yet
 * marked and tests its conditions in order through checkCondition. On the first matching condition
 * it notifies, then sets the intercept's alreadyIntercepted flag so later calls skip that
 * intercept.
 */
package com.zalviria.sdk.task.urlintercept.interceptor

import com.zalviria.sdk.log.Log
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager
import com.zalviria.sdk.task.urlintercept.model.InterceptConditionRelationship
import com.zalviria.sdk.task.urlintercept.model.InterceptModel
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse
import javax.inject.Inject
import javax.inject.Provider

private const val LOG_TAG = "UZInterceptorBase"

abstract class InterceptorBase {

    /**
     * Null until a subclass sets it; check then only logs a warning and matches nothing.
     */
    var intercepts: ArrayList<InterceptModel>? = null
    @Inject
    lateinit var log: Provider<Log>
    @Inject
    lateinit var taskInfoManager: TaskInfoManager
    @Inject
    lateinit var urlInterceptManager: Provider<UrlInterceptManager>

    open fun check(url: String) {

        log.get().d(LOG_TAG, "Starting url check for: $url")

        intercepts?.let { interceptsList ->
            for (intercept in interceptsList) {

                if (intercept.alreadyIntercepted) {
                    continue
                }

                for (condition in intercept.conditions) {

                    val checkConditionResult = checkCondition(url, condition.relationship, condition.url)

                    if (checkConditionResult) {
                        notifyIntercepted(InterceptResponse(condition, url))

                        intercept.alreadyIntercepted = true
                        // stop checking the remaining conditions of this intercept
                        break
                    }
                }
            }
        } ?: run {
            val msg = "Cannot check URL because intercepts array is null."
            log.get().w(LOG_TAG, "L10E008", msg)
        }
    }

    fun checkCondition(url: String, cond: InterceptConditionRelationship, conditionUrl: String): Boolean = when (cond) {
        InterceptConditionRelationship.EXACT -> url == conditionUrl
        InterceptConditionRelationship.STARTS_WITH -> url.startsWith(conditionUrl)
        InterceptConditionRelationship.CONTAINS -> url.contains(conditionUrl)
        InterceptConditionRelationship.NOT_CONTAINS -> !url.contains(conditionUrl)
    }

    abstract fun notifyIntercepted(conditionModel: InterceptResponse)

}
