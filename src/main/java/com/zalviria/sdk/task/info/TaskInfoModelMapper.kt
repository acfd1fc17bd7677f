/*
 * Copies one task's JSON into an existing TaskInfoModel, falling back to study-wide values in
 * ResourceManager's model or to local defaults when a key is absent. Flags come from integer keys
 * compared against 1 or 0. Colors and the logo go through ParseUtils with a resource default.
 * Device and permission checks gate the face-time flags. The session replay object, if present,
 * gets extra fields, and the intercept arrays are never left null.
 */
package com.zalviria.sdk.task.info

import com.zalviria.sdk.extensions.toInt
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.ParseUtils
import com.zalviria.sdk.utils.PermissionsUtils
import com.zalviria.sdk.utils.StudyUtils

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

private const val DEFAULT_NUMBER_OF_BUTTONS = 2
private const val DEFAULT_READ_MORE_BUTTON = 0
private const val DEFAULT_READ_MORE_BUTTON_TEXT = "Continue"
private const val DEFAULT_FACE_TIME_VIDEO = 0
private const val DEFAULT_FACE_TIME_AUDIO = 0
private const val DEFAULT_CONTINUOUS_TASK = 1
private const val DEFAULT_INT_TO_BOOLEAN_FALSE = 0
private const val DEFAULT_INT_TO_BOOLEAN_TRUE = 1
private const val DEFAULT_TASK_DESCRIPTION = ""
private const val DEFAULT_TIMEOUT_SECONDS = 0L

class TaskInfoModelMapper {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var permissionsUtils: PermissionsUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var parseUtils: ParseUtils

    @Inject
    lateinit var studyManager: StudyManager

    @Inject
    lateinit var studyUtils: StudyUtils

    /**
     * Every field set here is reassigned on each call, so a key missing from the next task
     * restores its default instead of keeping the previous task's value. Only idtask and ctask are
     * required: getInt and getString throw JSONException when they are absent or unconvertible. If
     * ctask fails, id has already been written.
     */
    fun fill(model: TaskInfoModel, json: JSONObject) {


        val resourceModel = resourceManager.model;

        model.id = json.getInt("idtask")
        model.code = json.getString("ctask")
        // Two buttons is the default, so a single button appears only when buttons is exactly 1;
        // any other number, such as 3, still gives false.
        model.hasOnlySingleButton =
            json.optInt(
                "buttons",
                DEFAULT_NUMBER_OF_BUTTONS
            ) == 1
        model.hasReadMoreButton =
            json.optInt(
                "srm",
                DEFAULT_READ_MORE_BUTTON
            ) == 1
        // This is not read from the JSON: the quit button is left out only for TBM studies.
        model.hasQuitButton = studyManager.studyType != StudyType.TBM
        // All three conditions must hold. ft_video set to 1 on a device without a front camera
        // still gives false, and so does a missing key, since the default is 0.
        model.hasFaceTimeVideo = json.optInt(
            "ft_video",
            DEFAULT_FACE_TIME_VIDEO
        ) == 1 && permissionsUtils.isVideoGranted && deviceUtils.hasFrontalCamera()
        model.hasFaceTimeAudio = json.optInt(
            "ft_audio",
            DEFAULT_FACE_TIME_AUDIO
        ) == 1 && permissionsUtils.isAudioGranted
        // The test is inverted: the default 1 gives false, so a task is continuous only when sut
        // is explicitly 0. Any other value, such as 2, also gives false.
        model.hasContinuousTask = (json.optInt(
            "sut",
            DEFAULT_CONTINUOUS_TASK
        ) == 0)

        // The resource flag, converted with toInt, is the fallback, so the task value overrides
        // the study setting only when the key is present. The same pattern covers the two browser
        // flags below.
        model.hasConfirmationMessage = json.optInt(
            "scm",
            resourceModel.confirmationMessageActive.toInt()
        ) == DEFAULT_INT_TO_BOOLEAN_TRUE

        model.hasBrowserControlsEnabled =
                json.optInt(
                    "bc", resourceModel.browserControls.toInt()
                ) == DEFAULT_INT_TO_BOOLEAN_TRUE
        model.hasBrowserLocationBarEnabled =
                json.optInt(
                    "lcb", resourceModel.locationBarActive.toInt()
                ) == DEFAULT_INT_TO_BOOLEAN_TRUE

        // The description is shown by default; only an explicit value other than 1 hides it.
        model.showTaskDescription =
                json.optInt(
                    "std",
                    DEFAULT_INT_TO_BOOLEAN_TRUE
                ) == DEFAULT_INT_TO_BOOLEAN_TRUE

        model.leftSideBarBackgroundColor = parseUtils.parseRGBColorWithDefaultColor(
            json,
            "color_skin",
            resourceModel.accentColor
        )
        model.successButtonText = json.optString(
            "txt_success",
            resourceModel.taskBarSuccessText
        )
        model.successButtonColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "bgcolor_success",
                resourceModel.successColor
            )
        model.successButtonTextColor = parseUtils.parseRGBColorWithDefaultColor(
            json,
            "color_success",
            resourceModel.successTxtColor
        )

        model.abandonButtonText = json.optString(
            "txt_give_up",
            resourceModel.taskBarGiveUpText
        )
        model.abandonButtonColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "bgcolor_give_up",
                resourceModel.giveUpColor
            )
        model.abandonButtonTextColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "color_give_up",
                resourceModel.giveUpTxtColor
            )

        model.singleButtonText = json.optString(
            "txt_ok",
            resourceModel.taskBarOkText
        )

        model.titleText = json.optString(
            "txt_tb_title",
            resourceModel.taskBarTitle
        )
        model.descriptionText = json.optString(
            "txt_desc",
            DEFAULT_TASK_DESCRIPTION
        )
        model.descriptionTextColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "color_desc",
                resourceModel.taskBarDescriptionTxtColor
            )
        // The size is read as an Int, so optInt truncates a fractional JSON size before the Float
        // conversion: 14.7 becomes 14.0.
        model.descriptionTextSize =
            json.optInt("task_desc_size", resourceModel.taskDescSize).toFloat()
        model.descriptionBackgroundColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "bgcolor_desc",
                resourceModel.taskBarDescriptionBacgroundColor
            )

        model.descriptionReadMoreText = json.optString(
            "txt_rm",
            resourceModel.textReadMore
        )
        model.descriptionReadMoreTextColor =
            parseUtils.parseRGBColorWithDefaultColor(
                json,
                "color_give_up",
                resourceModel.giveUpTxtColor
            )
        model.descriptionReadMoreButtonText = json.optString(
            "read_more_text",
            DEFAULT_READ_MORE_BUTTON_TEXT
        )

        // Dialog texts and dismiss images come only from the resource model; the task JSON cannot
        // override them.
        model.dialogSuccessButtonConfirmationMessage = resourceModel.confirmMessageSuccess
        model.dialogAbandonButtonConfirmationMessage = resourceModel.confirmMessageAbandon
        model.dialogSingleButtonConfirmationMessage = resourceModel.confirmMessageSingleButton
        model.dialogQuitButtonConfirmationTitle = resourceModel.confirmQuitTitle
        model.dialogQuitButtonConfirmationMessage = resourceModel.confirmQuitMessage
        model.dialogButtonAcceptText = resourceModel.confirmQuitOk
        model.dialogButtonCancelText = resourceModel.confirmQuitCancel

        model.dismissImagePressedStateButton = resourceModel.hideTaskBarPressed
        model.dismissImageDefaultStateButton = resourceModel.hideTaskBarNormal

        // A missing url_task gives an empty string. In the timeout below, a missing tmo gives 0 ms
        // and a tmo of 30 becomes 30000.
        model.nextTaskUrl = json.optString("url_task")

        // The timeout arrives in seconds
        model.timeoutMilliseconds =
            TimeUnit.SECONDS.toMillis(
                json.optLong(
                    "tmo",
                    DEFAULT_TIMEOUT_SECONDS
                )
            )

        // A tbm value outside the enum's identifiers, such as 2, makes fromIdentifier throw. That
        // aborts fill after all the earlier fields were already written.
        model.barMode = TaskBarMode.fromIdentifier(
            json.optInt(
                "tbm",
                resourceModel.taskbarMode
            )
        )
        model.barLogo = parseUtils.parseBase64ImageWithDefaultImage(
            json,
            "img_tb_logo",
            resourceModel.taskBarLogo
        )

        // Session replay info, when present, is tagged with a new id, the user code and the record-all setting
        model.sessionReplayInfo = json.optJSONObject("video")
        model.sessionReplayInfo?.put(
            "sr-id",
            studyUtils.randomGuid
        )
        model.sessionReplayInfo?.put("uc", studyManager.getUserCode())
        model.sessionReplayInfo?.put(
            "rec_all_v",
            resourceModel.recordAllViews
        )

        // Missing or non-array values become empty arrays, so later readers need no null checks on
        // these three fields.
        model.interceptQuestions =
            json.optJSONArray("intercept_questions") ?: JSONArray()
        model.interceptUrlValidations =
            json.optJSONArray("intercept_url") ?: JSONArray()
        model.questionUrlConditions = json.optJSONArray(
                "question_url_conditions"
            ) ?: JSONArray()

    }
}
