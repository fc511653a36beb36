/*
 * A Room view that adds life dates, a wiki link, poem counts and the added-by-user date to each
 * author's basic fields. AuthorDao reads it by author id, and it implements TypedEntity as AUTHOR.
 */
package com.selrilin.playingpoetry.data.db.author

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.TypedEntity

/**
 * Selection of author with extra fields
 */
@DatabaseView(viewName = "author_detailed", value = """
    SELECT
        a.authorId,
        a.firstName,
        a.lastName,
        a.middleName,
        a.avatarUrl,
        a.lifePeriod,
        a.birthDate,
        a.deathDate,
        a.wikipediaUrl,
        (select count(poemId) from poem_table where authorId = a.authorId) poemsAll,
        (select count(poemFavoriteId) from poem_table p left join poem_favorite_table pf on pf.poemFavoriteId = p.poemId where p.authorId = a.authorId) poemsFavorite,
        (select count(poemLearnedId) from poem_table p left join poem_learned_table pl on pl.poemLearnedId = p.poemId where p.authorId = a.authorId) poemsLearned,
        af.authorFavoriteId,
        au.authorAddedByUserId,
        au.authorAddedByUserDate
    FROM
        author_table as a
            LEFT JOIN author_favorite_table af on af.authorFavoriteId = a.authorId
            LEFT JOIN author_added_by_user_table au on a.authorId = au.authorAddedByUserId
            """
)
/**
 * poemsAll counts every poem with this authorId. poemsFavorite and poemsLearned left-join the
 * marker tables and count the marker id, which SQL count skips when null. For example, 5 poems
 * with 2 favorited give poemsAll 5 and poemsFavorite 2. The marker fields stay null for an author
 * with no favorite or added-by-user row.
 */
data class AuthorSelectionDetailed(
    val authorId: String,
    @ColumnInfo(name = "firstName")
    val firstName: String,
    @ColumnInfo(name = "lastName")
    val lastName: String,
    val middleName: String?,
    val avatarUrl: String,
    val lifePeriod: String,
    val birthDate: String?,
    val deathDate: String?,
    val wikipediaUrl: String?,
    val poemsAll: Int,
    val poemsFavorite: Int,
    val poemsLearned: Int,
    val authorFavoriteId: String?,
    val authorAddedByUserId: String?,
    val authorAddedByUserDate: Long?
) : TypedEntity {

    override val id: String get() = authorId

    override val type: EntityType get() = EntityType.AUTHOR
}
