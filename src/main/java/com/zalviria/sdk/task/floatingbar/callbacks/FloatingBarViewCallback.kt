/*
 * Receives the floating bar view's events: taps on its abandon, success, quit and read-more
 * buttons, and its dismissal.
 */
package com.zalviria.sdk.task.floatingbar.callbacks

interface FloatingBarViewCallback {
    fun onViewAbandonButtonTapped()
    fun onViewSuccessButtonTapped()
    fun onViewQuitButtonTapped()
    fun onViewDismiss()
    fun onViewReadMoreButtonTapped()
}
