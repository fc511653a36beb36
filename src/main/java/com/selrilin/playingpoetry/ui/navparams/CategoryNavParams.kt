package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Navigation parameters identifying one category by id, with its title.
 */
data class CategoryNavParams(val id: String, val title: String) : TypedNavParams(EntityType.CATEGORY)
