/*
 * Dagger module that supplies the paging configuration, the content item factory and both
 * ViewModel factories as singletons for the component it is installed in. Dagger resolves each
 * provider's parameters from other bindings by type, so the factories receive the same database,
 * syncer, version store and controller instances.
 */
package com.selrilin.playingpoetry.ui

import androidx.paging.PagedList
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.management.PoemUploader
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ViewModelModule {

    @Provides
    @Singleton
    fun providePagedListConfig(): PagedList.Config {
        // Pages hold 20 items, and the next page is requested once access comes within 10 items of
        // the loaded edge; the initial load size stays at the builder default of three pages, 60
        // items.
        return PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(10)
            .build()
    }

    @Provides
    @Singleton
    fun provideContentItemFactory(
        favoriteController: FavoriteController,
        refreshController: RefreshPolicy,
        subscriptionController: BillingManager
    ): ContentItemFactory {
        return ContentItemFactory(favoriteController, refreshController, subscriptionController)
    }

    @Provides
    @Singleton
    fun provideActivityViewModelFactory(
        localdb: PpDataBase,
        dbDownloadController: ContentSyncer,
        uploadPoemController: PoemUploader,
        dbVersionController: DbVersionStore,
        configController: ConfigProvider,
        subscriptionController: BillingManager
    ) : ActivityViewModelFactory {
        // The parameter order above differs from the constructor's; these arguments are
        // positional, so the version store must come before the config provider and the uploader
        // must be fifth.
        return ActivityViewModelFactory(
            localdb,
            dbDownloadController,
            dbVersionController,
            configController,
            uploadPoemController,
            subscriptionController
        )
    }

    @Provides
    @Singleton
    fun provideFragmentViewModelFactory(localdb: PpDataBase, dbDownloadController: ContentSyncer, dbVersionController: DbVersionStore, refreshController: RefreshPolicy) : FragmentViewModelFactory {
        return FragmentViewModelFactory(localdb, dbDownloadController, dbVersionController, refreshController)
    }

}
