/*
 * Builds and posts a system notification from NotificationData. The topic supplies the channel,
 * the ticker text and the notification id. The target supplies the tap intent and an optional
 * image URL, and that image is loaded through Glide as a circular bitmap. The load blocks the
 * calling thread until Glide finishes, so show waits on the network when an image is present.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R

class NotificationCreator(private val context: Context) {

    companion object {
        /**
         * Width and height in pixels of the square bitmap requested for the large icon.
         */
        private const val ICON_SIZE = 128
    }

    /**
     * The launcher icon serves as both placeholder and error image, and get() waits for the
     * request to finish before returning.
     */
    private fun loadBitmap(url: String): Bitmap {
        return GlideRequestsUtil.with(context).asBitmap()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .transform(CircleCrop())
                .load(url)
                .submit(ICON_SIZE, ICON_SIZE)
                .get()
    }

    fun show(data: NotificationData) {
        // Any failure, image loading included, drops the notification and is logged.
        try {
            val builder = NotificationCompat.Builder(context, data.topic.channel.id)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(data.title)
                    .setContentText(data.msg)
                    .setAutoCancel(true)
                    .setTicker(data.topic.message)

            // When the target returns null, the notification has no tap action.
            data.target.createPendingIntent(context)?.let { builder.setContentIntent(it) }

            val iconUrl = data.target.imageUrl
            // Targets without an image show only the small launcher icon.
            if (iconUrl != null) {
                builder.setLargeIcon(loadBitmap(iconUrl))
            }

            val notification = builder.build()
            // The id comes from the topic's ordinal, so a new notification on the same topic
            // replaces the one still on screen.
            val notificationId = data.topic.ordinal
            val notificationManger = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManger.notify(notificationId, notification)
        } catch (e: Exception) {
            Log.e("NotificationCreator", "NotificationCreator error", e)
        }
    }
}
