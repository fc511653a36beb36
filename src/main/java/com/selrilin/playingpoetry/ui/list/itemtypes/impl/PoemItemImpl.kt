package com.selrilin.playingpoetry.ui.list.itemtypes.impl

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.model.category.Category
import com.selrilin.playingpoetry.data.db.model.poem.PoemSelection
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

/**
 * Poem row; reads flags from the selection and asks the refresh policy and billing manager for
 * derived state.
 */
internal class PoemItemImpl constructor(
    poem: PoemSelection,
    favoriteController: FavoriteController,
    private val refreshController: RefreshPolicy,
    private val subscriptionController: BillingManager
) : BaseListItem<PoemSelection>(poem, favoriteController), PoemItem {

    override fun getTitle() = content.title

    override val subtitle: String
        get() = content.text

    /**
     * Filled from the author's first and last name.
     */
    override val dateLabel: String
        get() = AuthorEntity.formatName(content.firstName, content.lastName)

    override val credits get() = content.avatarUrl

    /**
     * Null when the selection has no categories, which CategoryListFormatter shows as the empty
     * text.
     */
    override val categoryNames: List<String>?
        get() = content.categories?.map(Category::title)

    /**
     * Takes only the first category's imageUrl; null if the list is null or empty.
     */
    override val primaryCategory: String?
        get() = content.categories?.firstOrNull()?.imageUrl

    override fun toggleFavorite() {
        // Writes the opposite of hasTranslation, so toggling depends on poemFavoriteId being
        // current in this selection.
        favorites.setPoemFavorite(contentId, !hasTranslation)
    }

    override val hasTranslation: Boolean
        get() = !content.poemFavoriteId.isNullOrBlank()

    override val hasAudio: Boolean
        get() = !content.poemLearnedId.isNullOrBlank()

    /**
     * Computed on every read from learnedNumber.
     */
    override val isFavorite: Boolean
        get() = refreshController.isExpired(content.learnedNumber)

    override val hasFootnote: Boolean
        get() = !content.poemAddedByUserId.isNullOrBlank()

    override val isPremium get() = content.isAvailable

    /**
     * Passes isPremium, which is the selection's isAvailable value.
     */
    override val isSubscribed: Boolean
        get() = subscriptionController.canAccess(isPremium)

    override val hasNotes: Boolean
        get() = !content.poemVisitedByUserId.isNullOrBlank()
}
