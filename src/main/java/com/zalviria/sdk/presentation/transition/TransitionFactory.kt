package com.zalviria.sdk.presentation.transition

import com.zalviria.sdk.presentation.PresentationAction
import com.zalviria.sdk.presentation.PresentationManager

import javax.inject.Inject
import javax.inject.Provider

/**
 * This transition factory returns the proper [Transition] depending on [PresentationAction].
 */
class TransitionFactory {

    @Inject
    lateinit var presentationManager: dagger.Lazy<PresentationManager>

    /**
     * Each Provider.get() builds a fresh, unscoped transition. It captures the current activity
     * and starts its animation count at zero.
     */
    @Inject
    lateinit var transitionPresent: Provider<TransitionPresent>

    @Inject
    lateinit var transitionRemoveContent: Provider<TransitionHideContent>

    @Inject
    lateinit var transitionResize: Provider<TransitionResize>

    @Inject
    lateinit var transitionShowContent: Provider<TransitionShowContent>

    @Inject
    lateinit var transitionDismiss: Provider<TransitionDismiss>


    fun get(): Transition? {
        // dagger.Lazy creates the manager on the first get() and returns the same instance
        // afterwards.
        val presentationManager = presentationManager.get()

        // If activity is null, no transition is defined
        if (presentationManager.activity == null) {
            // Guard needed because building any transition dereferences manager.activity with !!.
            return null
        }

        // Checks run in priority order and only the first match is returned. For example, with
        // PRESENT and DISMISS both queued, PRESENT is chosen. Returns null when no handled action
        // is queued.
        return when {
            // If present action needed, return Present transition
            presentationManager.objectForAction(PresentationAction.PRESENT) != null ->
                transitionPresent.get()

            // If remove content or detach accessory action needed, return HideContent transition
            presentationManager.objectForAction(PresentationAction.REMOVE_CONTENT) != null ||
                    presentationManager.objectForAction(PresentationAction.DETACH_ACCESSORY) != null ->
                transitionRemoveContent.get()

            // If resize content action needed, return Resize transition
            presentationManager.objectForAction(PresentationAction.SET_CONTENT_BOUNDS) != null ->
                transitionResize.get()

            // If set content or attach accessory action needed, return ShowContent transition
            presentationManager.objectForAction(PresentationAction.SET_CONTENT) != null ||
                    presentationManager.objectForAction(PresentationAction.ATTACH_ACCESSORY) != null ->
                transitionShowContent.get()

            // If dismiss action needed, return Dismiss transition
            presentationManager.objectForAction(PresentationAction.DISMISS) != null ->
                transitionDismiss.get()

            else ->
                null
        }
    }

}
