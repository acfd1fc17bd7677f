/*
 * Presents the final page in the in-app browser, full screen with chat heads hidden, and tears it
 * down on exit. Actions from the page decide what follows. WebViewNext goes to NavigateAppState
 * only for a TI study where hasOnlyStudyQuestionnairePropertiesInitial holds, and to
 * FinalizeStudyState otherwise. A back press always finalizes the study, while returning to the
 * foreground finalizes it only for TBM studies.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType

import javax.inject.Inject

class FinalPageState: BaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager
    @Inject
    lateinit var studyManager: StudyManager

    /**
     * LIFECYCLE
     */
    override fun onLoad(previousState: IState?) {
        // start(activity) runs first, and view!! throws if the browser still has no view after
        // starting.
        presentationManager.preparePresentation { activity ->
            innerBrowserManager.start(activity)
            presentationManager.setFullScreenContentBounds()
                    .setContent(innerBrowserManager.view!!)
                    .showContentContainer()
                    .hideChatHeads()
                    .present()
                    .startTransition()
        }
    }

    /**
     * The browser is stopped before its view is hidden, dismissed and removed from the container.
     */
    override fun onExit(nextState: IState) {
        innerBrowserManager.stop()
        presentationManager.hideContentContainer()
                .dismiss()
                .removeContent()
                .startTransition()
    }

    /**
     * ACTIONS
     */
    override fun doAction(action: Action) {
        when (action.identifier) {
            ActionIdentifier.BackButtonPressed -> stateMachine.coordinator?.finalizeStudy(false)
            ActionIdentifier.WebViewNext -> {
                // Both conditions are needed. For example, a non-TI study, or a TI study that
                // fails the properties check, goes to FinalizeStudyState.
                if (studyManager.hasOnlyStudyQuestionnairePropertiesInitial() && studyManager.studyType == StudyType.TI) {
                    stateMachine.changeState(NavigateAppState::class)
                } else {
                    stateMachine.changeState(FinalizeStudyState::class)
                }
            }
            ActionIdentifier.AppWillEnterForeground -> {
                // For any other study type, returning to the foreground leaves this state
                // unchanged.
                if (studyManager.studyType == StudyType.TBM) {
                    stateMachine.coordinator?.finalizeStudy(false)
                }
            }
            else -> stateMachine.unsupportedAction(action)
        }
    }
}
