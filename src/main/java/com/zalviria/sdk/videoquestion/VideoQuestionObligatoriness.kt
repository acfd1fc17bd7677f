/*
 * Three levels of how strictly a video question needs an answer; VideoQuestionView compares only
 * against Mandatory.
 */
package com.zalviria.sdk.videoquestion

enum class VideoQuestionObligatoriness {
    NonMandatory,
    OpenEndedMandatory,
    Mandatory               // skip button hidden
}
