/*
 * Room DAO that removes a poem's rows from the poem, favorite, learned and added-by-user tables,
 * and removes an author's rows together with all of that author's poems. Both removal methods look
 * rows up by id first and delete only what they find, so absent ids are skipped without error.
 */
package com.selrilin.playingpoetry.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser
import com.selrilin.playingpoetry.data.db.poem.PoemEntity
import com.selrilin.playingpoetry.data.db.poem.PoemFavorite
import com.selrilin.playingpoetry.data.db.poem.PoemLearned

@Dao
abstract class LocalDataCleaner {

  @Delete
  abstract fun deletePoem(poemEntity: PoemEntity)

  @Delete
  abstract fun deletePoemFavorite(poemFavoriteEntity: PoemFavorite)

  @Delete
  abstract fun deletePoemLearned(poemLearnedEntity: PoemLearned)

  @Delete
  abstract fun deletePoemAddedByUser(poemAddedByUserEntity: PoemAddedByUser)

  // deletes the entries with the given id from every table
  open fun deleteById(id: String) {
    // The same id is matched against each table's own key column, so favorite, learned and
    // added-by-user rows are found only when they carry the poem's id.
    findPoem(id)?.let {
      deletePoem(it)
    }
    findPoemFavorite(id)?.let {
      deletePoemFavorite(it)
    }
    findPoemLearned(id)?.let {
      deletePoemLearned(it)
    }
    findPoemAddedByUser(id)?.let {
    deletePoemAddedByUser(it)
    }
  }

  @Query("SELECT * FROM poem_table WHERE poemId = :id")
  abstract fun findPoem(id: String): PoemEntity?

  @Query("SELECT * FROM poem_favorite_table WHERE poemFavoriteId = :id")
  abstract fun findPoemFavorite(id: String): PoemFavorite?

  @Query("SELECT * FROM poem_learned_table WHERE poemLearnedId = :id")
  abstract fun findPoemLearned(id: String): PoemLearned?

  @Query("SELECT * FROM poem_added_by_user_table WHERE poemAddedByUserId = :id")
  abstract fun findPoemAddedByUser(id: String): PoemAddedByUser?

  // deletes the author's poems and their links
  open fun deleteAuthorData(authorId: String) {
    // delete poems of the author
    findPoemsOfAuthor(authorId).forEach {
       // Null rows from the query are skipped; each found poem goes through deleteById, so its
       // favorite, learned and added-by-user rows go too.
       if (it != null) {
         deleteById(it.poemId)
       }
    }
    // delete data relations in other tables
    deleteAuthorAddedByUser(authorId)
    // The author row is removed last, after its poems and its added-by-user row.
    deleteAuthor(authorId)
  }

  /**
   * Matches poems by author id.
   */
  @Query("SELECT * FROM poem_table WHERE authorId = :id")
  abstract fun findPoemsOfAuthor(id: String): List<PoemEntity?>

  @Query("DELETE FROM author_added_by_user_table WHERE authorAddedByUserId = :id")
  abstract fun deleteAuthorAddedByUser(id: String)

  @Query("DELETE FROM author_table WHERE authorId = :id")
  abstract fun deleteAuthor(id: String)
}
