/*
 * Builds the fragment-level ViewModels for ViewModelProvider, with the same dispatch as the
 * activity factory: the first listed class that modelClass is assignable from picks the model. The
 * database feeds the author list, categories and poems models, and the poems model also gets the
 * refresh policy. The database screen gets only the syncer and version store.
 */
package com.selrilin.playingpoetry.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ui.fragments.authors.AuthorListViewModel
import com.selrilin.playingpoetry.ui.fragments.categories.CategoriesFrgViewModel
import com.selrilin.playingpoetry.ui.fragments.database.DatabaseFrgViewModel
import com.selrilin.playingpoetry.ui.fragments.poems.PoemsViewModel

class FragmentViewModelFactory(
    private val localDb: PpDataBase,
    private val dbDownloadController: ContentSyncer,
    private val dbVersionController: DbVersionStore,
    private val refreshController: RefreshPolicy) : ViewModelProvider.Factory {

    /**
     * A new instance on each call; ViewModelProvider decides whether to keep and reuse it for its
     * owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(AuthorListViewModel::class.java) -> {
                AuthorListViewModel(localDb)
            }
            modelClass.isAssignableFrom(CategoriesFrgViewModel::class.java) -> {
                CategoriesFrgViewModel(localDb)
            }
            modelClass.isAssignableFrom(PoemsViewModel::class.java) -> {
                PoemsViewModel(localDb, refreshController)
            }
            modelClass.isAssignableFrom(DatabaseFrgViewModel::class.java) -> {
                DatabaseFrgViewModel(dbDownloadController, dbVersionController)
            }
            else -> {
                // Unlisted classes end here, including ones that only the activity factory builds.
                throw IllegalArgumentException("UNKNOWN ViewModel class")
            }
        } as T
    }
}
