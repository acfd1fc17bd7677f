/*
 * Title TooltipModelMapper uses when the resource model's tooltip title is null.
 */
package com.zalviria.sdk.task.tooltip

internal const val DEFAULT_TITLE = ""
