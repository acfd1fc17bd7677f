/*
 * Runs the upload progress screen, a TemplateView whose content is either an UploadingView or a
 * ResultsLostView, chosen by the State enum. prepareComponent starts the upload bar in UPLOADING,
 * and prepareLostData opens directly in LOST_DATA. Progress and completion arrive through the
 * callback methods, and the UploadingView's animation callback moves the screen to SUCCESS. Button
 * presses become StateMachine actions. A persisted long flag is stored as 500 when an upload
 * starts and as 0 when it succeeds, is aborted, is shown as lost or is reset, so
 * shouldShowLostData can tell that a started upload was never cleared.
 */
package com.zalviria.sdk.uploadbar

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.queue.QueueManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.template.ITemplateViewActions
import com.zalviria.sdk.template.TemplateStyleModel
import com.zalviria.sdk.template.TemplateView
import com.zalviria.sdk.uploadbar.view.IProgressAnimationCallback
import com.zalviria.sdk.uploadbar.view.ResultsLostView
import com.zalviria.sdk.uploadbar.view.UploadingView
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.PersistenceUtils

import dagger.Lazy

import javax.inject.Inject

/**
 * One of prepareComponent or prepareLostData must run before any state change, because the views
 * need the activity and the lateinit templateStyleModel.
 */
class UploadBarManager : IUploadProgressCallback, ITemplateViewActions,
    IProgressAnimationCallback, IManager {

    @Inject
    lateinit var actionFactory: ActionFactory
    private var activity: Activity? = null

    @Inject
    lateinit var appContext: Context
    /**
     * Stays null until a prepare call and again after reset, so the state-dependent handlers do
     * nothing then.
     */
    private var currentState: State? = null

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var log: Log
    @Inject
    lateinit var mapper: UploadBarMapper
    /**
     * Filled by the mapper in both prepare methods and replaced with a fresh instance on reset.
     */
    private var model: UploadBarModel = UploadBarModel()

    @Inject
    lateinit var presentationManager: Lazy<PresentationManager>
    /**
     * Only grows, and only while UPLOADING; see changeProgress.
     */
    private var progress = 0f

    @Inject
    lateinit var queueManager: QueueManager

    @Inject
    lateinit var resourceManager: ResourceManager
    private var resultsLostView: ResultsLostView? = null

    @Inject
    lateinit var stateMachine: StateMachine
    private lateinit var templateStyleModel: TemplateStyleModel
    private var uploadingView: UploadingView? = null
    var view: TemplateView? = null
        private set

    private fun addUploadingPersistentFlag() {
        // shouldShowLostData only checks for a value above zero, so 500 counts as started and 0
        // counts as cleared.
        PersistenceUtils.storeValue(appContext, "UZProgressBarStartedUploading", 500L)
    }

    // STATE
    private fun changeState(newState: State, animated: Boolean) {
        // The state is updated at once on the calling thread, but the view work is posted to the
        // UI thread; if activity is null the state changes and no view is configured.
        currentState = newState
        activity?.runOnUiThread { configureViews(newState, animated) }
        when (newState) {
            State.SUCCESS -> {
                // Only SUCCESS has a follow-up: the delayed UploadComplete action.
                startGracefulDismiss()
            }
            else -> {
            }
        }
    }

    private fun configureViews(state: State?, animated: Boolean) {
        when (state) {
            State.UPLOADING -> {
                view?.setShowButtonContainer(false, animated)
                view?.setNavigationTitle(model.uploadingHeader)
                // Returns true only when a new view was built, so the content is swapped once and
                // later calls in the same family only update the existing view.
                if (createUploadingViewIfNeeded()) {
                    view?.setViewContent(uploadingView, animated)
                }
                uploadingView?.autoUpdateTitle = true
                uploadingView?.setBarColor(
                    model.uploadingColor,
                    animated = animated
                )
                uploadingView?.setProgressText(progress = progress)
                uploadingView?.setSecondaryText(model.uploadingSubtitle)
            }
            State.ERROR -> {
                // ERROR shows two buttons, retry and quit, which actionButtonPressed and
                // secondaryButtonPressed handle.
                view?.setSingleButtonMode(false, false)
                view?.setActionButtonText(model.errorPrimaryButton)
                view?.setSecondaryButtonText(model.errorSecondaryButton)
                view?.setShowButtonContainer(true, true)
                view?.setNavigationTitle(model.errorHeader)
                if (createUploadingViewIfNeeded()) {
                    view?.setViewContent(uploadingView, animated)
                }
                uploadingView?.autoUpdateTitle = false
                uploadingView?.setBarColor(model.errorBarColor, animated = animated)
                uploadingView?.setPrimaryText(model.errorTitle)
                uploadingView?.setSecondaryText(model.errorSubtitle)
            }
            State.SUCCESS -> {
                view?.setShowButtonContainer(false, true)
                view?.setNavigationTitle(model.successHeader)
                if (createUploadingViewIfNeeded()) {
                    view?.setViewContent(uploadingView, animated)
                }
                uploadingView?.autoUpdateTitle = false
                uploadingView?.setBarColor(model.successBarColor, animated = true)
                uploadingView?.setPrimaryText(model.successTitle)
                uploadingView?.setSecondaryText("")
                // Success shows no buttons; the screen leaves on its own through
                // startGracefulDismiss.
                uploadingView?.successBumpAnimation()
            }
            State.ABORT -> {
                view?.setNavigationTitle(model.abortHeader)
                view?.setActionButtonText(model.abortPrimaryButton)
                // ABORT and LOST_DATA show a single confirm button over a ResultsLostView.
                view?.setSingleButtonMode(true, true)
                view?.setShowButtonContainer(true, true)
                if (createResultsLostViewIfNeeded()) {
                    view?.setViewContent(resultsLostView, animated)
                }
                resultsLostView?.text = model.abortTitle
            }
            State.LOST_DATA -> {
                view?.setNavigationTitle(model.lostDataHeader)
                view?.setActionButtonText(model.lostDataButton)
                view?.setSingleButtonMode(true, true)
                view?.setShowButtonContainer(true, true)
                if (createResultsLostViewIfNeeded()) {
                    view?.setViewContent(resultsLostView, animated)
                }
                resultsLostView?.text = model.lostDataTitle
            }
            else -> {
            }
        }
        view?.invalidate()
    }

    /**
     * The two content views exclude each other: building one nulls the other, so a later switch
     * back builds the other view from scratch.
     */
    private fun createResultsLostViewIfNeeded(): Boolean {
        if (resultsLostView != null) return false
        uploadingView = null
        resultsLostView = ResultsLostView(activity!!, templateStyleModel)
        return true
    }

    private fun createUploadingViewIfNeeded(): Boolean {
        if (uploadingView != null) return false
        resultsLostView = null
        uploadingView =
            UploadingView(activity!!, templateStyleModel, model)
                .apply { setAnimationCallback(this@UploadBarManager) }
        return true
    }

    private fun dismiss() {
        // Lazy, so the PresentationManager is resolved only when the first dismiss happens.
        presentationManager.get()
            .dismiss()
            .startTransition()
    }

    private fun startGracefulDismiss() {
        // Posts to the main looper with a 2000 ms delay, after which the state machine receives
        // UploadComplete whatever the current state is then.
        Handler(Looper.getMainLooper())
            .postDelayed(
                { stateMachine.doAction(ActionIdentifier.UploadComplete) },
                2000L
            )
    }

    // ACTIONS
    override fun actionButtonPressed() {
        // ERROR retries, ABORT confirms quitting, LOST_DATA closes the screen directly, and
        // presses in any other state are ignored.
        when (currentState) {
            State.ERROR -> {
                // Switches to UPLOADING before the retry so changeProgress accepts values again.
                // progress is not reset, so the bar resumes from its last value.
                changeState(State.UPLOADING, true)
                stateMachine.doAction(ActionIdentifier.RetryAsyncQueue)
            }
            State.ABORT -> stateMachine.doAction(ActionIdentifier.UploadBarConfirmQuit)
            State.LOST_DATA -> dismiss()
            else -> {
            }
        }
    }

    override fun changeProgress(newProgress: Float) {
        // Progress only moves forward: with progress at 0.4, a report of 0.3 is dropped and 0.6 is
        // applied and animated. Every report is dropped outside UPLOADING.
        if (newProgress > progress && currentState == State.UPLOADING) {
            progress = newProgress
            uploadingView?.setProgress(progress, animated = true)
        }
    }

    fun onRotate() {
        view?.onRotate()
    }

    // LIFE CYCLE
    fun prepareComponent(activity: Activity) {
        // Order matters: activity and style come first because changeState builds views from them,
        // and the view must exist before the first unanimated UPLOADING configuration.
        this.activity = activity
        templateStyleModel =
            TemplateStyleModel(resourceManager.getModel())
        progress = 0f
        mapper.fill(model)
        addUploadingPersistentFlag()
        queueManager.startUploadBar()
        view = TemplateView(this.activity!!, templateStyleModel, deviceUtils)
            .apply { setActionsCallback(this@UploadBarManager) }
        changeState(State.UPLOADING, animated = false)
    }

    fun prepareLostData(currentActivity: Activity) {
        activity = currentActivity
        templateStyleModel =
            TemplateStyleModel(resourceManager.getModel())
        // Clearing the flag here makes shouldShowLostData return false afterwards, so the
        // lost-data screen is not offered again for the same upload.
        removeUploadingPersistentFlag()
        view =
            TemplateView(activity!!, templateStyleModel, deviceUtils)
                .apply { setActionsCallback(this@UploadBarManager) }
        mapper.fill(model)
        changeState(State.LOST_DATA, animated = false)
    }

    /**
     * Called through the animation callback registered on the UploadingView, so SUCCESS follows
     * the bar's animation rather than uploadFinished.
     */
    override fun progressReachedOneHundredPercent() {
        changeState(State.SUCCESS, animated = true)
    }

    fun removeUploadingPersistentFlag() {
        PersistenceUtils.storeValue(appContext, "UZProgressBarStartedUploading", 0L)
    }

    override fun reset() {
        // Stops the queue's enqueue scheduler, then drops every view and activity reference so the
        // next prepare call starts from a clean state.
        queueManager.stopEnqueueScheduler()
        progress = 0f
        activity = null
        uploadingView = null
        resultsLostView = null
        currentState = null
        view = null
        model = UploadBarModel()
        removeUploadingPersistentFlag()
    }

    override fun secondaryButtonPressed() {
        if (currentState == State.ERROR) {
            // The cast throws ClassCastException if the factory returns a different action type
            // for UploadBarQuit.
            val alert = actionFactory.actionWithIdentifier(ActionIdentifier.UploadBarQuit) as ActionShowAlert
            alert.title = model.errorAlertTitle
            alert.message = model.errorAlertMessage
            alert.okButton = model.errorAlertPrimaryButton
            alert.cancelButton = model.errorAlertSecondaryButton
            stateMachine.doAction(alert)
        }
    }

    fun shouldShowLostData(): Boolean {
        // True for any stored value above zero, such as the 500 written by
        // addUploadingPersistentFlag, and false after it is stored as 0.
        return PersistenceUtils.getValueLong(appContext, "UZProgressBarStartedUploading") > 0L
    }

    // DATA REPORTING
    fun uploadAborted() {
        // The flag is cleared first, so an aborted upload is not later reported as lost data.
        removeUploadingPersistentFlag()
        changeState(State.ABORT, animated = true)
    }

    override fun uploadFinished(error: Boolean) {
        if (error) {
            // An error is ignored unless the bar is UPLOADING, so repeated error reports or errors
            // after ABORT leave the screen unchanged.
            if (currentState != State.UPLOADING) return
            log.w("UZUploadBarManager", "L01E010", "Upload finished with errors")
            changeState(State.ERROR, animated = true)
        } else {
            // On success the flag is cleared even when the state is no longer UPLOADING. This
            // branch only logs; the SUCCESS screen comes from the progress animation.
            removeUploadingPersistentFlag()
            if (currentState != State.UPLOADING) return
            log.i("UZUploadBarManager", "L01E009", "Upload finished without errors")
        }
    }

    /**
     * UPLOADING, ERROR and SUCCESS use the UploadingView; ABORT and LOST_DATA use the
     * ResultsLostView.
     */
    enum class State {
        UPLOADING, ERROR, SUCCESS, ABORT, LOST_DATA
    }
}
