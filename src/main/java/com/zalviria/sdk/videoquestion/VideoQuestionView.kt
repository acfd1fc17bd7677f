/*
 * Builds the screen for one video question and switches its controls between recording steps, with
 * labels and colours taken from the model. Each public configViewFor method sets visibility,
 * labels and button state for one step; they do not track the current step, so the caller picks
 * the order. The prepare step starts a countdown. When it finishes, the title bar slides away, the
 * callback is asked to start recording, and the elapsed-time chronometer starts with a max-time
 * callback. Button taps are forwarded to actionCallback. The methods share the binding, the
 * countdown timer and the title-shown flag.
 */
package com.zalviria.sdk.videoquestion

import android.animation.ValueAnimator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.camera.core.Preview

import com.zalviria.sdk.R
import com.zalviria.sdk.databinding.VideoQuestionViewBinding
import com.zalviria.sdk.extensions.measuredHeightDecimal
import com.zalviria.sdk.extensions.toSeconds
import com.zalviria.sdk.presentation.IPresentable
import com.zalviria.sdk.videoquestion.callbacks.IVideoQuestionViewCallback

/**
 * One tick per second, so the countdown label changes once a second.
 */
private const val START_COUNT_DOWN_INTERVAL_MILLISECONDS = 1000L
/**
 * Shared by both the show and hide title animations.
 */
private const val ANIMATION_DURATION_HIDE_TITLE_MILLISECONDS = 300L

private const val DURATION_TIME_CHRONOMETER_FORMAT = "%s s"

class VideoQuestionView(
    activity: Activity,
    private val model: VideoQuestionModel,
    internal val actionCallback: IVideoQuestionViewCallback
) : LinearLayout(activity), View.OnClickListener, IPresentable {
    /**
     * Assigned first in init, so every method called after construction can use it.
     */
    private lateinit var binding: VideoQuestionViewBinding
    /**
     * Stays null until startCountDown runs, hence the safe call in pauseChronometerTimers.
     */
    private var countDown: CountDownTimer? = null

    /**
     * Starts false, so the first showQuestionTitleView call slides the title in from above even if
     * it has never been hidden.
     */
    private var hasDisplayedQuestionTitle: Boolean = false

    /**
     * Inflate, attach, then fill; setupView reads the binding, so it must come last.
     */
    init {
        binding = VideoQuestionViewBinding.inflate(activity.layoutInflater)
        this.addView(binding.root)
        setupView()
    }

    /**
     * Only stops timing; visibility and labels are left as they are.
     */
    fun pauseChronometerTimers() {
        binding.chronometerElapsedTime.stop()
        countDown?.cancel()
    }

    fun configViewForInitialRecordState() {
        showQuestionTitleView()
        binding.chronometerElapsedTime.visibility = GONE
        binding.chronometerCountDown.visibility = GONE

        binding.apply {
            textRecordButton.text = model.startRecordText
            containerRecordHintBubble.visibility = View.VISIBLE
            // Clears the small record icon that configViewForUpdateRecordState puts on the same
            // button.
            buttonQuestionRecordAgain.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            buttonQuestionRecordAgain.visibility = GONE
            buttonQuestionRecordNextAction.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.rec_btn)
            }
            buttonQuestionSkip.visibility = if (model.mandatory == VideoQuestionObligatoriness.Mandatory) GONE else VISIBLE

            maxDurationText.visibility = GONE
            recorderSuccessView.visibility = GONE
        }
    }

    fun configViewForPrepareRecordState() {
        // The countdown starts here, and the rest of the recording start happens in its onFinish.
        startCountDown()
        binding.chronometerElapsedTime.visibility = GONE
        binding.chronometerCountDown.visibility = VISIBLE

        binding.apply {
            containerRecordHintBubble.visibility = GONE
            textRecordButton.text = model.stopRecordText
            buttonQuestionRecordAgain.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            buttonQuestionRecordAgain.visibility = GONE
            buttonQuestionRecordNextAction.apply {
                // The stop button is disabled until the countdown ends and
                // configViewForRecordingState enables it again.
                isEnabled = false
                setBackgroundResource(R.drawable.stop_btn_disable)
            }
            buttonQuestionSkip.visibility = GONE

            maxDurationText.visibility = GONE
            recorderSuccessView.visibility = GONE
        }
    }

    /**
     * Leaves the button label and the skip button as the prepare step set them; the elapsed
     * chronometer itself is started in the countdown's onFinish, not here.
     */
    fun configViewForRecordingState() {
        binding.chronometerElapsedTime.visibility = VISIBLE
        binding.chronometerCountDown.visibility = GONE

        binding.apply {
            containerRecordHintBubble.visibility = GONE
            buttonQuestionRecordNextAction.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.stop_btn)
            }
            maxDurationText.visibility = VISIBLE
            recorderSuccessView.visibility = GONE
        }
    }

    fun configViewForUpdateRecordState() {
        showQuestionTitleView()
        binding.chronometerElapsedTime.apply {
            // Stopped before hiding, so the chronometer does not keep running behind a hidden
            // view.
            stop()
            visibility = GONE
        }
        binding.chronometerCountDown.visibility = GONE

        binding.apply {
            containerRecordHintBubble.visibility = GONE
            textRecordButton.text = model.submitRecordText
            // Arguments are left, top, right and bottom, so the small record icon appears to the
            // right of the record-again text.
            buttonQuestionRecordAgain.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.rec_btn_small_xml,
                0
            )
            buttonQuestionRecordAgain.visibility = VISIBLE
            buttonQuestionSkip.visibility = if (model.mandatory == VideoQuestionObligatoriness.Mandatory) GONE else VISIBLE
            buttonQuestionRecordNextAction.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.submit_btn)
            }

            maxDurationText.visibility = GONE
            recorderSuccessView.visibility = VISIBLE
        }
    }

    override fun onClick(view: View) {
        // Ids not listed are ignored; the success button and the next-action button both lead to
        // onPressedButtonNextAction.
        when (view.id) {
            R.id.button_question_skip            -> actionCallback.onPressedButtonSkip()
            R.id.button_question_record_again    -> actionCallback.onPressedButtonRecordAgain()
            R.id.button_question_record_next_action -> actionCallback.onPressedButtonNextAction()
            R.id.recorder_success_button         -> actionCallback.onPressedButtonNextAction()
        }
    }

    override val view: View get() = this

    /**
     * Camera frames from the given CameraX Preview are drawn into questionVideoPreview's surface.
     */
    fun setCameraPreview(preview: Preview) {
        preview.setSurfaceProvider(binding.questionVideoPreview.surfaceProvider)
    }

    /**
     * One animator writes the same translationY to every view, so they move as a block; for
     * example, from -120 to 0 over 300 ms brings them down from above.
     */
    private fun animateViewsVerticalTransition(fromYPosition: Float, toYPosition: Float, vararg views: View) {
        ValueAnimator.ofFloat(fromYPosition, toYPosition)
            .apply {
                addUpdateListener { valueAnimator ->
                    views.forEach { it.translationY = valueAnimator.animatedValue as Float }
                }
                duration = ANIMATION_DURATION_HIDE_TITLE_MILLISECONDS
                start()
            }
    }

    private fun hideQuestionTitleView() {
        // The flag makes repeat calls do nothing until showQuestionTitleView runs again.
        if (hasDisplayedQuestionTitle) {
            hasDisplayedQuestionTitle = false

            val hideYPosition = binding.questionTopBarTitleContainer.measuredHeightDecimal
            // Moves the title container and the record controls up by the title container's
            // measured height, putting the title out of view.
            animateViewsVerticalTransition(
                fromYPosition = 0f,
                toYPosition = -hideYPosition,
                binding.questionTopBarTitleContainer,
                binding.questionBarRecordControlContainer
            )
        }
    }

    private fun showQuestionTitleView() {
        if (!hasDisplayedQuestionTitle) {
            val showYPosition = binding.questionTopBarTitleContainer.measuredHeightDecimal
            animateViewsVerticalTransition(
                fromYPosition = -showYPosition,
                toYPosition = 0f,
                binding.questionTopBarTitleContainer,
                binding.questionBarRecordControlContainer
            )
            hasDisplayedQuestionTitle = true
        }
    }

    /**
     * Called once from init: registers this view as click listener and copies the model's texts
     * and frame colour into the layout.
     */
    private fun setupView() {
        binding.apply {
            buttonQuestionRecordNextAction.setOnClickListener(this@VideoQuestionView)
            buttonQuestionSkip.setOnClickListener(this@VideoQuestionView)
            buttonQuestionRecordAgain.setOnClickListener(this@VideoQuestionView)

            buttonQuestionSkip.text = model.skipText
            buttonQuestionRecordAgain.text = model.resetRecordText

            questionTopBarTitle.text = model.titleText
            questionTopBarLeftFrame.setBackgroundColor(model.frameColor)

            textRecordHintBubble.text = model.infoText
            chronometerElapsedTime.format = DURATION_TIME_CHRONOMETER_FORMAT
            maxDurationText.text = model.maxDuration

            recorderSuccessTitle.text = model.recordedSuccessTitle
            recorderSuccessText.text = model.recordedSuccessText
            recorderSuccessButton.apply {
                text = model.recordedSuccessButton
                setOnClickListener(this@VideoQuestionView)
            }
        }
    }

    private fun startCountDown() {
        // Loaded once and replayed on each tick.
        val scaleDown = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        // Counts down model.countDownMilliseconds, calling onTick about every 1000 ms.
        countDown = object : CountDownTimer(model.countDownMilliseconds, START_COUNT_DOWN_INTERVAL_MILLISECONDS) {
            override fun onTick(remainingVideoTimeMilliseconds: Long) {
                binding.chronometerCountDown.apply {
                    // Clearing first lets the scale animation restart for each new number.
                    clearAnimation()
                    // The +1 raises the shown number by one, so a tick whose remaining time
                    // converts to 2 shows 3.
                    text = (remainingVideoTimeMilliseconds.toSeconds + 1).toString()
                    startAnimation(scaleDown)
                }
            }

            override fun onFinish() {
                // Order: the title slides away, recording is requested, then elapsed timing
                // begins.
                hideQuestionTitleView()
                actionCallback.onStartCameraRecord()
                binding.chronometerElapsedTime.apply {
                    // Notifies the callback once the max recording time is reached
                    val maxTimeMilliseconds = model.maxRecordingTimeMilliseconds
                    start(maxTimeMilliseconds) {
                        actionCallback.onReachedMaxTimeCameraRecord()
                    }
                }

            }
        }.start()
    }
}
