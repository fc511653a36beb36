/*
 * A read-only Room view that joins each author with optional favorite and added-by-user markers.
 * It is exposed as a TypedEntity of type AUTHOR.
 */
package com.selrilin.playingpoetry.data.db.author

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.TypedEntity

/**
 * Both joins match on primary keys, so each author yields exactly one row; a missing marker leaves
 * its id column null.
 */
@DatabaseView(viewName = "author_selection", value = """
    SELECT
        a.authorId,
        a.firstName,
        a.lastName,
        a.middleName,
        a.avatarUrl,
        af.authorFavoriteId,
            aud.authorAddedByUserId
    FROM
        author_table as a
            LEFT JOIN author_favorite_table af on af.authorFavoriteId = a.authorId
            LEFT JOIN author_added_by_user_table aud on aud.authorAddedByUserId = a.authorId
            """
)
data class AuthorSelection(
    val authorId: String,
    @ColumnInfo(name = "firstName")
    val firstName: String,
    @ColumnInfo(name = "lastName")
    val lastName: String,
    val middleName: String?,
    val avatarUrl: String,
    val authorFavoriteId: String?,
    val authorAddedByUserId: String?
) : TypedEntity {

    /**
     * Derived from authorId on each read rather than stored.
     */
    override val id: String get() = authorId

    override val type: EntityType get() = EntityType.AUTHOR
}
