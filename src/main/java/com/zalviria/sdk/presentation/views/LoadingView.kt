/*
 * Full-screen transparent overlay with a centred, indeterminate ProgressBar whose size is
 * spinnerSize converted with px. The spinner is tinted only for one drawable type.
 */
package com.zalviria.sdk.presentation.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.zalviria.sdk.extensions.px

private const val spinnerColor = "#333333"
private const val spinnerSize = 50

/**
 * LoadingView.kt
 *
 * Shows a progress spinner to the screen
 *
 */

internal class LoadingView(context: Context) : FrameLayout(context) {

    private val progressBar: ProgressBar = ProgressBar(context)

    init {

        // Fills the parent so the overlay covers the area it is added to.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        progressBar.layoutParams = LayoutParams(
            spinnerSize.px,
            spinnerSize.px
        ).apply {
            gravity = Gravity.CENTER
        }
        progressBar.isIndeterminate = true


        // Other drawable classes keep their default colour. SRC_IN keeps the drawable's shape and
        // replaces its colour with spinnerColor.
        if(progressBar.indeterminateDrawable::class.java.toString().contains("AnimationScaleListDrawable")) {
            progressBar.indeterminateDrawable.setColorFilter(
                Color.parseColor(spinnerColor),
                PorterDuff.Mode.SRC_IN
            )
        }

        addView(progressBar)

    }


}
