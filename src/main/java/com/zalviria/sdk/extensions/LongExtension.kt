/*
 * Turns milliseconds into seconds by integer division, so 1999 gives 1.
 */
package com.zalviria.sdk.extensions

inline val Long.toSeconds: Long
	get() = this / 1000
