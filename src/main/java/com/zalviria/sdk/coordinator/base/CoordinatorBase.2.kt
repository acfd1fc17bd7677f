package com.zalviria.sdk.coordinator.base

/**
 * Private to this file, so only code in CoordinatorBase.kt can read this delay.
 */
private const val WORKAROUND_ON_RESUME_DELAY = 100L
