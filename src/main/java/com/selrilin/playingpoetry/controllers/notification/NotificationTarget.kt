package com.selrilin.playingpoetry.controllers.notification

import android.app.PendingIntent
import android.content.Context
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.version.DbVersionStore

/**
 * What a notification opens when tapped, and the image it shows.
 */
interface NotificationTarget {

    /**
     * Read from the message's imageUrl entry; null when the message carries none.
     */
    val imageUrl: String?

    /**
     * A hidden target's message is dropped without a notification.
     */
    val isHidden: Boolean get() = false

    fun createPendingIntent(context: Context): PendingIntent?

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_IMAGE_URL = "imageUrl"

        /**
         * Reads the local database, so it runs off the main thread as messages are delivered.
         * Returns null when an author or category message names no entry of the local database.
         */
        fun create(topic: NotificationSetup, mapData: Map<String, String>, localDb: PpDataBase, versionController: DbVersionStore): NotificationTarget? {
            // Without an id, author and category messages give null; database and general targets
            // do not use it and are always built.
            val id = mapData[KEY_ID]
            return when (topic) {
                NotificationSetup.AUTHOR -> id?.let { localDb.authorDao().getAuthorDetailed(it) }?.let { AuthorTarget(it) }
                NotificationSetup.CATEGORY -> id?.let { localDb.categoryDao().findCategory(it) }?.let { CategoryTarget(it) }
                NotificationSetup.DATABASE -> DataBaseTarget(mapData[KEY_IMAGE_URL], versionController)
                NotificationSetup.GENERAL -> GeneralTarget(mapData[KEY_IMAGE_URL])
            }
        }
    }
}
