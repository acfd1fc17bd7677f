/*
 * Base class for flow states. It takes injected logging, presentation, action-factory and
 * state-machine dependencies, and it keeps the interface's no-op lifecycle hooks, so subclasses
 * override only the hooks they need.
 */
package com.zalviria.sdk.statemachine.states.base

import com.zalviria.sdk.log.Log
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.sdkless.SDKLessPresentationManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.types.Action
import dagger.Lazy
import javax.inject.Inject

open class BaseState: IState {

    /**
     * The tag is built from the runtime subclass name, so each concrete state gets its own tag.
     */
    val stateTag = "UZ" + this::class.java.simpleName

    @Inject
    lateinit var log: Log

    @Inject
    lateinit var presentationManager: PresentationManager

    @Inject
    lateinit var sdkLessPresentationManager: SDKLessPresentationManager

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var stateMachineLazy: Lazy<StateMachine>

    /**
     * The state machine is resolved through Dagger's Lazy, so it is created only on first access.
     */
    val stateMachine: StateMachine
        get() = stateMachineLazy.get()

    override fun doAction(action: Action) {
        super.doAction(action)
    }

    override fun onExit(nextState: IState) {
        super.onExit(nextState)
    }

    override fun onLoad(previousState: IState?) {
        super.onLoad(previousState)
    }

}
