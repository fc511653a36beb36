package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Base for single-entity parameters; its entity type stays private.
 */
abstract class TypedNavParams(private val contentType: EntityType) : NavParams
