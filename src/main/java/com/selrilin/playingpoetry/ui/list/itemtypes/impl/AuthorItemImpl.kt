/*
 * Presents an author selection as a list row, reading title, avatar and favorite state from the
 * selection and sending favorite toggles to the controller by id.
 */
package com.selrilin.playingpoetry.ui.list.itemtypes.impl

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ui.itemtypes.AuthorItem

internal class AuthorItemImpl(
    author: AuthorSelection,
    favoriteController: FavoriteController
) : BaseListItem<AuthorSelection>(author, favoriteController), AuthorItem {

    override fun getTitle() = AuthorEntity.formatAuthorName(content)

    override fun getAvatarUrl() = content.avatarUrl

    override fun toggleFavorite() {
        favorites.toggleAuthorFavorite(contentId)
    }

    /**
     * A null or blank favorite id counts as not favorite.
     */
    override fun isFavorite() = !content.authorFavoriteId.isNullOrBlank()
}
