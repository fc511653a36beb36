/*
 * Room access for authors: inserts rows into the author, added-by-user and favorite tables, and
 * reads the author_selection and author_detailed views as single rows, LiveData or paging
 * factories. Favorite state is set by inserting or deleting an AuthorFavorite row whose id equals
 * the author's id.
 */
package com.selrilin.playingpoetry.data.db.author

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AuthorDao {

    @Insert
    fun insertAuthor(author: AuthorEntity)

    /**
     * Runs the two single-row inserts in order: first the author row, then its added-by-user
     * marker.
     */
    @Insert
    fun insertAuthorWithUser(
        authorEntity: AuthorEntity,
        authorAddedByUserEntity: AuthorAddedByUserEntity
    ) {
        insertAuthor(authorEntity)
        insertAuthorAddedByUser(authorAddedByUserEntity)
    }

    @Insert
    fun insertAuthorAddedByUser(authorAddedByUser: AuthorAddedByUserEntity)

    @Insert
    fun insertAuthorFavorite(authorFavorite: AuthorFavorite)

    @Query("select * from author_detailed where authorId = :authorId")
    fun getAuthorDetailed(authorId: String): AuthorSelectionDetailed?

    @Query("select * from author_detailed where authorId = :authorId")
    fun observeAuthorDetailed(authorId: String): LiveData<AuthorSelectionDetailed?>

    /**
     * Returns null when no favorite row exists for this author id.
     */
    @Query("select * from author_favorite_table where authorFavoriteId = :authorId")
    fun getAuthorFavorite(authorId: String): AuthorFavorite?

    @Query("select * from author_selection order by lastName")
    fun observeAuthorSelections(): LiveData<List<AuthorSelection>>

    @Query("select * from author_selection order by lastName")
    fun getAuthorSelectionsFactory(): DataSource.Factory<Int, AuthorSelection>

    /**
     * Names are lowercased before substring matching, so query 'push' matches lastName 'Pushkin'.
     * An empty query gives '%%', which matches every author.
     */
    @Query(
        "SELECT * FROM author_selection " +
        "WHERE LOWER(firstName) LIKE '%' || :query ||'%' " +
        "OR LOWER(lastName) LIKE '%' || :query || '%' order by lastName")
    fun searchAuthorSelectionsFactory(query: String): DataSource.Factory<Int, AuthorSelection>

    @Delete
    fun deleteAuthorFavorite(authorFavorite: AuthorFavorite)
}
