/*
 * Shows a full-screen inner browser for the GDPR step and moves on to the background checklist
 * when the web view sends Next. Unlike the questionnaire states, it renders no content itself:
 * onLoad only starts the browser and presents its view. onExit removes that content and stops the
 * browser. Quit goes through the confirmation alert before finalizing the study with true.
 */
package com.zalviria.sdk.statemachine.states

import com.zalviria.sdk.browser.InnerBrowserManager
import com.zalviria.sdk.checklist.CheckListManager
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState

import javax.inject.Inject

class GDPRState : BaseState() {
        @Inject lateinit var innerBrowserManager: InnerBrowserManager
        @Inject lateinit var checkListManager: CheckListManager

        override fun doAction(action: Action) {
            when(action.identifier) {
                ActionIdentifier.WebViewQuit -> {
                    stateMachine.attemptConfirmationMessageAlert(action as ActionShowAlert, {
                        stateMachine.coordinator?.finalizeStudy(true)
                    })
                }
                ActionIdentifier.WebViewNext -> {
                    // The state is changed before the checklist starts. The activity is read with
                    // !!, so this throws if the presentation manager holds none.
                    stateMachine.changeState(BackgroundChecklistState::class)
                    checkListManager.start(presentationManager.activity!!)
                }
                else -> stateMachine.unsupportedAction(action)
            }
        }

        override fun onLoad(previousState: IState?) {
            presentationManager.preparePresentation {
                innerBrowserManager.start(it)

                // The browser view is read with !!, so start must have set it on the line above.
                presentationManager
                    .setFullScreenContentBounds()
                    .setContent(innerBrowserManager.view!!)
                    .showContentContainer()
                    .present()
                    .startTransition()
            }
        }

        override fun onExit(nextState: IState) {
            presentationManager
                .removeContent()

            innerBrowserManager.stop()
        }
    }
