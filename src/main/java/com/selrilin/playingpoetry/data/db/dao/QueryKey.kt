/*
 * Supplies a string key; the query enums return their constant names.
 */
package com.selrilin.playingpoetry.data.db.dao

interface QueryKey {
  val key: String
}
