/*
 * Holds a stored poem's text and metadata; its release date and categories are nullable, and
 * updatedDate is a Long.
 */
package com.selrilin.playingpoetry.data.db.poem

import com.selrilin.playingpoetry.data.db.category.Category

data class PoemEntity (
    val poemId: String,

    val title: String,

    val text: String,

    val releaseDate: String?,

    val categories: List<Category>?,

    val authorId: String,

    val paid: Boolean,

    val updatedDate: Long
)
