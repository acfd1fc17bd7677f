package com.zalviria.sdk.task.floatingbar

import android.app.Activity

import com.zalviria.sdk.chatheads.ChatHeadsView
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.facetime.FaceTimeView
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.presentation.IAccessory
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.PresentationBoundsModel
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.task.floatingbar.callbacks.FloatingBarViewCallback
import com.zalviria.sdk.utils.DeviceUtils

import javax.inject.Inject

/**
 * Builds the floating task bar and its dismiss button for the current task and turns their taps
 * into state machine actions, asking for confirmation where the task says so.
 */
class FloatingBarManager : FloatingBarViewCallback {

    @Inject
    lateinit var log: Log

    @Inject
    lateinit var resourcesManager: ResourceManager

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var faceTimeManager: FaceTimeManager

    @Inject
    lateinit var floatingBarModelMapper: FloatingBarModelMapper

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var deviceUtils: DeviceUtils

    private var model = FloatingBarModel()

    private var view: FloatingBarView? = null

    private var accessoryView: FloatingBarAccessoryView? = null

    private var presentationBounds = PresentationBoundsModel()

    /**
     * Builds a new bar from the current task. While it is shown it is kept out of the session
     * recording unless the resources ask to record the task bar.
     */
    fun preparePresentation(activity: Activity) {
        model = FloatingBarModel()
        floatingBarModelMapper.fill(model)

        view = FloatingBarView(activity, model, this)
        accessoryView = FloatingBarAccessoryView(activity, model, this)

        if (!resourcesManager.model.mustRecordTaskBar()) {
            recordManager.skipRecord(true)
        }
    }

    /**
     * The bar spans the screen width on phones in portrait and is limited in width otherwise. The
     * space above it holds the dismiss button.
     */
    fun onRotate() {
        presentationBounds = PresentationBoundsModel(
            cornerRadius = CORNER_RADIUS,
            minTopPadding = BAR_MARGIN + ChatHeadsView.SIZE_DP,
            minBottomPadding = BAR_MARGIN,
            minLeftPadding = BAR_MARGIN,
            minRightPadding = BAR_MARGIN,
            maxWidth = if (deviceUtils.isTablet || deviceUtils.isLandscape) BAR_MAX_WIDTH else null,
            adjustToContentHeight = true
        )
    }

    fun attachFaceTimeView(faceTimeView: FaceTimeView?) {
        faceTimeView?.let { view?.addFaceTimeView(it) }
    }

    fun getView(): IPresentable? = view

    fun getAccessoryView(): IAccessory? = accessoryView

    fun getPresentationBounds(): PresentationBoundsModel = presentationBounds

    // FloatingBarViewCallback

    override fun onViewSuccessButtonTapped() {
        if (model.hasConfirmationMessage) {
            // A single button has its own confirmation text.
            val message = if (model.hasOnlySingleButton) {
                model.dialogSingleButtonConfirmationMessage
            } else {
                model.dialogSuccessButtonConfirmationMessage
            }
            confirm(ActionIdentifier.TaskAlertConfirmSuccess, null, message)
        } else {
            stateMachine.doAction(ActionIdentifier.TaskSuccess)
        }
    }

    override fun onViewAbandonButtonTapped() {
        if (model.hasConfirmationMessage) {
            confirm(ActionIdentifier.TaskAlertConfirmAbandon, null, model.dialogAbandonButtonConfirmationMessage)
        } else {
            stateMachine.doAction(ActionIdentifier.TaskAbandon)
        }
    }

    override fun onViewQuitButtonTapped() {
        confirm(
            ActionIdentifier.TaskAlertConfirmQuit,
            model.dialogQuitButtonConfirmationTitle,
            model.dialogQuitButtonConfirmationMessage
        )
    }

    override fun onViewDismiss() {
        stateMachine.doAction(ActionIdentifier.TaskBarDismiss)
    }

    override fun onViewReadMoreButtonTapped() {
        stateMachine.doAction(ActionIdentifier.TaskBarReadMore)
    }

    private fun confirm(identifier: ActionIdentifier, title: String?, message: String) {
        val action = actionFactory.actionWithIdentifier(identifier) as ActionShowAlert
        action.title = title
        action.message = message
        action.okButton = model.dialogButtonAcceptText
        action.cancelButton = model.dialogButtonCancelText
        stateMachine.doAction(action)
    }
}

// Dimensions
private const val BAR_MARGIN = 10 // dp

private const val BAR_MAX_WIDTH = 400 // dp

private const val CORNER_RADIUS = 8f // dp
