/*
 * Maps a Boolean to an Int, 1 for true and 0 for false.
 */
package com.zalviria.sdk.extensions

fun Boolean.toInt() = if (this) 1 else 0
