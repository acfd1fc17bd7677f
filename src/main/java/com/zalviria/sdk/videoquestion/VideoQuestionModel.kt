/*
 * Holds the settings and screen texts of one video question as mutable properties with neutral
 * defaults: zero, false, empty strings, and null for the upload URL and transcript language.
 * VideoQuestionModelMapper.fill overwrites each property from a JSON object, so a
 * default-constructed instance carries these placeholders only until fill runs on it.
 */
package com.zalviria.sdk.videoquestion

/**
 * Times are held in milliseconds and frameColor as a parsed colour int, while maxDuration stays a
 * raw string; uploadURL and transcriptLanguage are the only nullable properties.
 */
data class VideoQuestionModel(var mandatory: VideoQuestionObligatoriness = VideoQuestionObligatoriness
.NonMandatory, //mandatory
                              var hasFrontalCamera: Boolean = false,
                              var maxRecordingTimeMilliseconds: Long = 0L,
                              var countDownMilliseconds: Long = 0L,
                              var videoQuality: Int = 0,
                              var frameColor: Int = 0,
                              var id: Int = 0,
                              var titleText: String = "",
                              var infoText: String = "",
                              var skipText: String = "",
                              var resetRecordText: String = "",
                              var startRecordText: String = "",
                              var submitRecordText: String = "",
                              var stopRecordText: String = "",
                              var uploadURL: String? = null,
                              var recordedSuccessTitle: String = "",
                              var recordedSuccessText: String = "",
                              var recordedSuccessButton: String = "",
                              var maxDuration: String = "",
                              var hasTranscriptEnabled: Boolean = false,
                              var transcriptLanguage: String? = null)
