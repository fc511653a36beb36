/*
 * Carries a new poem's fields: it has no id, paid flag or update date, and its release date is
 * non-null.
 */
package com.selrilin.playingpoetry.data.db.poem

import com.selrilin.playingpoetry.data.db.category.Category

data class PoemUploadData (
    val title: String,

    val text: String,

    val releaseDate: String,

    val authorId: String,

    val categories: List<Category>?
)
