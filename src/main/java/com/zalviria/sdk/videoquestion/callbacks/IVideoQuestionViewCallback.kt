package com.zalviria.sdk.videoquestion.callbacks

/**
 * A _callback_ for the video question view
 */
interface IVideoQuestionViewCallback {
  /**
   * Called when the question associated is started to be recorded
   */
  fun onStartCameraRecord()

  /**
   * Called when the question associated has reached the video duration limit
   */
  fun onReachedMaxTimeCameraRecord()

  /**
   * Called when the user touched the button to skip the question
   */
  fun onPressedButtonSkip()

  /**
   * Called when the user touched the button to go to the next question
   */
  fun onPressedButtonNextAction()

  /**
   * Called when the user touched the button to record the question again
   */
  fun onPressedButtonRecordAgain()
}
