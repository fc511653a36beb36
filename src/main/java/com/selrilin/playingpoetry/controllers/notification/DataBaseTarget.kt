/*
 * Notification target for database updates that opens the database screen, using an image URL
 * supplied by the caller.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity

data class DataBaseTarget(
        override val imageUrl: String?,
        private val dbVersionController: DbVersionStore
) : NotificationTarget {

    /**
     * The target hides itself whenever the version store reports that the data is not outdated, so
     * a notice about an update that is already installed is dropped.
     */
    override val isHidden get() = !dbVersionController.isOutdated()

    override fun createPendingIntent(context: Context): PendingIntent? {
        return TaskStackBuilder.create(context)
                .addParentStack(DatabaseActivity::class.java)
                .addNextIntent(DatabaseActivity.callingIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
