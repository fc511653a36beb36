/*
 * Keeps one LiveData of paged categories for the view model's lifetime, built lazily from the
 * category DAO's data source factory, so a re-created fragment observes the same paged list.
 */
package com.selrilin.playingpoetry.ui.fragments.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.category.Category

class CategoriesFrgViewModel(
    private val localDb: PpDataBase
): ViewModel() {

    private var pagedCategories : LiveData<PagedList<Category>>? = null

    fun getPagedCategories(config: PagedList.Config) : LiveData<PagedList<Category>>? {
        // Only the first call's config is used; later configs are ignored while the cached
        // LiveData exists.
        if (pagedCategories == null) {
            pagedCategories = LivePagedListBuilder(
                localDb.categoryDao().getPagedCategories(), config
            ).build()
        }

        return pagedCategories
    }
}
