/*
 * Posts and removes one high-priority notification that opens ZalviriaActivity with a relaunch
 * action when tapped. showNotification registers the channel on Android O and later, then builds
 * the notification from a NotificationIntentModel, taking its tap intent from
 * createPendingIntentForNotification. Every post and cancel uses the same fixed ID, so a new show
 * replaces the shown notification and dismissNotification removes it.
 */
package com.zalviria.sdk.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.util.Date
import javax.inject.Inject

private const val NOTIFICATION_CHANNEL_NAME = "ZalviRiaChannel"

private const val NOTIFICATION_ID = 1967364183

private const val NOTIFICATION_ACTION = "com.zalviria.sdk.RELAUNCH_APP"

private const val NOTIFICATION_CHANNEL_ID = "ZalviRia01"

class NotificationIntentManager @Inject constructor(
    var context: Context
) {
    var notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * When set, this replaces the model's icon as the small icon; null falls back to the model.
     */
    var customNotificationIcon: Int? = null

    private fun createNotificationWithConfiguration(notificationModel: NotificationIntentModel): Notification {
        val builder = Notification.Builder(context)
            .setWhen(Date().time)
            .setSmallIcon(customNotificationIcon ?: notificationModel.icon)
            .setTicker(notificationModel.description)
            .setContentText(notificationModel.description)
            .setContentTitle(notificationModel.title)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setContentIntent(createPendingIntentForNotification())
            .setStyle(Notification.BigTextStyle().bigText(notificationModel.description))

        builder.setVisibility(Notification.VISIBILITY_PUBLIC)

        // On O and later the notification must name a channel that showNotification has
        // registered, or it is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
        }
        val notification = builder.build()
        notification.priority = Notification.PRIORITY_HIGH
        // Assigning replaces any flags the builder set: a tap clears the notification, and an
        // update to one already showing does not alert again.
        notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE

        return notification
    }

    private fun createPendingIntentForNotification(): PendingIntent {
        val notificationIntent = Intent(context, ZalviriaActivity::class.java)

        notificationIntent.action = NOTIFICATION_ACTION

        // Android S and later require an explicit mutability flag. Request code 1 and the fixed
        // action make every call match the same PendingIntent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                1,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return pendingIntent
    }

    /**
     * The channel is deleted on O and later, so the next post must recreate it, as
     * showNotification does on every call.
     */
    fun dismissNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID)
        }
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun showNotification(notificationModel: NotificationIntentModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(NOTIFICATION_ID, createNotificationWithConfiguration(notificationModel))
    }
}
