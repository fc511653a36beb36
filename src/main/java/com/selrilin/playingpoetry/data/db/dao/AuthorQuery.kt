/*
 * Author list query keys; each key is its constant's name.
 */
package com.selrilin.playingpoetry.data.db.dao

enum class AuthorQuery: QueryKey {
  AUTHORS_ALL,
  AUTHORS_OF_SEARCH;

  override val key: String
    get() = name
}
