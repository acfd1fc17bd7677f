package com.zalviria.sdk.coordinator.types

import com.zalviria.sdk.coordinator.base.CoordinatorBaseTB
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState

class CoordinatorTB : CoordinatorBaseTB() {

    override fun finalizeStudy(isQuitByUser: Boolean) {
        // Only a ZalviriaActivity is finished. Any other current activity stays open, and
        // finalization still continues.
        if (currentActivity is ZalviriaActivity) {
            currentActivity?.finish()
        }
        super.finalizeStudy(isQuitByUser)
    }

    /** Overriding */

    override fun onStudyStarted() {
        stateMachine.changeState(WelcomeInterceptState::class)
    }

}
