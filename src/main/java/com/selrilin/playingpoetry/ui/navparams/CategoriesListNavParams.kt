package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.CategoryQuery
import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Parameters for a category list: the query kind plus an optional query string, which defaults to
 * empty.
 */
data class CategoriesListNavParams(val queryType: CategoryQuery,
                                   val query: String = "") : ContentNavParams(EntityType.CATEGORY)
