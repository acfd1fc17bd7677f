/*
 * Extends Chronometer so a caller can start timing from now and be called back once a maximum
 * elapsed time is passed.
 */
package com.zalviria.sdk.customviews

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

class ChronometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chronometer(context, attrs, defStyleAttr) {

    fun start(maxMilliseconds: Long, onReachedMaxTime: () -> Unit) {
        base = SystemClock.elapsedRealtime()
        // This replaces any earlier tick listener. Once the limit is passed, the callback fires
        // again on every later tick until the chronometer is stopped.
        setOnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            if (time > maxMilliseconds) {
                onReachedMaxTime.invoke()
            }
        }
        start()
    }

}
