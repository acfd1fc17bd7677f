/*
 * Runs a block on the Handler after a delay in milliseconds.
 */
package com.zalviria.sdk.extensions

import android.os.Handler

fun Handler.after(delay: Long, process: () -> Unit) {
    postDelayed({
        process()
    }, delay)
}
