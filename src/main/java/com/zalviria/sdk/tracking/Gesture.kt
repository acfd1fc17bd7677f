package com.zalviria.sdk.tracking

/**
 * Lists the gesture kinds, each with a numeric identifier that several entries share, such as 103
 * for every swipe direction and 502 for BACK and FORWARD.
 */
enum class Gesture constructor(private val eventIdentifier: Int) {
    TAP(101),
    TAP_LONG(102),
    SWIPE(103),
    SWIPE_LEFT(103),
    SWIPE_RIGHT(103),
    SWIPE_UP(103),
    SWIPE_DOWN(103),
    SCALE(104),
    RESUME_APP(105),
    NEW_TAB(106),
    ROTATION(107),
    CONNECTIVITY_LOST(108),
    TASKBAR_EXPANDED(109),
    TASKBAR_NORMAL(110),
    TYPING_URL(501),
    BACK(502),
    FORWARD(502),
    UNKNOWN(999);

    fun getEventIdentifier(): Int{
        return this.eventIdentifier
    }

    companion object
    {

        fun fromString(string: String): Gesture
        {
            var gesture: Gesture
            try
            {
                // The name must match an entry exactly, case included, and any name that valueOf
                // rejects maps to UNKNOWN instead of throwing.
                gesture = Gesture.valueOf(string)
            }
            catch (e: Exception)
            {
                gesture = UNKNOWN
            }

            return gesture
        }

    }

}
