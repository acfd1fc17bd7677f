/*
 * Presents the inner browser full screen while this state is active and stops it on exit. The only
 * action it handles, WebViewNext, either renders non-empty GDPR HTML and moves to GDPRState, or
 * clears the content, moves to BackgroundChecklistState and starts the checklist.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.networking.syncOperationQueue.RenderContentType
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import javax.inject.Inject

class WelcomeState : BaseState() {

	@Inject lateinit var checkListManager: CheckListManager
	@Inject lateinit var innerBrowserManager: InnerBrowserManager
	@Inject lateinit var studyManager: StudyManager

	override fun onLoad(previousState: IState?) {
		presentationManager.preparePresentation { activity ->
			innerBrowserManager.start(activity)

			presentationManager
				.setFullScreenContentBounds()
				.setContent(innerBrowserManager.view!!)
				.showContentContainer()
				.present()
				.startTransition()
		}
	}

	override fun onExit(nextState: IState) {
		innerBrowserManager.stop()
	}

	override fun doAction(action: Action) {
		when (action.identifier) {
			ActionIdentifier.WebViewNext -> webViewNext()
			else -> stateMachine.unsupportedAction(action)
		}
	}

	private fun webViewNext() {
		val htmlGdpr = studyManager.htmlGdpr

		// An empty string is treated the same as null and skips the GDPR step.
		if (htmlGdpr != null && htmlGdpr.isNotEmpty()) {
			// The GDPR HTML is rendered into the browser before the state change.
			innerBrowserManager.renderContent(RenderContentType.GDPR, htmlGdpr)
			stateMachine.changeState(GDPRState::class)
		} else {
			presentationManager.removeContent()
			stateMachine.changeState(BackgroundChecklistState::class)
			// If there is no activity, the method returns after the state change and the checklist
			// is not started.
			checkListManager.start(presentationManager.activity ?: return)
		}
	}
}
