/*
 * Entity kinds parsed from names after upper-casing, so "poem" gives POEM and unmatched names give
 * UNKNOWN.
 */
package com.selrilin.playingpoetry.data.db.dao

enum class EntityType {
  AUTHOR, POEM, CATEGORY, UNKNOWN;

  companion object {
    fun fromName(type: String): EntityType {
      return try {
        valueOf(type.toUpperCase())
      } catch (e: Exception) {
        UNKNOWN
      }
    }
  }
}
