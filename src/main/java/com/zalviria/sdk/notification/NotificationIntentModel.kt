/*
 * Title, text and icon that a notification is built from.
 */
package com.zalviria.sdk.notification

data class NotificationIntentModel(
    var title: String = "",
    var description: String = "",
    var icon: Int = 0
)
