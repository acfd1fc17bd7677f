/*
 * Corner radius, optional minimum paddings and maximum size for presented content, plus a flag for
 * fitting content height.
 */
package com.zalviria.sdk.presentation

data class PresentationBoundsModel(
    var cornerRadius: Float = 0f,
    var minTopPadding: Int? = null,
    var minBottomPadding: Int? = null,
    var minLeftPadding: Int? = null,
    var minRightPadding: Int? = null,
    var maxHeight: Int? = null,
    var maxWidth: Int? = null,
    var adjustToContentHeight: Boolean = false
)
