package com.zalviria.sdk.extensions

import android.widget.LinearLayout

// Sets all the margins on the `LayoutParams` instance at once.
fun LinearLayout.LayoutParams.setAllMargins(pxMargin: Int) {
	// Applies one pixel value to left, top, right and bottom.
	this.setMargins(pxMargin, pxMargin, pxMargin, pxMargin)
}
