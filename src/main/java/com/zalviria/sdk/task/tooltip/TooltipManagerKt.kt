/*
 * Delay before TooltipManager's posted runnable dismisses the tooltip.
 */
package com.zalviria.sdk.task.tooltip

internal const val DISMISS_MILLISECONDS_TIMEOUT = 10_000L // 10 seconds
