/*
 * Holds a category's id, title and image URL, and serves categoryId as the id and CATEGORY as the
 * type through TypedEntity.
 */
package com.selrilin.playingpoetry.data.db.category

import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.dao.TypedEntity

data class Category(
    val categoryId: String,

    val title: String,

    val imageUrl: String
) : TypedEntity {
    override val id: String
        get() = categoryId

    override val type: EntityType
        get() = EntityType.CATEGORY
}
