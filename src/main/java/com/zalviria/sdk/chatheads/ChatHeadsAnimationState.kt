package com.zalviria.sdk.chatheads

import android.view.View

/**
 * Each state carries the visibility and the final alpha that ChatHeadsViewAnimator gives the view.
 */
enum class ChatHeadsAnimationState(val visibility: Int, val alpha: Float) {
    ACTIVE(View.VISIBLE, 1f),
    HIDDEN(View.GONE, 0f),
    CLICKED(View.VISIBLE, 1f),
    INACTIVE(View.VISIBLE, 0.5f),
    DISABLED(View.VISIBLE, 0.5f)
}
