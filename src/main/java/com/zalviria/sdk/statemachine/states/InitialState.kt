/*
 * Starts the in-app browser behind a loader and waits for the page to report whether to continue
 * or end the study. On continue, a resumed study whose welcome step is already finished moves to
 * BackgroundChecklistState and the checklist starts. Otherwise the welcome flag is cleared and a
 * restart-task flow operation is queued, with the state machine as its callback. On end, the study
 * is finalized, the browser stops and the action's string opens as an external URL.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperationEndpoint
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.utils.ApplicationUtils
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class InitialState: BaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    @Inject
    lateinit var checkListManager: Lazy<CheckListManager>

    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    @Inject
    lateinit var flowOperation: Provider<FlowOperation>

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    override fun onLoad(previousState: IState?) {
        // The browser starts with the value the presentation callback supplies, before the loader
        // is shown and the transition begins.
        presentationManager.preparePresentation {
            innerBrowserManager.start(it)

            presentationManager
                .showLoader()
                .present()
                .startTransition()
        }
    }

    /**
     * Leaving by any path stops the browser.
     */
    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
    }

    override fun doAction(action: Action) {
        when (action.identifier) {
            ActionIdentifier.WebViewNext -> webViewNext()
            // The cast expects every WebViewEndStudy action to be an ActionString; any other type
            // throws ClassCastException.
            ActionIdentifier.WebViewEndStudy -> endStudy(action as ActionString)

            else -> stateMachine.unsupportedAction(action)
        }
    }

    private fun webViewNext() {
        // A resumed study that already passed the welcome goes straight to the checklist
        if (studyManager.isResumingStudy && studyManager.isWelcomeFinished()) {
            stateMachine.changeState(BackgroundChecklistState::class)
            // Lazy builds the checklist manager on the first get() only; a null coordinator passes
            // a null activity.
            checkListManager.get().start(stateMachine.coordinator?.currentActivity)
            presentationManager.hideLoader()
        } else {
            // Clearing the flag means a later resume won't skip the welcome again.
            studyManager.clearWelcomeFinished()
            presentationManager.showLoader()

            val operation = flowOperation.get()
            operation.endpoint = FlowOperationEndpoint.RESTART_TASK
            operation.operationCallback = stateMachine

            syncHttpOperationQueue.enqueueOperation(operation)
        }
    }

    private fun endStudy(action: ActionString) {
        val redirectUrl = action.string

        // With no coordinator, nothing is finalized, but the browser still stops and the URL still
        // opens.
        stateMachine.coordinator?.finalizeStudy(false)
        innerBrowserManager.stop()
        applicationUtils.openExternalUrl(redirectUrl)
    }
}
