/*
 * Mutable holder that TooltipModelMapper fills in place and TooltipView reads once when built.
 */
package com.zalviria.sdk.task.tooltip

import android.graphics.Bitmap

data class TooltipModel(
    var title: String = "",
    var bulletList: List<String> = emptyList(),
    var bulletAccentColor: Int = 0,
    var chatHeadsImage: Bitmap? = null,
    var statusBarHeight: Int = 0
)
