/*
 * Holds the colors and display strings an upload bar uses for its uploading, success, error, abort
 * and lost-data states, grouped in one mutable value object.
 */
package com.zalviria.sdk.uploadbar

/**
 * Every property has a default, so callers can name only the values they set; as a data class,
 * equality and copy() cover all properties.
 */
data class UploadBarModel(
    var uploadingColor: Int = 0,
    var borderColor: Int = 0,
    var successBarColor: Int = 0,
    var errorBarColor: Int = 0,
    var uploadingHeader: String = "",
    var uploadingTitle: String = "",
    var uploadingSubtitle: String = "",
    var successHeader: String = "",
    var successTitle: String = "",
    var errorHeader: String = "",
    var errorTitle: String = "",
    var errorSubtitle: String = "",
    var errorPrimaryButton: String = "",
    var errorSecondaryButton: String = "",
    var errorAlertTitle: String = "",
    var errorAlertMessage: String = "",
    var errorAlertPrimaryButton: String = "",
    var errorAlertSecondaryButton: String = "",
    var abortHeader: String = "",
    var abortTitle: String = "",
    var abortPrimaryButton: String = "",
    var lostDataHeader: String = "",
    var lostDataTitle: String = "",
    var lostDataButton: String = ""
)
