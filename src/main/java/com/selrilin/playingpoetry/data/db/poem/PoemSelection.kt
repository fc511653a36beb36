/*
 * Joins a poem with its author's name and avatar, and with the user's nullable favorite, learned,
 * added and visit ids. It is the row type that every paged PoemDao query returns, along with
 * observePoem and findPoem. isLocked uses isNullOrBlank, so a paid poem whose added id is null,
 * empty or whitespace-only counts as locked.
 */
package com.selrilin.playingpoetry.data.db.poem

import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.TypedEntity

data class PoemSelection (
        val poemId: String,

        val title: String,

        val text: String,

        val releaseDate: String?,

        val categories: List<Category>?,

        val paid: Boolean,

        val authorId: String,

        val firstName: String,

        val lastName: String,

        val middleName: String?,

        val avatarUrl: String,

        val poemFavoriteId: String?,

        val poemLearnedId: String?,

        val learnedDate: Long?,

        val poemAddedByUserId: String?,

        val poemVisitedByUserId: String?
) : TypedEntity {
        override val id: String
                get() = poemId
        override val type: EntityType
                get() = EntityType.POEM
        // True for a paid poem that the user has not added.
        val isLocked
                get() = paid && poemAddedByUserId.isNullOrBlank()
}
