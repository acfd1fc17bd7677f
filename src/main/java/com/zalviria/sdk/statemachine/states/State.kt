/*
 * Lists six lifecycle phases in declaration order, INITIAL to FINISHED.
 */
package com.zalviria.sdk.statemachine.states

enum class State {
    INITIAL, ONBOARDING, OPEN_APP, STARTING, IN_PROGRESS, FINISHED;
}
