/*
 * Declares a log tag, a shared key string and several numeric delay constants for the upload bar
 * package.
 */
package com.zalviria.sdk.uploadbar

private const val LOG_TAG = "UZUploadBarManager"
internal const val PROGRESS_UPLOADING_KEY = "UZProgressBarStartedUploading"
private const val AUTO_DISMISS_DELAY = 2000L
private const val NOTHING = 0L
private const val SOMETHING = 500L
