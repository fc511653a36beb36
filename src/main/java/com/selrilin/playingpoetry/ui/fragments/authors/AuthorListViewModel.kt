/*
 * Builds and caches one LiveData paged list of author selections from the local database, choosing
 * the DAO factory by query type.
 */
package com.selrilin.playingpoetry.ui.fragments.authors

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.data.db.dao.AuthorQuery
import com.selrilin.playingpoetry.ui.fragments.poems.PoemsViewModel
import com.selrilin.playingpoetry.ui.navparams.AuthorsListNavParams

class AuthorListViewModel(private val localDb: PpDataBase) : ViewModel() {

    private var liveList: LiveData<PagedList<AuthorSelection>>? = null

    /**
     * Returns the cached list whenever one exists, even for different params. For example, once a
     * search list is built, asking for AUTHORS_ALL returns the search list until detach clears it.
     */
    fun getPagedList(params: AuthorsListNavParams, config: PagedList.Config) =
            liveList ?: loadPagedList(params, config)

    private fun loadPagedList(params: AuthorsListNavParams, config: PagedList.Config): LiveData<PagedList<AuthorSelection>> {
        liveList = when(params.queryType) {
            // The search text goes through PoemsViewModel.toLikePattern before reaching the
            // author DAO.
            AuthorQuery.AUTHORS_OF_SEARCH -> LivePagedListBuilder(
                localDb.authorDao().searchAuthorSelectionsFactory(PoemsViewModel.toLikePattern(params.query)),
                config
            ).build()
            AuthorQuery.AUTHORS_ALL -> LivePagedListBuilder(
                localDb.authorDao().getAuthorSelectionsFactory(),
                config
            ).build()
        }
        // Not null here because both branches of the exhaustive when assign a built list.
        return liveList!!
    }

    fun detach(owner: LifecycleOwner) {
        // Only this owner's observers are removed; clearing the cache makes the next getPagedList
        // build a new list.
        liveList?.removeObservers(owner)
        liveList = null
    }
}
