/*
 * Queues presentation changes, launches and tracks the hosting activity, and runs the queued
 * changes as a chain of transitions. Builder methods such as present, setContent or hideChatHeads
 * only record an entry in pendingActions and return the manager for chaining; nothing visible
 * changes until startTransition. That call locks input on the activity's view tree and drives
 * checkPendingAnimations, which discards no-op entries and runs what transitionFactory yields
 * until none remains. Work needing the activity goes through preparePresentation, which holds
 * callbacks until onActivityCreated supplies it.
 */
package com.zalviria.sdk.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.presentation.transition.TransitionFactory
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import dagger.Lazy
import javax.inject.Inject

class PresentationManager : IManager {

    @Inject
    lateinit var appContext: Context
    @Inject lateinit var stateMachine: Lazy<StateMachine>
    @Inject lateinit var presentationMapper: PresentationMapper
    @Inject lateinit var transitionFactory: TransitionFactory
    @Inject lateinit var recordManager: RecordManager

    // region Model ===========================================================
    var model = PresentationModel()
    /**
     * Keyed by action, so queuing the same action again replaces its payload rather than adding a
     * second entry; actions without a payload store EMPTY_OBJECT.
     */
    private val pendingActions = HashMap<PresentationAction, Any>()

    /**
     * True from startTransition until the transition chain runs out; a further startTransition in
     * that time does nothing.
     */
    var animating = false
    var loading = false
    var presented = false
    var chatHeadsVisible = false
    var containerVisible = false

    var activity: ZalviriaActivity? = null
        private set
    /**
     * Callbacks waiting for the activity; emptied after running in onActivityCreated, and in
     * reset.
     */
    private var deferredCallbacks = ArrayList<(ZalviriaActivity) -> Unit>()

    private var currentAlert: AlertDialog? = null
    var isHideLoadingBlocked = false
    // endregion ==============================================================

    @Synchronized private fun checkPendingAnimations() {
        removeUnnecessaryPendingActions()

        transitionFactory.get()?.execute {
            checkPendingAnimations()
        } ?: run {
            animating = false
            enableInteractions(activity?.baseView, true)
            stateMachine.get().doAction(ActionIdentifier.PresentationFinished)
        }
    }

    /**
     * Recurses through the whole view tree so every child, not just the root, changes state.
     */
    private fun enableInteractions(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
        if (view is ViewGroup) {
            (0 until view.childCount).forEach {
                enableInteractions(view.getChildAt(it), enabled)
            }
        }
    }

    /**
     * Drops queued actions that would change nothing: PRESENT while presented, DISMISS while not,
     * the matching show or hide for chat heads and the container, bounds equal to the current
     * ones, REMOVE_CONTENT with no content or a fully transparent view, and DETACH_ACCESSORY with
     * no accessory.
     */
    private fun removeUnnecessaryPendingActions() {
        if (presented) {
            pendingActions.remove(PresentationAction.PRESENT)
        } else {
            pendingActions.remove(PresentationAction.DISMISS)
        }

        if (chatHeadsVisible) {
            pendingActions.remove(PresentationAction.SHOW_CHAT_HEADS)
        } else {
            pendingActions.remove(PresentationAction.HIDE_CHAT_HEADS)
        }

        if (containerVisible) {
            pendingActions.remove(PresentationAction.SHOW_CONTENT_CONTAINER)
        } else {
            pendingActions.remove(PresentationAction.HIDE_CONTENT_CONTAINER)
        }

        // Compared with equals; with no activity and no queued bounds both sides are null and the
        // remove does nothing.
        if (pendingActions[PresentationAction.SET_CONTENT_BOUNDS] == activity?.currentContentBounds) {
            pendingActions.remove(PresentationAction.SET_CONTENT_BOUNDS)
        }

        if (activity?.currentContent == null || activity?.currentContent?.view?.alpha == 0f) {
            pendingActions.remove(PresentationAction.REMOVE_CONTENT)
        }

        if (activity?.currentAccessory == null) {
            pendingActions.remove(PresentationAction.DETACH_ACCESSORY)
        }
    }

    @Synchronized fun attachAccessory(accessory: IAccessory): PresentationManager {
        pendingActions[PresentationAction.ATTACH_ACCESSORY] = accessory
        return this
    }

    @Synchronized fun detachAccessory(): PresentationManager {
        pendingActions[PresentationAction.DETACH_ACCESSORY] = EMPTY_OBJECT
        return this
    }

    @Synchronized fun dismiss(): PresentationManager {
        pendingActions[PresentationAction.DISMISS] = EMPTY_OBJECT
        return this
    }

    fun dismissAlert(): PresentationManager {
        currentAlert?.dismiss()
        currentAlert = null
        return this
    }

    /**
     * Applies bounds to the activity at once, outside the queue and without a transition; does
     * nothing with no activity.
     */
    fun forceContentBounds(contentBounds: PresentationBoundsModel) {
        activity?.setContentBounds(contentBounds)
    }

    fun objectForAction(action: PresentationAction): Any? {
        return pendingActions[action]
    }

    fun onActivityCreated(activity: ZalviriaActivity) {
        this.activity = activity
        deferredCallbacks.forEach { it.invoke(activity) }
        deferredCallbacks.clear()
        recordManager.setViewTorecord(activity.baseView)
    }

    fun onActivityFinished() {
        recordManager.deleteViewFromViewsToRecord(activity?.baseView)
        activity = null
    }

    fun onRotate() {
        activity?.onRotate()
    }

    /**
     * Only the first deferred callback starts ZalviriaActivity, so repeated calls before it exists
     * launch one activity. NEW_TASK is needed because the start comes from appContext, not an
     * activity.
     */
    fun preparePresentation(callback: (ZalviriaActivity) -> Unit) {
        val activity = this.activity

        if (activity != null) {
            callback(activity)
        } else {
            deferredCallbacks.add(callback)

            if (deferredCallbacks.size == 1) {
                val intent = Intent(appContext, ZalviriaActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                appContext.startActivity(intent)
            }
        }
    }

    @Synchronized fun present(): PresentationManager {
        pendingActions[PresentationAction.PRESENT] = EMPTY_OBJECT
        return this
    }

    @Synchronized fun removeAllPresentationActions() {
        pendingActions.clear()
    }

    @Synchronized fun removeContent(): PresentationManager {
        pendingActions[PresentationAction.REMOVE_CONTENT] = EMPTY_OBJECT
        return this
    }

    @Synchronized fun removePresentationAction(action: PresentationAction) {
        pendingActions.remove(action)
    }

    /**
     * Finishes the activity and clears the queue, model, flags and deferred callbacks; the
     * activity field itself is cleared only by onActivityFinished.
     */
    override fun reset() {
        activity?.finish()

        model = PresentationModel()
        pendingActions.clear()

        animating = false
        loading = false
        presented = false
        chatHeadsVisible = false
        containerVisible = false

        deferredCallbacks.clear()
    }

    @Synchronized fun setContent(content: IPresentable): PresentationManager {
        pendingActions[PresentationAction.SET_CONTENT] = content
        return this
    }

    @Synchronized fun setContentBounds(contentBounds: PresentationBoundsModel): PresentationManager {
        pendingActions[PresentationAction.SET_CONTENT_BOUNDS] = contentBounds
        return this
    }

    @Synchronized fun setFullScreenContentBounds(): PresentationManager {
        setContentBounds(model.fullscreenBounds)
        return this
    }

    @Synchronized fun setSurveyAppStartBounds(): PresentationManager {
        setContentBounds(model.surveyAppStartBounds())
        return this
    }

    fun showAlert(alert: AlertDialog) {
        currentAlert = alert
        currentAlert?.show()
    }

    @Synchronized fun showChatHeads(): PresentationManager {
        pendingActions[PresentationAction.SHOW_CHAT_HEADS] = EMPTY_OBJECT
        return this
    }

    @Synchronized fun showContentContainer(): PresentationManager {
        pendingActions[PresentationAction.SHOW_CONTENT_CONTAINER] = EMPTY_OBJECT
        return this
    }
    
    @Synchronized fun hideChatHeads(): PresentationManager {
        pendingActions[PresentationAction.HIDE_CHAT_HEADS] = EMPTY_OBJECT
        return this
    }
    
    @Synchronized fun hideContentContainer(): PresentationManager {
        pendingActions[PresentationAction.HIDE_CONTENT_CONTAINER] = EMPTY_OBJECT
        return this
    }

    /**
     * While isHideLoadingBlocked is set, the loader stays on and loading stays true.
     */
    fun hideLoader(): PresentationManager {
        if (!isHideLoadingBlocked) {
            activity?.hideLoader()
            loading = false
        }

        return this
    }

    fun showLoader(): PresentationManager {
        activity?.showLoader()
        loading = true
        return this
    }

    /**
     * Input is disabled before the first step and restored only when checkPendingAnimations finds
     * no further transition.
     */
    fun startTransition() {
        if (!animating) {
            animating = true
            enableInteractions(activity?.baseView, false)
            checkPendingAnimations()
        }
    }

    fun updateModel() {
        presentationMapper.updateModel(model)
    }
}

/**
 * Identity-only placeholder stored for actions that carry no payload.
 */
private val EMPTY_OBJECT = Any()
