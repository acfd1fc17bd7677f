/*
 * Displays a bold, horizontally centred title text in the checklist text colour taken from
 * TemplateStyleModel. All styling is applied once, in buildView during construction.
 */
package com.zalviria.sdk.uploadbar.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zalviria.sdk.template.TemplateStyleModel

@SuppressLint("ViewConstructor")
internal class ResultsLostView(
    context: Context,
    private val templateStyleModel: TemplateStyleModel
) : TextView(context) {

    init {
        buildView()
    }

    private fun buildView() {
        // Full width, with height wrapping the text. The params are of the LinearLayout type.
        layoutParams = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // TextView reads this float as sp.
        textSize = TITLE_TEXT_SIZE
        gravity = Gravity.CENTER_HORIZONTAL
        // Passing the current typeface keeps the font family and only adds bold.
        setTypeface(typeface, Typeface.BOLD)
        setTextColor(templateStyleModel.checkListTextColor)
    }
}
