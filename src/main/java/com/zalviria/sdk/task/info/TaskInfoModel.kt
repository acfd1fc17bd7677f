/*
 * Holds one task's settings as a mutable value: its id and code, on/off flags for buttons,
 * dialogs, face-time and browser features, display texts and colors, a timeout, the bar layout, a
 * next URL and raw JSON child collections. Every property has a default, so an empty constructor
 * call gives a model with all flags off, empty texts, zero colors and a floating bar. The member
 * functions derive answers from the bar mode and the face-time flags.
 */
package com.zalviria.sdk.task.info

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy use every constructor property; copy is shallow, so
 * the Bitmaps and JSON objects stay shared between a model and its copies.
 */
data class TaskInfoModel(
    // Main task info:
    var id: Int = 0,
    var code : String = "",

    // Main configuration of the task:
    var hasOnlySingleButton : Boolean = false,

    var hasReadMoreButton : Boolean = false,
    var hasQuitButton : Boolean = false,

    var hasConfirmationMessage : Boolean = false,
    var hasFaceTimeVideo : Boolean = false,
    var hasFaceTimeAudio : Boolean = false,
    var hasContinuousTask : Boolean = false,
    var hasBrowserControlsEnabled : Boolean = false,
    var hasBrowserLocationBarEnabled : Boolean = false,

    var showTaskDescription : Boolean = false,

    // Customization:
    var leftSideBarBackgroundColor : Int = 0,

    var successButtonText : String = "",
    var successButtonColor : Int = 0,
    var successButtonTextColor : Int = 0,

    var abandonButtonText : String = "",
    var abandonButtonColor : Int = 0,
    var abandonButtonTextColor : Int = 0,

    var singleButtonText : String = "",

    var titleText : String = "",
    var descriptionText : String = "",
    var descriptionTextColor : Int = 0,
    var descriptionTextSize : Float = 0.0f,
    var descriptionBackgroundColor : Int = 0,

    var descriptionReadMoreText : String = "",
    var descriptionReadMoreTextColor : Int = 0,
    var descriptionReadMoreButtonText : String = "",

    var dialogSuccessButtonConfirmationMessage : String = "",
    var dialogAbandonButtonConfirmationMessage : String = "",
    var dialogSingleButtonConfirmationMessage : String = "",

    var dialogQuitButtonConfirmationTitle : String = "",
    var dialogQuitButtonConfirmationMessage : String = "",

    var dialogButtonAcceptText : String = "",
    var dialogButtonCancelText : String = "",

    var dismissImagePressedStateButton: Bitmap? = null,
    var dismissImageDefaultStateButton : Bitmap? = null,

    // Timer:
    var timeoutMilliseconds : Long = 0,

    // BarMode settings:
    var barMode : TaskBarMode = TaskBarMode.FLOATING_TASK_BAR,
    var barLogo: Bitmap? = null,

    // Next URL:
    var nextTaskUrl: String? = null,

    // Child entities:
    var sessionReplayInfo: JSONObject? = null,
    var interceptQuestions: JSONArray? = null,
    var interceptUrlValidations: JSONArray? = null,
    var questionUrlConditions: JSONArray? = null
) {

    // This check and the floating check never both return true, because each compares the same
    // field against a different constant.
    fun hasBottomTaskBar() : Boolean {
        return barMode == TaskBarMode.BOTTOM_TASK_BAR
    }
    // With the default bar mode, this returns true.
    fun hasFloatingTaskBar() : Boolean {
        return barMode == TaskBarMode.FLOATING_TASK_BAR
    }

    // True when either flag is set; for example, audio false and video true gives true, and only
    // both false gives false.
    fun hasFaceTime() : Boolean {
        return this.hasFaceTimeAudio || this.hasFaceTimeVideo
    }
}
