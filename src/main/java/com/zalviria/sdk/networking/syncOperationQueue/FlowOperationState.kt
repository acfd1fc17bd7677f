/*
 * Screens of the study flow, each with the identifier string its toString returns.
 */
package com.zalviria.sdk.networking.syncOperationQueue

enum class FlowOperationState(private val identifier: String) {
    WELCOME("Welcome"),
    QUESTIONNAIRE("Questionnaire"),
    TASK_DESCRIPTION("TaskDescription"),
    ON_TASK("OnTask"),
    UPLOAD_BAR("UploadBar"),
    INTERCEPT_QUESTION("InterceptQuestion"),
    CLOSED_STUDY("ClosedStudy"),
    FINAL_PAGE("FinalPage"),
    FINAL_PAGE_EXTERNAL("FinalPageExternal"),
    UNKNOWN("Unknown");

    override fun toString(): String {
        return identifier
    }

    companion object {
        /**
         * Scans every state in declaration order for an exact, case-sensitive identifier match, so
         * "OnTask" gives ON_TASK; null or unmatched input returns UNKNOWN.
         */
        fun fromIdentifier(identifier: String?): FlowOperationState {
            for (state in FlowOperationState.values()) {
                if (state.identifier == identifier)
                    return state
            }
            return UNKNOWN
        }
    }
}
