/*
 * Holds the selection and favorite controller shared by the item classes; contentId is read from
 * the selection on each access.
 */
package com.selrilin.playingpoetry.ui.list.itemtypes.impl

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.dao.TypedEntity
import com.selrilin.playingpoetry.ui.itemtypes.ListItem

open class BaseListItem<C : TypedEntity> constructor(
    protected val content: C,
    protected val favorites: FavoriteController
) : ListItem {

    override val contentId: String
        get() = content.id
}
