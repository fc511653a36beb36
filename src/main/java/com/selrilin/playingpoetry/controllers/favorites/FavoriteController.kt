/*
 * Contract for favorite marks: authors are flipped, and poems are set to an explicit state.
 */
package com.selrilin.playingpoetry.controllers.favorites

interface FavoriteController {
    fun toggleAuthorFavorite(authorId: String)
    fun setPoemFavorite(poemId: String, favorite: Boolean)
}
