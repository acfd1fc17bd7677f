/*
 * Computes RelativeLayout parameters for two nested views, an outer wrapper and an inner
 * container, from a PresentationBoundsModel whose size and padding fields may each be null. The
 * public containerLayout and wrapperLayout pick the same mode from one test, so a pair built from
 * one model fits together. The wrapper's extra size matches the container's one-sided margins.
 * Sizes go through .px, with a missing maxHeight taken as 60 and missing paddings as 0.
 */
package com.zalviria.sdk.presentation

import android.widget.RelativeLayout
import com.zalviria.sdk.chatheads.ChadHeadsLocator
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.utils.DeviceUtils
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min

class PresentationBoundsUtils {

    @Inject
    lateinit var chadHeadsLocator: ChadHeadsLocator

    @Inject
    lateinit var deviceUtils: DeviceUtils


    /**
     * Builds a square slot maxHeight on each side at closestEdgeDistance from the wrapper's top.
     * When both side paddings are set the left one wins; when neither is set no horizontal rule is
     * added.
     */
    private fun chatheadsContainerLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {

        val maxHeight = bounds.maxHeight ?: 60

        val layoutParams = RelativeLayout.LayoutParams(
                maxHeight.px,
                maxHeight.px
        )

        layoutParams.topMargin = closestEdgeDistance(bounds)

        if (bounds.minLeftPadding != null) {
            layoutParams.leftMargin = (bounds.minLeftPadding ?: 0).px
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        else if (bounds.minRightPadding != null) {
            layoutParams.rightMargin = (bounds.minRightPadding ?: 0).px
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        return layoutParams
    }

    /**
     * Makes a full-width band reaching closestEdgeDistance above and below the slot. Example: 1000
     * px usable height, top 800 px, slot 60 px gives a bottom gap of 140, so the band is 340 high
     * with topMargin 660, and the container's 140 top margin puts the slot at 800. When the top
     * gap is smaller, topMargin is 0.
     */
    private fun chatheadsWrapperLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {

        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (closestEdgeDistance(bounds) * 2) + (bounds.maxHeight ?: 60).px
        )

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        layoutParams.topMargin = (bounds.minTopPadding ?: 0).px - closestEdgeDistance(bounds)

        return layoutParams
    }

    /**
     * Returns the smaller gap to the top or the bottom of the screen height left after the
     * locator's top and bottom margins. The screen size is read unscaled, while the paddings go
     * through .px.
     */
    private fun closestEdgeDistance(bounds: PresentationBoundsModel): Int {
        val chaIdscreenMargin = chadHeadsLocator.deviceScreenMargin
        val deviceScreenSize = deviceUtils.deviceScreenSizeNotDpiScalable

        val height = deviceScreenSize.height() - chaIdscreenMargin.top - chaIdscreenMargin.bottom

        val top = (bounds.minTopPadding ?: 0).px

        val bottom = height - top - (bounds.maxHeight ?: 60).px

        return top.coerceAtMost(bottom)
    }

    private fun horizontalDiff(bounds: PresentationBoundsModel): Int {
        val left = bounds.minLeftPadding ?: 0
        val right = bounds.minRightPadding ?: 0

        return left - right
    }

    private fun standardContainerLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {
        val height: Int
        if (bounds.adjustToContentHeight) {
            height = RelativeLayout.LayoutParams.WRAP_CONTENT
        } else {
            when (bounds.adjustToContentHeight) {
                false -> height = RelativeLayout.LayoutParams.MATCH_PARENT
                true -> throw NoWhenBranchMatchedException()
            }
        }

        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
        )

        // Each signed difference becomes a margin on one side only. A positive horizontalDiff goes
        // left and a negative one right; verticalDiff, held in marginRight, goes top or, when
        // negative, bottom. Example: left 20 and right 50 give -30, so the left margin is 0 and
        // the right is 30.
        var marginLeft = horizontalDiff(bounds)
        var marginRight = verticalDiff(bounds)

        var negLeft = 0
        var negBott = 0

        if (marginLeft < 0) {
            negLeft = -marginLeft
            marginLeft = 0
        }

        if (marginRight < 0) {
            negBott = -marginRight
            marginRight = 0
        }

        layoutParams.setMargins(
                marginLeft.px,
                marginRight.px,
                negLeft.px,
                negBott.px
        )

        return layoutParams
    }

    /**
     * Centers a box of maxWidth plus the absolute horizontal difference and maxHeight plus the
     * absolute vertical difference, with equal opposite margins from the smaller padding. A
     * missing max leaves that side WRAP_CONTENT. With left 20 and right 50 the wrapper gets 20
     * each side and is 30 wider, which the container's 30 right margin takes back.
     */
    private fun standardWrapperLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {
        val width = bounds.maxWidth?.let { maxWidth ->
            maxWidth + abs(horizontalDiff(bounds))
        }?.px ?: RelativeLayout.LayoutParams.WRAP_CONTENT
        val height = bounds.maxHeight?.let {
            it + abs(verticalDiff(bounds))
        }?.px ?: RelativeLayout.LayoutParams.WRAP_CONTENT

        val layoutParams = RelativeLayout.LayoutParams(
                width,
                height
        )

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        val leftPadding = bounds.minLeftPadding ?: 0
        val rightPadding = bounds.minRightPadding ?: 0
        val topPadding = bounds.minTopPadding ?: 0
        val bottomPadding = bounds.minBottomPadding ?: 0

        layoutParams.setMargins(
                min(leftPadding, rightPadding).px,
                min(topPadding, bottomPadding).px,
                min(leftPadding, rightPadding).px,
                min(topPadding, bottomPadding).px
        )

        return layoutParams
    }

    private fun verticalDiff(bounds: PresentationBoundsModel): Int {
        val top = bounds.minTopPadding ?: 0
        val bottom = bounds.minBottomPadding ?: 0

        return top - bottom
    }

    /**
     * The presence of minBottomPadding is the only test, and wrapperLayout applies the same one,
     * so both results always come from the same mode.
     */
    fun containerLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {
        return when {
            bounds.minBottomPadding != null -> {
                standardContainerLayout(bounds)
            }

            else -> {
                chatheadsContainerLayout(bounds)
            }
        }
    }

    fun wrapperLayout(bounds: PresentationBoundsModel): RelativeLayout.LayoutParams {
        return when {
            bounds.minBottomPadding != null -> {
                standardWrapperLayout(bounds)
            }

            else -> {
                chatheadsWrapperLayout(bounds)
            }
        }
    }
}
