package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.statemachine.states.base.BaseState

/**
 * Class that represents unknown state of the application
 */
class UnknownState : BaseState() {
}
