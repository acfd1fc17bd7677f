/*
 * Callbacks from TaskButton: a recognised tap, and each touch-down.
 */
package com.zalviria.sdk.sdkless.views.floatingtask

interface TaskButtonTapInterface {

    fun taskButtonTapped();

    fun taskButtonMoved();

}
