/*
 * After a delay taken from validModel, shows the welcome intercept in one of three ways: a
 * host-supplied custom callback, the SDK's own intercept view, or an immediate auto-accept. onLoad
 * schedules onLoadBody on a Handler, and onExit cancels that Handler so a pending body cannot run
 * after the state is left. When the coordinator reports an invitation-link launch, onLoadBody also
 * fills the shared ratioModel and enqueues packetRatio for the server. doAction maps the user's
 * choices: accept moves on, the two privacy actions open external URLs, and close, decline and
 * back all finalize the study.
 */
package com.zalviria.sdk.statemachine.states

import android.os.Handler
import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.extensions.after
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.json.intercept.valid.ValidModel
import com.zalviria.sdk.json.ui.PacketRatio
import com.zalviria.sdk.json.ui.RatioModel
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.tracking.EventManager
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.constants.ZalviriaConstants
import javax.inject.Inject

class WelcomeInterceptState : BaseState() {

	@Inject lateinit var interceptManager: InterceptManager
	@Inject lateinit var queueManager: QueueManager
	@Inject lateinit var packetRatio: PacketRatio
	@Inject lateinit var ratioModel: RatioModel
	@Inject lateinit var eventManager: EventManager
	@Inject lateinit var checkListManager: CheckListManager
	@Inject lateinit var resourceManager: ResourceManager
	@Inject lateinit var validModel: ValidModel
	@Inject lateinit var applicationUtils: ApplicationUtils
	@Inject lateinit var studyManager: StudyManager

	@Inject lateinit var innerBrowserManager: InnerBrowserManager

	/**
	 * Kept so onExit can cancel the delayed onLoadBody; null until onLoad runs and again after
	 * exit.
	 */
	private var loadHandler: Handler? = null

	private fun onLoadBody() {
		// A registered custom callback takes precedence over both the built-in view and
		// auto-accept, and receives the intercept manager itself.
		if(interceptManager.getShowCustomInterceptCallback() != null) {
			log.v(stateTag, "L00E018", "Welcome Intercept will be shown right now.")
			interceptManager.getShowCustomInterceptCallback()?.showCustomIntercept(interceptManager)
		} else {
			// With auto-accept on, no UI is shown and WelcomeInterceptAccept is dispatched
			// straight away.
			if (!validModel.isAutoAcceptIntercept()) {
				presentationManager.preparePresentation { activity ->
					log.v(
						stateTag,
						"L00E018",
						"Welcome Intercept will be shown right now."
					)

					// The HTML is assigned before start(activity), and the view is read with !!
					// afterwards, so it must be non-null by then.
					interceptManager.model.html =
						resourceManager.model.htmlIntercept
					interceptManager.start(activity)
					presentationManager
						.hideContentContainer()
						.attachAccessory(interceptManager.view!!)
						.present()
						.startTransition()
				}
			} else  stateMachine.doAction(ActionIdentifier.WelcomeInterceptAccept)
		}

		// Runs after whichever branch above was taken, including auto-accept and the custom
		// callback.
		if (stateMachine.coordinator?.isLaunchedFromInvitationLink == true)
			sendWelcomeInterceptPresentedToServer()
	}

	private fun sendWelcomeInterceptPresentedToServer() {
		// A null activity gives an empty location, but the title becomes the text "null" because
		// toString is called on a nullable value.
		eventManager.setCurrentLocation(stateMachine.coordinator?.currentActivity?.localClassName ?: "")
		eventManager.setCurrentTitle(stateMachine.coordinator?.currentActivity?.title.toString())

		// Unlike the location above, the view name falls back to the literal "null".
		ratioModel.setViewName(stateMachine.coordinator?.currentActivity?.localClassName ?: "null")
		ratioModel.setRandomGeneratedUser(studyManager.getRandomUserCode())
		ratioModel.setStudyCode(validModel.getStudyCode())
		ratioModel.setProfile(resourceManager.model.profile)
		ratioModel.setSDKVersion(ZalviriaConstants.SDK_VERSION)
		// Host and path are joined as they are, with no separator added.
		packetRatio.url = validModel.getUrlServerHost() + resourceManager.model.urlRatio
		packetRatio.ratioModel = ratioModel
		queueManager.enqueue(packetRatio)
	}

	override fun onLoad(previousState: IState?) {
		// A new no-argument Handler is bound to the calling thread's Looper.
		loadHandler = Handler().apply { after(validModel.getDelay()) { onLoadBody() } }
	}

	override fun onExit(nextState: IState) {
		// Passing null removes every pending callback and message, so a delayed onLoadBody cannot
		// present after exit.
		loadHandler?.removeCallbacksAndMessages(null)
		loadHandler = null
		presentationManager
			.detachAccessory()
			.startTransition()
	}

	override fun doAction(action: Action) {
		when(action.identifier) {
			ActionIdentifier.WelcomeInterceptAccept -> stateMachine.changeState(InitialState::class)
			ActionIdentifier.WelcomeInterceptTrustPrivacy -> applicationUtils.openExternalUrl(resourceManager.model.urlTrusteeLogo)
			ActionIdentifier.WelcomeInterceptPrivacyPolicy -> applicationUtils.openExternalUrl(resourceManager.model.urlPrivacyPolicy)
			// Close, decline and back all end the same way, finalizing the study with true.
			ActionIdentifier.WelcomeInterceptClose -> stateMachine.coordinator?.finalizeStudy(true)
			ActionIdentifier.WelcomeInterceptDecline -> stateMachine.coordinator?.finalizeStudy(true)
			ActionIdentifier.BackButtonPressed -> stateMachine.coordinator?.finalizeStudy(true)
			else -> stateMachine.unsupportedAction(action)
		}

	}
}
