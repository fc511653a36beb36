package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.AuthorQuery
import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Parameters for an author list: the query kind plus an optional query string, empty by default.
 */
data class AuthorsListNavParams(val queryType: AuthorQuery,
                                val query: String = "") : ContentNavParams(EntityType.AUTHOR)
