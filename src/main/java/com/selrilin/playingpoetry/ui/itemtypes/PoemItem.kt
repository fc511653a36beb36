package com.selrilin.playingpoetry.ui.itemtypes

/**
 * List row for a poem entity.
 */
interface PoemItem : ListItem {

    val title: String

    /** The poem text. */
    val text: String

    /** The author's name. */
    val subtitle: String

    /**
     * Nullable, unlike the texts above; a row must cope with no avatar.
     */
    val avatarUrl: String?

    /** Category titles, null when the poem has none. */
    val categories: List<String>?

    /** Image of the first category. */
    val imageUrl: String?

    val isFavorite: Boolean

    val isLearned: Boolean

    /** Learned so long ago that the refresh period has passed. */
    val isForgotten: Boolean

    val isAddedByUser: Boolean

    /**
     * Premium alone does not lock a poem; isAvailable says whether it may be opened.
     */
    val isPremium: Boolean

    /** Whether the user may open the poem: free, or paid with a subscription. */
    val isAvailable: Boolean

    val isVisited: Boolean

    fun toggleFavorite()
}
