/*
 * Sets the title text size in sp for ResultsLostView.
 */
package com.zalviria.sdk.uploadbar.view

internal const val TITLE_TEXT_SIZE = 18f
