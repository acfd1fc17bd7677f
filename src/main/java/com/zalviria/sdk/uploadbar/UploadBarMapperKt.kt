/*
 * Supplies the fallback texts and colours for UploadBarMapper.fill, plus the resource names it
 * resolves for the lost-data texts. Each group matches one upload bar state: uploading, success,
 * error, the error confirmation alert, abort and lost data.
 */
package com.zalviria.sdk.uploadbar

internal const val DEFAULT_UPLOADING_HEADER = "Sending results"
internal const val DEFAULT_UPLOADING_TITLE = "Upload progress:"
internal const val DEFAULT_UPLOADING_SUBTITLE = "To ensure a correct upload, please don't close nor send the app to the background."

/**
 * The success header and the success title share the same default text.
 */
internal const val DEFAULT_SUCCESS_HEADER = "Results sent"
internal const val DEFAULT_SUCCESS_TITLE = "Results sent"

internal const val DEFAULT_ERROR_HEADER = "Sending results"
internal const val DEFAULT_ERROR_TITLE = "Oops! There was an upload error"
internal const val DEFAULT_ERROR_SUBTITLE = "Please, retry uploading shortly or the results may be lost."
internal const val DEFAULT_ERROR_PRIMARY_BUTTON = "Retry"
internal const val DEFAULT_ERROR_SECONDARY_BUTTON = "Lose results"

/**
 * These four texts back the confirmation alert. Both the error secondary button and the alert
 * primary button default to "Lose results".
 */
internal const val DEFAULT_ERROR_ALERT_TITLE = "Are you sure you want to lose the study results?"
internal const val DEFAULT_ERROR_ALERT_MESSAGE = "This action cannot be reversed and the study will be marked as incomplete."
internal const val DEFAULT_ERROR_ALERT_PRIMARY_BUTTON = "Lose results"
internal const val DEFAULT_ERROR_ALERT_SECONDARY_BUTTON = "Cancel"

/**
 * Colours are kept as rgb(r,g,b) strings, not ints. ColorUtil.parseColor converts them at fill
 * time, so they must stay in a format that it accepts.
 */
internal const val DEFAULT_BORDER_COLOR = "rgb(155,155,155)"
internal const val DEFAULT_UPLOADING_COLOR = "rgb(0,121,229)"

internal const val DEFAULT_SUCCESS_BAR_COLOR = "rgb(18,135,61)"

internal const val DEFAULT_ERROR_BAR_COLOR = "rgb(203,51,0)"

internal const val DEFAULT_ABORT_HEADER = "Study incomplete"
internal const val DEFAULT_ABORT_TITLE = "You have chosen to not send your results and the study has been marked as incomplete."
internal const val DEFAULT_ABORT_PRIMARY_BUTTON_TEXT = "Ok"

internal const val DEFAULT_LOST_DATA_HEADER = "Results lost"
internal const val DEFAULT_LOST_DATA_TITLE = "The upload of your last study stopped and the results were lost."
internal const val DEFAULT_LOST_DATA_BUTTON = "Ok"
/**
 * These are resource names, not texts. stringFromResource passes them to getIdentifier with type
 * "string", and renaming one makes its lookup fall back to the default.
 */
internal const val LOST_DATA_HEADER_KEY = "uploadbar_lost_data_header"
internal const val LOST_DATA_TEXT_KEY = "uploadbar_lost_data_text"
internal const val LOST_DATA_BUTTON_KEY = "uploadbar_lost_data_button"
