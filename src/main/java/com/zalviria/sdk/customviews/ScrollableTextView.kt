/*
 * Shows plain or HTML text in a TextView that scrolls vertically by touch, and can end it with one
 * tappable phrase. Both constructors run init, and setText and setHyperlinkText both build their
 * Spanned through getSpannedFromText. setHyperlinkText switches to LinkMovementMethod, which still
 * scrolls and also sends taps to the ClickableSpan; later setText calls keep that method.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.content.res.TypedArray

class ScrollableTextView : TextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * HTML input is parsed into styled spans, and compact mode separates block elements with
     * single newlines; other input is wrapped unchanged, so any markup characters show literally.
     */
    private fun getSpannedFromText(htmlText: String, isHtml: Boolean): Spanned {
        val result: Spanned = if (isHtml) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            SpannableString(htmlText)
        }
        return result
    }

    private fun init() {
        isVerticalScrollBarEnabled = true
        movementMethod = ScrollingMovementMethod.getInstance()

        // Scrollbars of a view built in code are set up through the hidden View method
        val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(IntArray(0))
        View::class.java.getDeclaredMethod("initializeScrollbarsInternal", TypedArray::class.java)
            .invoke(this, styledAttributes)
        // After recycle the TypedArray returns to the shared pool and must not be read again.
        styledAttributes.recycle()
    }

    fun setText(htmlText: String, isHtml: Boolean) {
        text = getSpannedFromText(htmlText, isHtml)
    }

    fun setHyperlinkText(regularText: String, clickableText: String, isHtml: Boolean, onClickableText: () -> (Unit)) {
        val spanTxt = SpannableStringBuilder(String.format("%s %s ", getSpannedFromText(regularText, isHtml), clickableText))
        // The span is counted back from the end. For example, "Read" and "terms" give "Read terms
        // " of length 11, so the span runs from 11-5-1=5 to 10. It covers "terms" but not the
        // trailing space.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClickableText()
            }
        }, spanTxt.length - clickableText.length - 1, spanTxt.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        movementMethod = LinkMovementMethod.getInstance()
        text = spanTxt
    }

    constructor(context: Context) : super(context) {
        init()
    }
}
