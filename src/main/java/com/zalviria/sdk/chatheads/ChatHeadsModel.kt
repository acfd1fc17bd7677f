/*
 * Holds optional pressed and normal bitmaps for the chat head.
 */
package com.zalviria.sdk.chatheads

import android.graphics.Bitmap

data class ChatHeadsModel(
    var chatHeadsPressed: Bitmap? = null,
    var chatHeadsNormal: Bitmap? = null
)
