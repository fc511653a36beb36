/*
 * Notification target that opens one category's screen above its parent activities and supplies
 * the category image URL for the large icon.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity

data class CategoryTarget(
        private val category: Category
) : NotificationTarget {

    override val imageUrl get() = category.imageUrl

    override fun createPendingIntent(context: Context): PendingIntent? {
        // Built the same way as the author target: parent stack first, then the category intent,
        // under request code 0 with the extras updated.
        return TaskStackBuilder.create(context)
                .addParentStack(CategoryActivity::class.java)
                .addNextIntent(CategoryActivity.createIntent(context, category.id, category.title))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
