/*
 * Builds the floating task bar in code from a filled FloatingBarModel and sends button taps to a
 * FloatingBarViewCallback. The root is a horizontal LinearLayout holding a colored left stripe and
 * a vertical column with the description, the success button, an optional abandon button and a
 * bottom row. The whole tree is built once in init, so the model must be complete before
 * construction; later changes to it are not shown. A FaceTime view can be attached afterwards
 * through addFaceTimeView, which finds its container by a fixed id.
 */
package com.zalviria.sdk.task.floatingbar

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.zalviria.sdk.customviews.ScrollableTextView
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.extensions.setAllMargins
import com.zalviria.sdk.extensions.boldText
import com.zalviria.sdk.facetime.FaceTimeView
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.presentation.PresentationBoundsModel
import com.zalviria.sdk.task.floatingbar.callbacks.FloatingBarViewCallback
import com.zalviria.sdk.utils.ColorUtil

/**
 * Acts as its own IPresentable: view returns this layout.
 */
internal class FloatingBarView(
    context: Context,
    private val model: FloatingBarModel,
    private val actionCallback: FloatingBarViewCallback
) : LinearLayout(context), IPresentable {

    init {
        orientation = HORIZONTAL
        setBackgroundColor(model.popupBackgroundColor)

        // The stripe is added first so that it sits at the left edge, with the central column
        // filling the rest.
        addView(buildLeftSideBarView())
        addView(buildCentralContainer())
    }

    /**
     * A full-width button 45dp tall with 10dp above and below; ColorUtil builds its pressed and
     * normal backgrounds from abandonButtonColor and the 0.8 multiplier.
     */
    private fun buildAbandonButton(): Button {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, BUTTON_HEIGHT.px)
        layoutParams.setMargins(0, BUTTON_MARGIN.px, 0, BUTTON_MARGIN.px)
        layoutParams.weight = 0f

        return Button(context).apply {
            id = BUTTON_ABANDON_ID
            this.layoutParams = layoutParams
            boldText = model.abandonButtonText
            setTextColor(model.abandonButtonTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, BUTTON_ABANDON_TEXT_SIZE)
            background = ColorUtil.generateDrawableStates(model.abandonButtonColor, BUTTON_PRESS_EFFECT_MULTIPLIER)

            setOnClickListener {
                actionCallback.onViewAbandonButtonTapped()
            }
        }
    }

    /**
     * The quit button sits at the start and the weighted separator pushes the FaceTime container
     * to the end. The container exists only when video or audio is enabled, so addFaceTimeView has
     * nowhere to put a view otherwise.
     */
    private fun buildBottomContainer(): View {
        return LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = HORIZONTAL

            if (model.hasQuitButton) addView(buildQuitButton())
            if (model.hasFaceTimeVideo || model.hasFaceTimeAudio) {
                addView(buildSeparator())
                addView(buildFacetimeContainer())
            }
        }
    }

    /**
     * Children stack top to bottom in add order: description, success, abandon (skipped in
     * single-button mode), bottom row.
     */
    private fun buildCentralContainer(): View {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setAllMargins(CENTRAL_CONTAINER_MARGIN.px)
        return LinearLayout(context).apply {
            orientation = VERTICAL
            this.layoutParams = layoutParams

            addView(buildTaskDescriptionTextView())
            addView(buildSuccessButton())
            if (!model.hasOnlySingleButton) {
                addView(buildAbandonButton())
            }
            addView(buildBottomContainer())
        }
    }

    private fun buildFacetimeContainer(): View {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 0f
        layoutParams.gravity = Gravity.BOTTOM

        return LinearLayout(context).apply {
            id = FACE_TIME_CONTAINER_ID
            orientation = HORIZONTAL
            this.layoutParams = layoutParams
        }
    }

    private fun buildLeftSideBarView(): View {
        return View(context).apply {
            setBackgroundColor(model.leftSideBarBackgroundColor)
            id = LEFT_SIDEBAR_VIEW_ID
            layoutParams = LayoutParams(LEFT_SIDEBAR_VIEW_WIDTH.px, LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Padding, minimum sizes and background are cleared so the button shrinks to its text and
     * looks like a plain grey label aligned to the bottom.
     */
    private fun buildQuitButton(): View {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 0f
        layoutParams.gravity = Gravity.BOTTOM

        return Button(context).apply {
            id = BUTTON_QUIT_ID
            this.layoutParams = layoutParams
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            minHeight = 0
            minimumHeight = 0
            minWidth = 0
            minimumWidth = 0
            gravity = Gravity.BOTTOM
            text = model.quitButtonText
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, BUTTON_QUIT_TEXT_SIZE)
            setTextColor(Color.parseColor(BUTTON_QUIT_COLOR))

            setOnClickListener {
                actionCallback.onViewQuitButtonTapped()
            }
        }
    }

    /**
     * With zero height and weight 1 in a horizontal row, this empty view takes up the leftover
     * width between its neighbours.
     */
    private fun buildSeparator(): View {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
        layoutParams.weight = 1f

        return View(context).apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * Spacing example: with a single button, success gets 10dp top and 10dp bottom; with two
     * buttons it gets 10dp top and 0 bottom, and the abandon button below adds its own 10dp top
     * and bottom.
     */
    private fun buildSuccessButton(): Button {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, BUTTON_HEIGHT.px)
        val marginBottom = if (model.hasOnlySingleButton) {
            BUTTON_MARGIN
        } else {
            0
        }
        layoutParams.setMargins(0, BUTTON_MARGIN.px, 0, marginBottom.px)
        layoutParams.weight = 0f

        return Button(context).apply {
            id = BUTTON_SUCCESS_ID
            this.layoutParams = layoutParams
            // In single-button mode the same success button and success callback are reused, only
            // relabelled with singleButtonText.
            boldText = if (model.hasOnlySingleButton) model.singleButtonText else model.successButtonText
            setTextColor(model.successButtonTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, BUTTON_SUCCESS_TEXT_SIZE)
            background = ColorUtil.generateDrawableStates(model.successButtonColor, BUTTON_PRESS_EFFECT_MULTIPLIER)

            setOnClickListener {
                actionCallback.onViewSuccessButtonTapped()
            }
        }
    }

    private fun buildTaskDescriptionTextView(): View {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, TASK_DESCRIPTION_TEXT_MARGIN.px, 0, 0)
        // Weight 1 lets the description take any extra height in the column, while the buttons
        // stay at their fixed heights.
        layoutParams.weight = 1f

        val scrollableTextView = ScrollableTextView(context)
        scrollableTextView.layoutParams = layoutParams
        scrollableTextView.setPadding(0, 0, TASK_DESCRIPTION_TEXT_PADDING_END.px, 0)

        // With read-more enabled, the read-more text is shown as a link that calls
        // onViewReadMoreButtonTapped; either way isHtml controls how the description is parsed.
        if (model.hasReadMoreButton) {
            scrollableTextView.setHyperlinkText(model.descriptionText, model.descriptionReadMoreText, model.isHtml) {
                actionCallback.onViewReadMoreButtonTapped()
            }
        } else {
            scrollableTextView.setText(model.descriptionText, model.isHtml)
        }
        scrollableTextView.setTextColor(model.descriptionTextColor)
        scrollableTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.descriptionTextSize)
        return scrollableTextView
    }

    override val view: View get() {
        return this
    }

    override fun adjustInternalInsets(model: PresentationBoundsModel) {
        super.adjustInternalInsets(model)
    }

    override fun onRotate() {
        super.onRotate()
    }

    /**
     * Moves the FaceTime view into this bar's container, detaching it first because Android
     * rejects adding a view that still has a parent. If no container was built, findViewById
     * returns null and the view is only detached.
     */
    fun addFaceTimeView(faceTimeView: FaceTimeView) {
        val faceTimeContainer = findViewById<LinearLayout>(FACE_TIME_CONTAINER_ID)
        val parent = faceTimeView.parent

        if (parent != null && parent is ViewGroup) {
            parent.removeView(faceTimeView)
        }

        faceTimeContainer?.addView(faceTimeView)
    }

}

/**
 * Fixed child ids used for lookups such as findViewById, which returns the first match in this
 * layout's tree.
 */
private const val LEFT_SIDEBAR_VIEW_ID = 1003

private const val BUTTON_ABANDON_ID = 1006

private const val BUTTON_SUCCESS_ID = 1005

private const val FACE_TIME_CONTAINER_ID = 1004

private const val BUTTON_QUIT_ID = 1007

private const val BUTTON_QUIT_TEXT_SIZE = 14f

private const val BUTTON_QUIT_COLOR = "#8c8c8c"

// Dimensions
private const val LEFT_SIDEBAR_VIEW_WIDTH = 20 // dp

private const val CENTRAL_CONTAINER_MARGIN = 10 // dp

private const val BUTTON_HEIGHT = 45 // dp

private const val BUTTON_MARGIN = 10 // dp

private const val TASK_DESCRIPTION_TEXT_PADDING_END = 5 // dp

private const val TASK_DESCRIPTION_TEXT_MARGIN = 10 // dp

private const val BUTTON_SUCCESS_TEXT_SIZE = 18f

private const val BUTTON_ABANDON_TEXT_SIZE = 18f

/**
 * Passed to ColorUtil.generateDrawableStates for the pressed state of both large buttons.
 */
private const val BUTTON_PRESS_EFFECT_MULTIPLIER = 0.8f
