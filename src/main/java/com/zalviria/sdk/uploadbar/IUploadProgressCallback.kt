/*
 * Callback that receives upload progress and completion, with an error flag.
 */
package com.zalviria.sdk.uploadbar

interface IUploadProgressCallback {

    fun uploadFinished(error: Boolean)

    fun changeProgress(newProgress: Float)
}
