/*
 * Declares poem reads and writes. The reads are paged or observable PoemSelection queries and
 * one-shot lookups. The writes insert or delete favorite, learned and visit records. One default
 * method, recordVisit, builds a new visit record from the stored one.
 */
package com.selrilin.playingpoetry.data.db.poem

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

interface PoemDao {

    fun getPagedLearned(): DataSource.Factory<Int, PoemSelection>

    fun observePoem(poemId: String): LiveData<PoemSelection?>

    fun insertFavorite(poemFavorite: PoemFavorite)

    fun insertLearned(poemLearned: PoemLearned)

    fun insertVisit(poemVisitedByUser: PoemVisitedByUser)

    fun getPagedLearnedFrom(date: Long): DataSource.Factory<Int, PoemSelection>

    fun getPagedFavorites(): DataSource.Factory<Int, PoemSelection>

    fun findPoem(poemId: String): PoemSelection?

    fun deleteFavorite(poemFavorite: PoemFavorite)

    fun getPagedLearnedUntil(date: Long): DataSource.Factory<Int, PoemSelection>

    fun getPagedAddedByUser(): DataSource.Factory<Int, PoemSelection>

    fun getPagedPoemsByAuthor(authorId: String): DataSource.Factory<Int, PoemSelection>

    fun searchPoems(query: String): DataSource.Factory<Int, PoemSelection>

    fun findFavorite(poemId: String): PoemFavorite?

    fun getPagedPoemsByCategory(categoryId: String): DataSource.Factory<Int, PoemSelection>

    fun findVisit(poemId: String): PoemVisitedByUser?

    fun deleteFavoriteById(poemFavoriteId: String)

    // Stores the current time as the last visit and increments the visit count.
    fun recordVisit(id: String) {
        val visit = findVisit(id)
        // With no stored visit the count starts at 1; otherwise the stored count grows by one, so
        // 4 becomes 5.
        val count = if (visit == null) 1L else visit.poemVisitedTimes + 1L
        // The visit id is the poem id itself, which lets findVisit(id) find this record on the
        // next call; the time is in epoch milliseconds.
        val visitedByUser = PoemVisitedByUser(id, System.currentTimeMillis(), count)
        insertVisit(visitedByUser)
    }
}
