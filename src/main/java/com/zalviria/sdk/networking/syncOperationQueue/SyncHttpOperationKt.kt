/*
 * Holds the default timeout of 10,000 ms that each SyncHttpOperation starts with.
 */
@file:JvmName("SyncHttpOperationKt")

package com.zalviria.sdk.networking.syncOperationQueue

internal const val DEFAULT_MILLISECONDS_TIMEOUT: Int = 10_000
