/*
 * Turns a poem query from navigation params into paged LiveData backed by the poem DAO. One
 * LiveData is cached: getPagedPoems builds it on the first call and afterwards returns it
 * unchanged, whatever params are passed. This lasts until removeObserver detaches the owner and
 * clears the cache. createDataSource maps each query type to a DAO call, and the two time-split
 * learned queries use the refresh policy's cutoff.
 */
package com.selrilin.playingpoetry.ui.fragments.poems

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams

class PoemsViewModel(
    private val localDb: PpDataBase,
    private val refreshController: RefreshPolicy
) : ViewModel() {

    private var pagedPoems: LiveData<PagedList<PoemSelection>>? = null

    fun getPagedPoems(params: PoemsListNavParams, config: PagedList.Config)
            : LiveData<PagedList<PoemSelection>>?
    {
        if (pagedPoems == null) {
            pagedPoems = LivePagedListBuilder(
                createDataSource(params), config
            ).build()
        }
        return pagedPoems
    }

    fun removeObserver(owner: LifecycleOwner) {
        pagedPoems?.removeObservers(owner)
        // Clearing the field is what lets the next getPagedPoems call build a source for new
        // params.
        pagedPoems = null
    }

    private fun createDataSource(params: PoemsListNavParams): DataSource.Factory<Int, PoemSelection> {
        // The when is used as an expression without else, so every PoemQuery value needs its own
        // branch for the code to compile.
        return when (params.queryType) {
            // Author queries pass the query text as is, while category and search queries wrap it
            // for a LIKE match.
            PoemQuery.POEMS_OF_AUTHOR -> localDb.poemDao().getPagedPoemsByAuthor(params.query)
            PoemQuery.POEMS_OF_CATEGORY -> localDb.poemDao().getPagedPoemsByCategory(toLikePattern(params.query))
            PoemQuery.POEMS_OF_SEARCH -> localDb.poemDao().searchPoems(toLikePattern(params.query))
            // query values ignored in following cases
            PoemQuery.POEMS_FAVORITE -> localDb.poemDao().getPagedFavorites()
            PoemQuery.POEMS_LEARNED_ALL -> localDb.poemDao().getPagedLearned()
            // need to pass cutoff time for queries:
            PoemQuery.POEMS_LEARNED_NOT_FORGOTTEN ->
                localDb.poemDao().getPagedLearnedFrom(refreshController.cutoffMillis)
            PoemQuery.POEMS_LEARNED_FORGOTTEN ->
                localDb.poemDao().getPagedLearnedUntil(refreshController.cutoffMillis)
            PoemQuery.POEMS_ADDED_BY_ME -> localDb.poemDao().getPagedAddedByUser()
        }
    }

    /**
     * toLikePattern wraps the text for a contains match; for example, "rose" becomes "%rose%".
     */
    companion object {
        // SQL wildcard char "%" means "any sequence of characters"
        fun toLikePattern(str: String) = "%$str%"
    }
}
