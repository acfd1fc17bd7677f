package com.zalviria.sdk.videoquestion

/**
 * Fallback values for the video question model. Durations are in seconds, and integers stand for
 * flags as they stand.
 */
private const val DEFAULT_QUESTION_ID = -1
private const val DEFAULT_VIDEO_QUALITY = 1
/**
 * Kept as a hex string, but the view passes model.frameColor to setBackgroundColor, which takes a
 * colour int.
 */
private const val DEFAULT_FRAME_COLOR = "#ffffff" // White

private const val DEFAULT_QUESTION_SKIP_TEXT = "Skip"
private const val DEFAULT_QUESTION_RESET_RECORD_TEXT = "Record Again"
private const val DEFAULT_QUESTION_TITLE_TEXT = ""
private const val DEFAULT_QUESTION_INFO_TEXT =
    "This is a video question. Please read the question above and press REC to start recording your answer."
private const val DEFAULT_QUESTION_START_RECORD_TEXT = "Start Recording"
private const val DEFAULT_QUESTION_STOP_RECORD_TEXT = "Stop Recording"
private const val DEFAULT_QUESTION_SUBMIT_RECORD_TEXT = "Submit & Continue"
private const val DEFAULT_MAX_RECORD_TIME_SECONDS = 45
private const val DEFAULT_COUNT_DOWN_TIME_SECONDS = 3
private const val DEFAULT_HAS_TRANSCRIPT_ENABLED = false
private const val DEFAULT_HAS_FRONTAL_CAMERA = 1
private const val DEFAULT_MANDATORY = 0
