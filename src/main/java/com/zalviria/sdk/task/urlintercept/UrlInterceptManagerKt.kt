/*
 * Fixes the JVM class name for the manager's shared log tag.
 */
@file:JvmName("UrlInterceptManagerKt")

package com.zalviria.sdk.task.urlintercept

internal const val LOG_TAG = "UZUrlInterceptManager"
