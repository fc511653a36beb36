/*
 * Poem list query keys by author, category, search, favorites, learned state and user additions.
 */
package com.selrilin.playingpoetry.data.db.dao

enum class PoemQuery: QueryKey {
  POEMS_OF_AUTHOR,
  POEMS_OF_CATEGORY,
  POEMS_OF_SEARCH,
  POEMS_FAVORITE,
  POEMS_LEARNED_ALL,
  POEMS_LEARNED_NOT_FORGOTTEN,
  POEMS_LEARNED_FORGOTTEN,
  POEMS_ADDED_BY_ME;

  override val key: String
    get() = name
}
