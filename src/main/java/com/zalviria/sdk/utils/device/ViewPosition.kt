package com.zalviria.sdk.utils.device

/**
 * Enum to indicate a relative position of a view
 */
enum class ViewPosition {
    /**
     * Reordering entries changes their ordinal values.
     */
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
