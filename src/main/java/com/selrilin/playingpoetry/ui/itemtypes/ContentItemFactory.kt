/*
 * Wraps a database selection in the list item matching its entity type, handing each item the
 * controllers it reads from. Category and author items receive only the favorite controller. Poem
 * items also receive the refresh policy and billing manager.
 */
package com.selrilin.playingpoetry.ui.itemtypes

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.TypedEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ui.list.itemtypes.impl.AuthorItemImpl
import com.selrilin.playingpoetry.ui.list.itemtypes.impl.CategoryItemImpl
import com.selrilin.playingpoetry.ui.list.itemtypes.impl.PoemItemImpl

class ContentItemFactory constructor(
    private val favoriteController: FavoriteController,
    private val refreshController: RefreshPolicy,
    private val subscriptionController: BillingManager
) {

    fun <I : ListItem> create(selection: TypedEntity?): I {
        // A null selection is treated as UNKNOWN and so throws. A type that does not match the
        // selection's class fails at the cast below.
        return when (selection?.type ?: EntityType.UNKNOWN) {
            EntityType.CATEGORY -> CategoryItemImpl(
                selection as Category,
                favoriteController,
            )
            EntityType.AUTHOR -> AuthorItemImpl(
                selection as AuthorSelection,
                favoriteController,
            )
            EntityType.POEM -> PoemItemImpl(
                selection as PoemSelection,
                favoriteController,
                refreshController,
                subscriptionController
            )
            EntityType.UNKNOWN -> throw IllegalArgumentException("Unsupported ContentType")
        } as I
    }
}
