/*
 * Notification target that opens one author's screen, with its parent activities on the back
 * stack, and offers the author's avatar URL as the large icon.
 */
package com.selrilin.playingpoetry.controllers.notification

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelectionDetailed
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity

data class AuthorTarget(
        private val author: AuthorSelectionDetailed
) : NotificationTarget {

    override val imageUrl get() = author.avatarUrl

    override fun createPendingIntent(context: Context): PendingIntent? {
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent that already
        // exists is reused, and its extras are replaced by this author's.
        return TaskStackBuilder.create(context)
                .addParentStack(AuthorActivity::class.java)
                .addNextIntent(AuthorActivity.createIntent(context, author.authorId, AuthorEntity.formatAuthorName(author)))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
