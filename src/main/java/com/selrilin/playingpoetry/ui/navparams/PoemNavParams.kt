package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Identifies a poem by id, with an optional pair of passage indexes.
 */
data class PoemNavParams(val id: String, val passageIndexes: Pair<Int, Int>? = null) : TypedNavParams(EntityType.POEM)
