/*
 * Presents a poem selection as a list row. Most flags depend on whether a related id in the
 * selection is null or blank. The refresh policy judges forgetting from the learned date, and the
 * billing manager judges availability from the lock flag. Every property is computed on read, so
 * values follow the selection and controllers.
 */
package com.selrilin.playingpoetry.ui.list.itemtypes.impl

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

internal class PoemItemImpl constructor(
    poem: PoemSelection,
    favoriteController: FavoriteController,
    private val refreshController: RefreshPolicy,
    private val subscriptionController: BillingManager
) : BaseListItem<PoemSelection>(poem, favoriteController), PoemItem {

    override val title get() = content.title

    override val text: String
        get() = content.text

    override val subtitle: String
        get() = AuthorEntity.joinLastAndFirstName(content.firstName, content.lastName)

    override val avatarUrl get() = content.avatarUrl

    /**
     * This is null when the selection has no categories, not an empty list; the formatter shows
     * either case with its empty-categories text.
     */
    override val categories: List<String>?
        get() = content.categories?.map(Category::title)

    /**
     * The first category supplies the image, so a null or empty category list gives null.
     */
    override val imageUrl: String?
        get() = content.categories?.firstOrNull()?.imageUrl

    override fun toggleFavorite() {
        // Writes the opposite of isFavorite, so toggling depends on poemFavoriteId being
        // current in this selection.
        favorites.setPoemFavorite(contentId, !isFavorite)
    }

    override val isFavorite: Boolean
        get() = !content.poemFavoriteId.isNullOrBlank()

    /**
     * Learned and forgotten are separate flags: forgotten is computed from learnedDate even when
     * isLearned is false.
     */
    override val isLearned: Boolean
        get() = !content.poemLearnedId.isNullOrBlank()

    /**
     * Computed on every read from learnedDate.
     */
    override val isForgotten: Boolean
        get() = refreshController.isExpired(content.learnedDate)

    override val isAddedByUser: Boolean
        get() = !content.poemAddedByUserId.isNullOrBlank()

    override val isPremium get() = content.isLocked

    /**
     * Passes isPremium, which is the selection's isLocked value.
     */
    override val isAvailable: Boolean
        get() = subscriptionController.canAccess(isPremium)

    override val isVisited: Boolean
        get() = !content.poemVisitedByUserId.isNullOrBlank()
}
