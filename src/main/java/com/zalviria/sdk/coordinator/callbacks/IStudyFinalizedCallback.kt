/*
 * A single callback reporting that a study ended and whether the user exited.
 */
package com.zalviria.sdk.coordinator.callbacks

interface IStudyFinalizedCallback {
    /**
     * Study has finished!
     */
    fun onStudyFinalized(exitByUser: Boolean)
}
