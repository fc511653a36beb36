/*
 * Something with a string id and an EntityType kind.
 */
package com.selrilin.playingpoetry.data.db.dao

interface TypedEntity {
  val id: String
  val type: EntityType
}
