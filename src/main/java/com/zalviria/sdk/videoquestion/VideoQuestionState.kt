/*
 * Five named steps of a video question's recording flow, declared from initial recording to
 * confirmed recording.
 */
package com.zalviria.sdk.videoquestion

enum class VideoQuestionState {
    INITIAL_RECORDING,
    PREPARE_RECORDING,
    RECORDING,
    FINISHED_RECORDING,
    CONFIRMED_RECORDING
}
