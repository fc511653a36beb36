/*
 * Holds one favorite entry, which findFavorite looks up by poem id.
 */
package com.selrilin.playingpoetry.data.db.poem

data class PoemFavorite (
    val poemFavoriteId: String
)
