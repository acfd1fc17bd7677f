/*
 * Module-internal callback with one method asking for display projection permission.
 */
package com.zalviria.sdk.checklist.screenshare

internal interface IScreenShareCallback {
    fun askDisplayProjectionPermissions()
}
