/*
 * A view placed relative to another view by ID, animated in and out with a completion callback.
 */
package com.zalviria.sdk.presentation

import android.view.View
import android.widget.RelativeLayout

interface IAccessory {
    val view: View
    fun layoutParams(referenceViewId: Int): RelativeLayout.LayoutParams
    fun present(animationTime: Long, onFinish: () -> Unit)
    fun dismiss(animationTime: Long, onFinish: () -> Unit)

    fun onRotate() {}
}
