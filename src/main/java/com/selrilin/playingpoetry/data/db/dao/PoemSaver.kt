/*
 * Room DAO that writes fetched authors, poems and categories together, and writes a user-added
 * poem with its added-by-user row; each pair of writes runs in one transaction.
 */
package com.selrilin.playingpoetry.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Transaction

import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser
import com.selrilin.playingpoetry.data.db.poem.PoemEntity

@Dao
abstract class PoemSaver {

  @Insert(onConflict = REPLACE)
  abstract fun saveAuthors(entities: Set<AuthorEntity>)

  @Insert(onConflict = REPLACE)
  abstract fun savePoems(poems: Set<PoemEntity>)

  /**
   * Categories ignore conflicts, so a row already stored with the same key is kept rather than
   * replaced, as happens for authors and poems.
   */
  @Insert(onConflict = IGNORE)
  abstract fun saveCategories(entities: Set<Category>)

  @Insert(onConflict = REPLACE)
  abstract fun savePoem(entity: PoemEntity)

  /**
   * Uses Room's default abort strategy, so a duplicate rolls back the whole savePoemWithUser
   * transaction, poem included.
   */
  @Insert
  abstract fun savePoemAddedByUser(entity: PoemAddedByUser)

  @Transaction
  open fun saveAll(authors: Set<AuthorEntity>, poems: Set<PoemEntity>, categories: Set<Category>) {
    saveAuthors(authors)
    savePoems(poems)
    saveCategories(categories)
  }

  @Transaction
  open fun savePoemWithUser(poemEntity: PoemEntity, poemAddedByUser: PoemAddedByUser) {
    savePoem(poemEntity)
    savePoemAddedByUser(poemAddedByUser)
  }
}
