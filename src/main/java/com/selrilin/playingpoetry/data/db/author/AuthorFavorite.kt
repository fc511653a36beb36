/*
 * Marks an author as favorite; the row's id is the author's id.
 */
package com.selrilin.playingpoetry.data.db.author

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "author_favorite_table")
data class AuthorFavorite(
    @PrimaryKey
    val authorFavoriteId: String
)
