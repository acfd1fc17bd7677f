package com.zalviria.sdk.utils.device

/**
 * Screen margins in pixels taken by the system bars and cutouts on each side.
 */
data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)
