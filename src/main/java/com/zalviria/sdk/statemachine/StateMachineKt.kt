/*
 * Fixes this file's JVM class name and holds a private log tag.
 */
@file:JvmName("StateMachineKt")

package com.zalviria.sdk.statemachine

private const val LOG_TAG = "UZStateMachine"
