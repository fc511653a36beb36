package com.selrilin.playingpoetry.ui.navparams

import com.selrilin.playingpoetry.data.db.dao.EntityType

/**
 * Base for list parameters, exposing the listed entity type publicly.
 */
abstract class ContentNavParams(val contentType: EntityType) : NavParams
