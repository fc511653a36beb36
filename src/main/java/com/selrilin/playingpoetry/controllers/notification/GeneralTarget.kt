/*
 * Fallback notification target that opens the start screen and carries an image URL supplied by
 * the caller.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.selrilin.playingpoetry.ui.activities.start.StartActivity

data class GeneralTarget(
        override val imageUrl: String?
) : NotificationTarget {

    override fun createPendingIntent(context: Context): PendingIntent? {
        // The back stack holds only the start screen's declared parents beneath it.
        return TaskStackBuilder.create(context)
                .addParentStack(StartActivity::class.java)
                .addNextIntent(StartActivity.createIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
