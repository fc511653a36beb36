package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Navigation parameters identifying one author by id, with its title.
 */
data class AuthorNavParams(val id: String, val title: String) : TypedNavParams(EntityType.AUTHOR)
