/*
 * Copies a question's JSON description into an existing VideoQuestionModel, replacing every
 * property in place. Each key is read with org.json's opt accessors, so a missing key falls back
 * to the defaults declared here instead of throwing. Time values pass through toMillis and the
 * frame colour string is parsed to an int.
 */
package com.zalviria.sdk.videoquestion

import android.graphics.Color
import com.zalviria.sdk.extensions.toBoolean
import com.zalviria.sdk.extensions.toMillis
import org.json.JSONObject

private const val DEFAULT_QUESTION_ID = -1
private const val DEFAULT_VIDEO_QUALITY = 1
/**
 * Kept as a hex string; the mapper parses it into the colour int that the view's
 * setBackgroundColor takes.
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
/**
 * Used as an index into VideoQuestionObligatoriness.values(), so 0 selects the first declared
 * constant.
 */
private const val DEFAULT_MANDATORY = 0

class VideoQuestionModelMapper() {
	fun fill(model: VideoQuestionModel, json: JSONObject) {
		// The integer is treated as an index in the enum's declaration order; a value below zero
		// or past the last constant throws ArrayIndexOutOfBoundsException instead of falling back
		// to a default.
		model.mandatory = VideoQuestionObligatoriness.values()[json.optInt("mandatory", DEFAULT_MANDATORY)]
		model.hasFrontalCamera = json.optInt("camera", DEFAULT_HAS_FRONTAL_CAMERA).toBoolean
		model.maxRecordingTimeMilliseconds = json.optInt("recordTime", DEFAULT_MAX_RECORD_TIME_SECONDS)
				.toMillis // comes in seconds
		model.countDownMilliseconds = json.optInt("countDown", DEFAULT_COUNT_DOWN_TIME_SECONDS).toMillis // comes in seconds
		model.videoQuality = json.optInt("videoQuality", DEFAULT_VIDEO_QUALITY)
		// parseColor accepts forms such as #RRGGBB; an unrecognised string makes it throw
		// IllegalArgumentException out of fill.
		model.frameColor = Color.parseColor(json.optString("logocolor", DEFAULT_FRAME_COLOR))

		model.id = json.optInt("questionID", DEFAULT_QUESTION_ID)
		model.titleText = json.optString("questionText", DEFAULT_QUESTION_TITLE_TEXT)
		model.infoText = json.optString("infoText", DEFAULT_QUESTION_INFO_TEXT)
		model.skipText = json.optString("skip", DEFAULT_QUESTION_SKIP_TEXT)
		model.resetRecordText = json.optString("rec_again", DEFAULT_QUESTION_RESET_RECORD_TEXT)
		model.startRecordText = json.optString("start_rec", DEFAULT_QUESTION_START_RECORD_TEXT)
		model.submitRecordText = json.optString("submit", DEFAULT_QUESTION_SUBMIT_RECORD_TEXT)
		model.stopRecordText = json.optString("stop_rec", DEFAULT_QUESTION_STOP_RECORD_TEXT)
		// Without a fallback argument, optString returns an empty string for an absent key, so
		// fill leaves uploadURL non-null.
		model.uploadURL = json.optString("uploadurl")
		model.recordedSuccessTitle = json.optString("recordedSuccessTitle", "")
		model.recordedSuccessText = json.optString("recordedSuccessText", "")
		// Reads the same submit key as submitRecordText, so both labels end up with the same text
		// and the same default.
		model.recordedSuccessButton = json.optString("submit", DEFAULT_QUESTION_SUBMIT_RECORD_TEXT)
		model.maxDuration = json.optString("maxDuration", "")

		model.hasTranscriptEnabled = json.optBoolean("enableTranscript", DEFAULT_HAS_TRANSCRIPT_ENABLED)
		// The null fallback leaves transcriptLanguage null when the language key is absent.
		model.transcriptLanguage = json.optString("language", null)
	}
}
