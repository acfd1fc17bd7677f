/*
 * Content view that can adjust its insets to bounds and rotation.
 */
package com.zalviria.sdk.presentation

import android.view.View

interface IPresentable {

    val view: View

    fun adjustInternalInsets(presentationBoundsModel: PresentationBoundsModel) {}

    fun onRotate() {}
}
