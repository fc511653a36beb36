/*
 * List item for an author row, with a favorite flag it can toggle.
 */
package com.selrilin.playingpoetry.ui.itemtypes

interface AuthorItem : ListItem {

    fun getTitle(): String

    fun getAvatarUrl(): String?

    fun toggleFavorite()

    fun isFavorite(): Boolean
}
