/*
 * Fills a FloatingBarModel from the current task-info model and the study type. fill reads
 * taskInfoManager.model once and copies its flags, colors, texts and dialog messages across field
 * by field. The study type decides two fields: the quit button is suppressed for TBM studies, and
 * isHtml is true only for TBM. Both injected managers must be set before fill runs, or the
 * lateinit access throws UninitializedPropertyAccessException.
 */
package com.zalviria.sdk.task.floatingbar

import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.info.TaskInfoManager

import javax.inject.Inject

class FloatingBarModelMapper {

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var taskInfoManager: TaskInfoManager

    /**
     * Overwrites every listed field of the given model in place and returns nothing, so the caller
     * keeps using the same instance it passed in.
     */
    fun fill(model: FloatingBarModel) {
        val taskInfoModel = taskInfoManager.model
        model.hasOnlySingleButton = taskInfoModel.hasOnlySingleButton
        model.hasReadMoreButton = taskInfoModel.hasReadMoreButton
        // The quit button needs both a non-TBM study and the task-info flag; for a TBM study it
        // stays off whatever the task info says.
        model.hasQuitButton = studyManager.studyType != StudyType.TBM && taskInfoModel.hasQuitButton
        model.hasConfirmationMessage = taskInfoModel.hasConfirmationMessage
        model.hasFaceTimeVideo = taskInfoModel.hasFaceTimeVideo
        model.hasFaceTimeAudio = taskInfoModel.hasFaceTimeAudio
        model.hasContinuousTask = taskInfoModel.hasContinuousTask
        model.popupBackgroundColor = taskInfoModel.descriptionBackgroundColor
        model.leftSideBarBackgroundColor = taskInfoModel.leftSideBarBackgroundColor
        model.successButtonText = taskInfoModel.successButtonText
        model.successButtonColor = taskInfoModel.successButtonColor
        model.successButtonTextColor = taskInfoModel.successButtonTextColor
        model.abandonButtonText = taskInfoModel.abandonButtonText
        model.abandonButtonColor = taskInfoModel.abandonButtonColor
        model.abandonButtonTextColor = taskInfoModel.abandonButtonTextColor
        // The quit label does not come from task info; it is always the "Quit" constant declared
        // below.
        model.quitButtonText = QUIT_BUTTON_TEXT_DEFAULT
        model.singleButtonText = taskInfoModel.singleButtonText
        model.titleText = taskInfoModel.titleText
        model.descriptionText = taskInfoModel.descriptionText
        model.descriptionTextColor = taskInfoModel.descriptionTextColor
        model.descriptionTextSize = taskInfoModel.descriptionTextSize
        model.descriptionReadMoreText = taskInfoModel.descriptionReadMoreText
        model.descriptionReadMoreTextColor = taskInfoModel.descriptionReadMoreTextColor
        model.dialogSuccessButtonConfirmationMessage = taskInfoModel.dialogSuccessButtonConfirmationMessage
        model.dialogAbandonButtonConfirmationMessage = taskInfoModel.dialogAbandonButtonConfirmationMessage
        model.dialogSingleButtonConfirmationMessage = taskInfoModel.dialogSingleButtonConfirmationMessage
        model.dialogQuitButtonConfirmationTitle = taskInfoModel.dialogQuitButtonConfirmationTitle
        model.dialogQuitButtonConfirmationMessage = taskInfoModel.dialogQuitButtonConfirmationMessage
        model.dialogButtonAcceptText = taskInfoModel.dialogButtonAcceptText
        model.dialogButtonCancelText = taskInfoModel.dialogButtonCancelText

        model.dismissImagePressedStateButton = taskInfoModel.dismissImagePressedStateButton
        model.dismissImageDefaultStateButton = taskInfoModel.dismissImageDefaultStateButton

        // Set from the study type rather than task info; the view passes this to
        // ScrollableTextView so that TBM descriptions are treated as HTML.
        model.isHtml = studyManager.studyType == StudyType.TBM
    }

}

private const val QUIT_BUTTON_TEXT_DEFAULT = "Quit"
