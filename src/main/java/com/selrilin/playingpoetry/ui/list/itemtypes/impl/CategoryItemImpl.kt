/*
 * Exposes a category as a list row. Its title and image URL are read from the category on each
 * access, so they follow that object.
 */
package com.selrilin.playingpoetry.ui.list.itemtypes.impl

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.ui.itemtypes.CategoryItem

internal class CategoryItemImpl constructor(
    category: Category,
    favoriteController: FavoriteController
) : BaseListItem<Category>(category, favoriteController), CategoryItem {

    override val title: String
        get() = content.title

    override val imageUrl: String
        get() = content.imageUrl
}
