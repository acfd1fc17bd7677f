/*
 * Builds a centered upload panel: a custom progress bar, with a bold title above it and a subtitle
 * below it, colored from the upload bar model and the template style. setProgress moves the bar
 * either directly or through an ObjectAnimator whose frames write back into the shared progress
 * field. When progress rounds to 100% it notifies the animation callback. Below that, if
 * autoUpdateTitle is set, it rewrites the title as the uploading title plus a percentage. The
 * callback should be set before progress reaches full, because full is checked only when a direct
 * call is made or when an animation ends or is cancelled.
 */
package com.zalviria.sdk.uploadbar.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalviria.sdk.R
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.template.TemplateStyleModel
import com.zalviria.sdk.uploadbar.UploadBarModel
import com.zalviria.sdk.utils.AnimationUtils
import kotlin.math.abs

/**
 * Duration in milliseconds of the bounce in successBumpAnimation.
 */
private const val COMPLETE_ANIMATION_TIME = 700L

/**
 * Milliseconds of animation per percentage point of change, so the bar moves at a constant speed
 * whatever the jump size.
 */
private const val SPEED_FOR_PERCENTAGE = 15L

/**
 * Upper bound on the view's width, converted with px before use in onMeasure.
 */
private const val MAX_WIDTH = 380

/**
 * Bar height, converted with px when the layout params are built.
 */
private const val PROGRESS_BAR_HEIGHT = 20

private const val DEFAULT_MARGIN = 8

/**
 * Used both as the gap under the title and as the gap over the subtitle, so the two sit
 * symmetrically around the bar.
 */
private const val TITLE_MARGIN_BOTTOM = 32

// Views id's
private const val PROGRESS_BAR_ID = 483920

/**
 * Assigned to this view itself, not to a child.
 */
private const val CENTERED_CONTAINER_ID = 483921

private const val TITLE_TEXT_VIEW_ID = 612

private const val SUBTITLE_TEXT_VIEW_ID = 613

@SuppressLint("ViewConstructor")
class UploadingView(
        context: Context,
        private val templateStyleModel: TemplateStyleModel,
        private val model: UploadBarModel) : RelativeLayout(context) {

    private lateinit var progressBar: ProgressBarView
    private lateinit var titleText: TextView
    private lateinit var subtitleText: TextView
    /**
     * Fraction from 0 to 1 mirroring the bar. Animation frames update it, so it is always the
     * starting point of the next animation, even mid-flight.
     */
    private var progress = 0f

    /**
     * When true, progress changes below 100% overwrite the title with a percentage.
     */
    var autoUpdateTitle: Boolean = false
    private var animationCallback: IProgressAnimationCallback? = null

    /**
     * Each child must be created before it is added, since the fields are lateinit. The title and
     * subtitle are positioned ABOVE and BELOW the bar's id, so the centered bar anchors the
     * layout.
     */
    init {
        createContainer()
        createProgress()
        createTitle()
        createSubtitle()

        addView(progressBar)
        addView(titleText)
        addView(subtitleText)
    }

    private fun createContainer() {
        id = CENTERED_CONTAINER_ID
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParams = params
    }

    private fun createProgress() {
        val barColor = model.uploadingColor
        val borderColor = model.borderColor
        progressBar = ProgressBarView(context, barColor, borderColor)
        progressBar.id = PROGRESS_BAR_ID
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PROGRESS_BAR_HEIGHT.px)
        params.setMargins(DEFAULT_MARGIN.px, 0, DEFAULT_MARGIN.px, 0)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        progressBar.layoutParams = params
    }

    private fun createSubtitle() {
        subtitleText = TextView(context)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, PROGRESS_BAR_ID)
        params.setMargins(DEFAULT_MARGIN.px, TITLE_MARGIN_BOTTOM.px,
                DEFAULT_MARGIN.px, 0)
        subtitleText.layoutParams = params
        subtitleText.gravity = Gravity.CENTER_HORIZONTAL
        subtitleText.textSize = TITLE_TEXT_SIZE
        subtitleText.setTextAppearance(R.style.UZDefaultFont)
        subtitleText.setTextColor(templateStyleModel.checkListTextColor)
        subtitleText.id = SUBTITLE_TEXT_VIEW_ID
    }

    private fun createTitle() {
        titleText = TextView(context)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ABOVE, PROGRESS_BAR_ID)
        params.setMargins(DEFAULT_MARGIN.px, 0, DEFAULT_MARGIN.px,
                TITLE_MARGIN_BOTTOM.px)
        titleText.layoutParams = params
        titleText.gravity = Gravity.CENTER_HORIZONTAL
        titleText.setTextAppearance(R.style.UZDefaultFont)
        titleText.setTypeface(titleText.typeface, Typeface.BOLD)
        titleText.textSize = TITLE_TEXT_SIZE
        titleText.setTextColor(templateStyleModel.checkListTextColor)
        titleText.id = TITLE_TEXT_VIEW_ID
    }

    /**
     * Compares whole percents, so 0.995 rounds to 100 and counts as full, while 0.994 rounds to 99
     * and does not.
     */
    internal fun isProgressBarFull() = Math.round(progress * 100) == 100

    /**
     * The width is passed on as AT_MOST the smaller of the capped width and the size offered by
     * the parent. The view can shrink but never exceed either. Height is passed through unchanged.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(Math.min(MAX_WIDTH.px,
                        MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST),
                heightMeasureSpec
        )
    }

    fun setAnimationCallback(animationCallback: IProgressAnimationCallback) {
        this.animationCallback = animationCallback
    }

    fun setBarColor(barColor: Int, animated: Boolean) {
        progressBar.setBarColor(barColor, animated)
    }

    fun setPrimaryText(primaryText: String) {
        titleText.text = primaryText
    }

    /**
     * All work is posted through runOnUiThread, so the context given to the constructor must be an
     * Activity.
     */
    fun setProgress(newProgress: Float, animated: Boolean) {
        (context as Activity).runOnUiThread {
            if (animated) {
                val oldProgress = progress
                // ObjectAnimator drives the bar through its "progress" setter on each frame.
                val animation: ObjectAnimator = ObjectAnimator.ofFloat(progressBar, "progress",
                        oldProgress, newProgress)
                animation.interpolator = LinearInterpolator()
                // Going from 0.2 to 0.5 is 30 points, so the duration is 15 × 30 = 450 ms. An
                // unchanged value gives a zero duration.
                animation.duration = SPEED_FOR_PERCENTAGE * Math.round(abs(newProgress -
                        oldProgress) * 100)
                animation.addUpdateListener {
                    progress = it.animatedValue as Float
                    // Once full, the title is left alone; completion is reported only when the
                    // animation ends or is cancelled.
                    if (!isProgressBarFull() && autoUpdateTitle) {
                        setProgressText(progress)
                    }
                }
                animation.addListener(object : AnimationUtils.SimpleAnimatorListener() {
                    // A cancelled animation still reports completion if the last frame already
                    // rounded to full.
                    override fun onAnimationCancel(animator: Animator) {
                        if (isProgressBarFull()) {
                            animationCallback?.progressReachedOneHundredPercent()
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        if (isProgressBarFull()) {
                            animationCallback?.progressReachedOneHundredPercent()
                        }
                    }
                })
                animation.start()
            } else {
                // The direct path sets the field and the bar together. The callback fires
                // immediately when full, and in that case the title is not updated.
                progress = newProgress
                progressBar.progress = progress
                if (isProgressBarFull()) {
                    animationCallback?.progressReachedOneHundredPercent()
                } else if (autoUpdateTitle) {
                    setProgressText(progress)
                }
            }
        }
    }

    fun setProgressText(progress: Float) {
        // For example, 0.456 becomes 46, giving the uploading title followed by " 46%".
        val percentage = Math.round(progress * 100)
        val percentageTitle = "${model.uploadingTitle} $percentage%"
        titleText.text = percentageTitle
    }

    fun setSecondaryText(secondaryText: String) {
        subtitleText.text = secondaryText
    }

    fun successBumpAnimation() {
        // Scales the bar from 0.9 back to 1 with a bounce, through a "scale" setter on
        // ProgressBarView.
        val animation = ObjectAnimator.ofFloat(progressBar, "scale", 0.9f, 1f)
        animation.interpolator = BounceInterpolator()
        animation.duration = COMPLETE_ANIMATION_TIME
        animation.start()
    }
}
