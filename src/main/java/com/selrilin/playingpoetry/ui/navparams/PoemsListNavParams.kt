package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ui.list.PoemItemViewType

/**
 * Parameters for a poem list: the query kind, the item layout (compact unless given) and an
 * optional query string that defaults to empty.
 */
data class PoemsListNavParams(val queryType: PoemQuery,
                              val viewType: PoemItemViewType = PoemItemViewType.COMPACT,
                              val query: String = "") : ContentNavParams(EntityType.POEM)
