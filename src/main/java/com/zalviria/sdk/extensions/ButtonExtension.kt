/*
 * Adds a Button property that writes its text in bold.
 */
package com.zalviria.sdk.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.Button

var Button.boldText: String
    get() = this.text.toString()
    set(value) {
        val spannableString = SpannableString(value)
        // The span runs from 0 to the full length, so every character is bold.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 0)

        this.text = spannableString
}
