/*
 * Ends a study by handing off to an external URL. On load it shows the loader, forces the
 * app-closed detector to treat the app as backgrounded, and opens contextExternalUrl. When the app
 * returns to the foreground, the coordinator finalizes the study.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.coordinator.AppClosedDetector
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.utils.ApplicationUtils

import javax.inject.Inject

class FinalPageExternalState: BaseState() {

    @Inject
    lateinit var appClosedDetector: AppClosedDetector
    @Inject
    lateinit var applicationUtils: ApplicationUtils

    /**
     * Read only in onLoad, so it must be assigned before this state is entered.
     */
    var contextExternalUrl: String = ""

    /**
     * LIFECYCLE
     */
    override fun onLoad(previousState: IState?) {
        presentationManager.showLoader()

        appClosedDetector.forceIsAppInBackground = true

        applicationUtils.openExternalUrl(contextExternalUrl)
    }

    /**
     * ACTIONS
     */
    override fun doAction(action: Action) {
        when (action.identifier) {
            // Every other action is ignored here rather than reported as unsupported.
            ActionIdentifier.AppWillEnterForeground -> stateMachine.coordinator?.finalizeStudy(false)
            else -> {}
        }
    }
}
