package com.zalviria.sdk.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

/**
 * Reports each change of the device orientation to the listener while registered.
 */
class OrientationBroadcastReceiver(
    private val context: Context,
    private val onOrientationChanged: (OrientationType) -> Unit
) : BroadcastReceiver() {

    private var lastOrientation = currentOrientation()

    override fun onReceive(context: Context, intent: Intent) {
        val orientation = currentOrientation()
        if (orientation != lastOrientation) {
            lastOrientation = orientation
            onOrientationChanged(orientation)
        }
    }

    fun registerReceiver() {
        lastOrientation = currentOrientation()
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
    }

    fun unregisterBroadcast() {
        context.unregisterReceiver(this)
    }

    private fun currentOrientation(): OrientationType = when (context.resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> OrientationType.PORTRAIT
        Configuration.ORIENTATION_LANDSCAPE -> OrientationType.LANDSCAPE
        else -> OrientationType.UNDEFINED
    }
}
