/*
 * Single query key for all categories; the key is the constant's name.
 */
package com.selrilin.playingpoetry.data.db.dao

enum class CategoryQuery: QueryKey {
  CATEGORIES_ALL;

  override val key: String
    get() = name
}
