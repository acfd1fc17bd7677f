/*
 * Starts the inner browser on the prepared activity and presents its view full-screen with the
 * loader hidden. Actions and exit fall to BaseState.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState

import javax.inject.Inject

class UpdateRequiredState : BaseState() {

    @Inject
    lateinit var innerBrowserManager: InnerBrowserManager

    override fun onLoad(previousState: IState?) {

        presentationManager.preparePresentation {

            // This must run before the view is read, since the view is force-unwrapped below.
            innerBrowserManager.start(it)

            // Show browser
            presentationManager
                    .hideLoader()
                    .present()
                    .showContentContainer()
                    .setFullScreenContentBounds()
                    .setContent(innerBrowserManager.view!!)
                    .startTransition()
        }
    }
}
