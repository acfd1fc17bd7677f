/*
 * Adds chat heads and a navigation task chronometer to the shared coordinator base. On
 * finalization it shuts both down first, and on reset it clears chat heads after the base
 * managers.
 */
package com.zalviria.sdk.coordinator.base

import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.task.chronometer.NavigationTaskChronometer
import com.zalviria.sdk.utils.ApplicationUtils

import javax.inject.Inject

abstract class CoordinatorBaseTB : CoordinatorBase() {

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var chatHeadsManager: ChatHeadsManager

    @Inject
    lateinit var navigationTaskChronometer: NavigationTaskChronometer

    /** Overriding */

    override fun finalizeStudy(isQuitByUser: Boolean) {
        // Both are stopped before the base finalization runs its own steps.
        chatHeadsManager.quit()
        navigationTaskChronometer.stop()
        super.finalizeStudy(isQuitByUser)
    }

    override fun resetManagers() {
        super.resetManagers()
        chatHeadsManager.reset()
    }
}
