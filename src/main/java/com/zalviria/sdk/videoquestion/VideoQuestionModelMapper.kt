package com.zalviria.sdk.videoquestion

import android.graphics.Color
import com.zalviria.sdk.extensions.getToBoolean
import com.zalviria.sdk.extensions.getToMillis
import org.json.JSONObject

/**
 * Keys missing from the JSON get the fallbacks given here, not the model's earlier values.
 */
class VideoQuestionModelMapper() {
	fun fill(model: VideoQuestionModel, json: JSONObject) {
		// The int is used as an array index, so a value outside the enum's range throws.
		model.mandatory = VideoQuestionObligatoriness.values()[json.optInt("mandatory", 0)]
		model.hasFrontalCamera = json.optInt("camera", 1).getToBoolean()
		model.maxRecordingTimeMilliseconds = json.optInt("recordTime", 45)
				.getToMillis() // comes in seconds
		model.countDownMilliseconds = json.optInt("countDown", 3).getToMillis() // comes in seconds
		model.videoQuality = json.optInt("videoQuality", 1)
		// An unparseable colour string makes parseColor throw.
		model.frameColor = Color.parseColor(json.optString("logocolor", "#ffffff"))

		model.id = json.optInt("questionID", -1)
		model.titleText = json.optString("questionText", "")
		model.infoText = json.optString("infoText",
				"This is a video question. Please read the question above and press REC to start recording your answer.")
		model.skipText = json.optString("skip", "Skip")
		model.resetRecordText = json.optString("rec_again", "Record Again")
		model.startRecordText = json.optString("start_rec", "Start Recording")
		model.submitRecordText = json.optString("submit", "Submit & Continue")
		model.stopRecordText = json.optString("stop_rec", "Stop Recording")
		// With no fallback given, optString returns an empty string, not null, when the key is
		// absent.
		model.uploadURL = json.optString("uploadurl")
		model.recordedSuccessTitle = json.optString("recordedSuccessTitle", "")
		model.recordedSuccessText = json.optString("recordedSuccessText", "")
		// This reads the same "submit" key as submitRecordText.
		model.recordedSuccessButton = json.optString("submit", "Submit & Continue")
		model.maxDuration = json.optString("maxDuration", "")

		model.hasTranscriptEnabled = json.optBoolean("enableTranscript", false)
		// The null fallback leaves the language null when the key is absent.
		model.transcriptLanguage = json.optString("language", null)
	}
}
