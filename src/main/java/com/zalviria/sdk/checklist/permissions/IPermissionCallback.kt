/*
 * Callback requesting microphone and/or camera permissions, each selected by a flag.
 */
package com.zalviria.sdk.checklist.permissions

interface IPermissionCallback {
    fun askPermissions(microphone: Boolean, camera: Boolean)
}
