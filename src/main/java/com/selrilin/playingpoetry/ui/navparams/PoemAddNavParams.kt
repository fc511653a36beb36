package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Parameters for adding a poem, optionally tied to an author and category.
 */
data class PoemAddNavParams(val authorId: String?, val categoryId: String?) : TypedNavParams(EntityType.POEM)
