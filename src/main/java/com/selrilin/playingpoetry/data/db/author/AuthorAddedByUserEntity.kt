/*
 * Marks an author id as added by the user, together with a numeric date.
 */
package com.selrilin.playingpoetry.data.db.author

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "author_added_by_user_table")
data class AuthorAddedByUserEntity(
    @PrimaryKey
    val authorAddedByUserId: String,
    val authorAddedByUserDate: Long
)
