/*
 * Maps the integer task bar mode to an enum. fromIdentifier throws NoSuchElementException for any
 * value other than 0 or 1.
 */
package com.zalviria.sdk.task.info

enum class TaskBarMode(val identifier: Int) {
    BOTTOM_TASK_BAR(0),
    FLOATING_TASK_BAR(1);

    companion object {
        fun fromIdentifier(identifier: Int): TaskBarMode {
            return values().first { it.identifier == identifier }
        }
    }
}
