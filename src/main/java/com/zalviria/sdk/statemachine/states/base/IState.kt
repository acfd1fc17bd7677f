package com.zalviria.sdk.statemachine.states.base

import com.zalviria.sdk.statemachine.actions.types.Action

/**
 * Interface that any state of the SDK flow should implement
 */
interface IState {
    /**
     * Triggered when the state is activated
     *
     * @param previousState State that triggered the transition to the current state
     */
    fun onLoad(previousState: IState?) {};

    /**
     * Triggered when the state should process an action
     *
     * @param action Action that is being processed
     */
    fun doAction(action: Action) {};

    /**
     * Triggered when the current state is about to deactivate
     *
     * @param nextState State that will become active and trigger the deactivation of the current state
     */
    fun onExit(nextState: IState) {};

}
