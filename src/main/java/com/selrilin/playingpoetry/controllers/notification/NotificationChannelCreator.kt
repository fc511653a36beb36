/*
 * Registers one notification channel for each NotificationSetup.Channel value with the system
 * notification manager, each at default importance and titled by its string resource; it may be
 * called only on Android O or later.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

object NotificationChannelCreator {

    /**
     * Creates the topics' channels; creating an existing channel again only updates its title.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationSetup.Channel.values().forEach {
            // The channel id must match the one notifications are posted to, or they land on no
            // created channel.
            manager.createNotificationChannel(NotificationChannel(it.id, context.getString(it.title), NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
