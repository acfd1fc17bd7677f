/*
 * A horizontal row packed to the top right, holding a rounded white bubble of styled title and
 * bullet text followed by a triangle pointing east. The text is built once in init from the model,
 * so later model changes don't reach the screen. As an IAccessory it gives RelativeLayout params
 * placing it left of a reference view, and present and dismiss animate its alpha and a horizontal
 * slide, calling onFinish when the animation ends.
 */
package com.zalviria.sdk.task.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalviria.sdk.customviews.BubbleLinearLayout
import com.zalviria.sdk.customviews.Direction
import com.zalviria.sdk.customviews.TriangleView
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.presentation.IAccessory

// Doesn't need injection
class TooltipView(
    context: Context,
    private val model: TooltipModel
) : LinearLayout(context), IAccessory {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = HORIZONTAL
        // END gravity pushes the bubble and triangle to the right edge, which layoutParams places
        // beside the reference view, so the triangle tip points at it.
        gravity = Gravity.TOP or Gravity.END
        setBackgroundColor(Color.TRANSPARENT)

        // Adding bubble and the triangle pointing out of it
        addView(buildBubbleView())
        // Added second so the triangle is the bubble's right neighbour in the row.
        addView(buildTriangleView())
    }

    private fun buildBubbleTextView(): View {
        return TextView(context).apply {
            // Bottom padding is TEXT_PADDING + BOTTOM_PADDING_ADJUSTMENT, 15 + 3 = 18, before px
            // conversion.
            setPadding(TEXT_PADDING.px,
                    TEXT_PADDING.px,
                    TEXT_PADDING.px,
                    (TEXT_PADDING + BOTTOM_PADDING_ADJUSTMENT).px
            )
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextColor(Color.parseColor(TEXT_COLOR))
            // This one-argument setTextSize takes scaled sp units, while the spans below set
            // absolute pixel sizes from px.
            setTextSize(
                TEXT_FONT_SIZE.toFloat()
            )
            text = generateBubbleText()
        }
    }

    private fun buildBubbleView(): View {
        // Corner radius, color, max width and triangle height go in unconverted, unlike the
        // triangle view's sizes, which pass through px.
        return BubbleLinearLayout(
            context,
            BUBBLE_CORNER_RADIUS,
            BUBBLE_COLOR,
            BUBBLE_MAX_WIDTH,
            TRIANGLE_SIZE_HEIGHT
        ).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            addView(
                    buildBubbleTextView()
            )
        }
    }

    private fun buildTriangleView(): View {
        return TriangleView(
            context,
            triangleBase = TRIANGLE_SIZE_WIDTH.px,
            triangleHeight = TRIANGLE_SIZE_HEIGHT.px
        ).apply {
            // Width and height are swapped relative to the triangle's base and height because it
            // points east, so its 20-unit base runs vertically in an 11-wide box.
            layoutParams = LayoutParams(
                TRIANGLE_SIZE_HEIGHT.px,
                TRIANGLE_SIZE_WIDTH.px
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            direction = Direction.EAST
        }
    }

    private fun generateBubbleText(): SpannableString {
        // Appends, for each bullet, TEXT_BULLET, a space and the text, recording the offset where
        // each bullet starts; title "Hi" with bullets "a" and "b" gives "Hi\n\n● a\n\n● b" with
        // recorded offsets 2 and 7.
        val newLine = StringBuilder(model.title)

        val accentIndexArray = mutableListOf<Int>()

        model.bulletList.forEach { text ->
            accentIndexArray.add(newLine.length)
            newLine.append("$TEXT_BULLET $text")
        }

        val generatedString = SpannableString(newLine.toString())

        // Setting title bold and bigger
        generatedString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            model.title.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        generatedString.setSpan(
            AbsoluteSizeSpan(TITLE_FONT_SIZE.px),
            0,
            model.title.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Accent color for list bullet points
        accentIndexArray.forEach { index ->
            generatedString.setSpan(
                AbsoluteSizeSpan(
                    TEXT_FONT_SIZE.px
                ),
                index,
                index + 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            generatedString.setSpan(
                ForegroundColorSpan(
                    model.bulletAccentColor
                ),
                index,
                index + 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return generatedString
    }

    /**
     * Mirrors present: fades out while sliding right by TOOLTIP_PRESENT_TRANSLATION.
     */
    override fun dismiss(animationTime: Long, onFinish: () -> Unit) {
        animate().setDuration(animationTime)
            .alpha(TRANSPARENT)
            .translationX(
                TOOLTIP_PRESENT_TRANSLATION.px
            ).withEndAction {
                onFinish()
            }
    }

    /**
     * Stretches from the parent's left edge to RIGHT_MARGIN short of the reference view and
     * centres vertically.
     */
    override fun layoutParams(referenceViewId: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.LEFT_OF, referenceViewId)
            rightMargin = RIGHT_MARGIN.px
        }
    }

    override fun present(
        animationTime: Long,
        onFinish: () -> Unit
    ) {
        // Starting transparent and offset right makes the view fade in while sliding left to its
        // laid-out position; TRANSPARENT also serves as the zero translation target.
        alpha = TRANSPARENT
        translationX = TOOLTIP_PRESENT_TRANSLATION.px
        animate()
            .setDuration(animationTime)
            .alpha(OPAQUE)
            .translationX(TRANSPARENT)
            .withEndAction {
                onFinish()
            }
    }

    override val view: View get() = this
}
