package com.zalviria.sdk.intercept.custom

/**
 * How an intercept, the SDK's own or one the host app draws, reports the user's choice.
 */
interface IInterceptCallback {
    fun onAccept()
    fun onDecline()
    fun onClose()
    fun onPrivacyPolicy()
    fun onTrustPrivacy()
}
