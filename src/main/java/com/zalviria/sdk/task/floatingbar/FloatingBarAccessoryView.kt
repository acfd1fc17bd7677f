/*
 * Builds the round dismiss button shown with the floating task bar. Its pressed and normal images
 * come from the model, and it sits just above the right edge of a reference view. A tap goes to
 * the callback's onViewDismiss. present and dismiss fade the alpha over the given time and call
 * onFinish when the animation ends.
 */
package com.zalviria.sdk.task.floatingbar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zalviria.sdk.chatheads.ChatHeadsView
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.presentation.IAccessory
import com.zalviria.sdk.task.floatingbar.callbacks.FloatingBarViewCallback
import com.zalviria.sdk.utils.ColorUtil

/**
 * The round "minus" button above the floating task bar's right corner, drawn like the chat heads
 * button. A tap dismisses the bar.
 */
class FloatingBarAccessoryView(
    context: Context,
    model: FloatingBarModel,
    private val actionCallback: FloatingBarViewCallback
) : ImageView(context), IAccessory {

    init {
        // Both bitmaps must be non-null. If either one is missing, no drawable is set and the
        // button shows nothing, but it still responds to taps.
        if (model.dismissImageDefaultStateButton != null && model.dismissImagePressedStateButton != null) {
            setImageDrawable(ColorUtil.generateDrawableStates(
                context,
                model.dismissImageDefaultStateButton,
                model.dismissImagePressedStateButton
            ))
        }
        setOnClickListener {
            actionCallback.onViewDismiss()
        }
    }

    override val view: View
        get() = this

    override fun layoutParams(referenceViewId: Int): RelativeLayout.LayoutParams {
        // A square ChatHeadsView.SIZE_DP wide, converted to pixels. FloatingBarManager adds this
        // same size to the bar's top padding, so the button fits above the bar.
        return RelativeLayout.LayoutParams(ChatHeadsView.SIZE_DP.px, ChatHeadsView.SIZE_DP.px).apply {
            addRule(RelativeLayout.ABOVE, referenceViewId)
            addRule(RelativeLayout.ALIGN_RIGHT, referenceViewId)
        }
    }

    override fun present(animationTime: Long, onFinish: () -> Unit) {
        // Alpha is reset to 0 first, so the fade-in always starts from fully transparent whatever
        // the previous alpha was.
        alpha = TRANSPARENT
        animate().setDuration(animationTime).alpha(OPAQUE).withEndAction {
            onFinish()
        }
    }

    override fun dismiss(animationTime: Long, onFinish: () -> Unit) {
        // No start value is set here, so the fade runs from the current alpha. If the animation is
        // cancelled, withEndAction does not fire and onFinish is not called.
        animate().setDuration(animationTime).alpha(TRANSPARENT).withEndAction {
            onFinish()
        }
    }
}

private const val TRANSPARENT = 0f

private const val OPAQUE = 1f
