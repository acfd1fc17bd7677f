package com.zalviria.sdk.presentation.transition

import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.presentation.ZalviriaActivity

import javax.inject.Inject

/**
 * Base class for all transition animations.
 * Manages [ZalviriaActivity] and [PresentationManager] references
 */
abstract class Transition {

    lateinit var activity: ZalviriaActivity

    @Inject
    lateinit var manager: PresentationManager

    /**
     * Called from the dependency injector when it's done injecting dependencies.
     */
    fun finishedInjecting() {
        // Throws NullPointerException when the manager has no activity. TransitionFactory checks
        // for that before asking for a transition.
        activity = manager.activity!!
    }

    /**
     * Executes transition.
     * @param onFinish callback executed after transition.
     */
    abstract fun execute(onFinish: () -> Unit)

    companion object {

        // Duration in milliseconds shared by every transition animation.
        const val TRANSITION_TIME = 400L

    }

}
