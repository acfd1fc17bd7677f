/*
 * Action path segments for FlowOperation URLs; UNDEFINED gives an empty segment, so the URL ends
 * in "actions/".
 */
package com.zalviria.sdk.networking.syncOperationQueue

enum class FlowOperationEndpoint(private val endpoint: String) {
    UNDEFINED(""),
    START_STUDY("start-study"),
    FINISH_STUDY("finish-study"),
    START_TASK("start-task"),
    FINISH_TASK("finish-task"),
    RESTART_TASK("restart-task"),
    NOTIFY_INTERCEPT("notify-intercept-on-task"),
    SUBMIT_QUESTIONNAIRE("submit-questionnaire");

    override fun toString(): String {
        return endpoint
    }
}
