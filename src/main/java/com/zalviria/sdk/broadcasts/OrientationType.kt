package com.zalviria.sdk.broadcasts

/**
 * Device orientation; the identifier is the label sent in tracking events.
 */
enum class OrientationType(val identifier: String) {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    UNDEFINED("undefined")
}
