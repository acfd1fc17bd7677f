/*
 * Holds the settings for a floating bar popup: flags that choose its buttons, confirmation dialogs
 * and call modes, along with its colors, texts, text size, dialog strings and optional
 * dismiss-button images for the pressed and default states.
 */
package com.zalviria.sdk.task.floatingbar

import android.graphics.Bitmap

/**
 * Every property is a var with a default, so an instance can be created with no arguments and
 * filled in later. Color fields default to 0, which as an Android color int is fully transparent.
 * Because copy is shallow, a copied model shares the same Bitmap objects.
 */
data class FloatingBarModel(
    var hasOnlySingleButton: Boolean = false,
    var hasReadMoreButton: Boolean = false,
    var hasQuitButton: Boolean = false,
    var hasConfirmationMessage: Boolean = false,
    var hasFaceTimeVideo: Boolean = false,
    var hasFaceTimeAudio: Boolean = false,
    var hasContinuousTask: Boolean = false,

    var popupBackgroundColor: Int = 0,
    var leftSideBarBackgroundColor: Int = 0,

    var successButtonText: String = "",
    var successButtonColor: Int = 0,
    var successButtonTextColor: Int = 0,

    var abandonButtonText: String = "",
    var abandonButtonColor: Int = 0,
    var abandonButtonTextColor: Int = 0,

    var quitButtonText: String = "",
    var singleButtonText: String = "",

    var titleText: String = "",

    var descriptionText: String = "",
    var descriptionTextColor: Int = 0,
    var descriptionTextSize: Float = 0f,

    var descriptionReadMoreText: String = "",
    var descriptionReadMoreTextColor: Int = 0,

    var dialogSuccessButtonConfirmationMessage: String = "",
    var dialogAbandonButtonConfirmationMessage: String = "",
    var dialogSingleButtonConfirmationMessage: String = "",
    var dialogQuitButtonConfirmationTitle: String = "",
    var dialogQuitButtonConfirmationMessage: String = "",
    var dialogButtonAcceptText: String = "",
    var dialogButtonCancelText: String = "",

    var dismissImagePressedStateButton: Bitmap? = null,
    var dismissImageDefaultStateButton: Bitmap? = null,

    var isHtml: Boolean = false
)
