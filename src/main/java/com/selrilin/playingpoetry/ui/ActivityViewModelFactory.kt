/*
 * Builds the activity-level ViewModels for ViewModelProvider, handing each the dependencies it
 * needs out of the six held here. The database goes to the author, poem, passage and category
 * models. The start screen gets the syncer, version store, config provider and billing manager,
 * and the poem-add model also gets the uploader. The subscription model gets only the billing
 * manager. Every model built shares the same dependency instances passed to this factory.
 */
package com.selrilin.playingpoetry.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.management.PoemUploader
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ui.activities.author.add.AuthorAddViewModel
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActViewModel
import com.selrilin.playingpoetry.ui.activities.category.CategoryViewModel
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddViewModel
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnViewModel
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageViewModel
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadViewModel
import com.selrilin.playingpoetry.ui.activities.start.StartViewModel
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionViewModel

class ActivityViewModelFactory(
    private val localDb: PpDataBase,
    private val dbDownloadController: ContentSyncer,
    private val dbVersionController: DbVersionStore,
    private val configController: ConfigProvider,
    private val uploadPoemController: PoemUploader,
    private val subscriptionController: BillingManager) : ViewModelProvider.Factory{

    /**
     * Each call builds a new instance; the cast to T is unchecked and holds because the chosen
     * branch's model is assignable to modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first match wins; isAssignableFrom is true when
        // modelClass is the listed class or one of its supertypes, so a request for a shared
        // supertype gets the earliest listed model.
        return when {
            modelClass.isAssignableFrom(StartViewModel::class.java) -> {
                StartViewModel(dbDownloadController, dbVersionController, configController, subscriptionController)
            }
            modelClass.isAssignableFrom(AuthorActViewModel::class.java) -> {
                AuthorActViewModel(localDb)
            }
            modelClass.isAssignableFrom(AuthorAddViewModel::class.java) -> {
                AuthorAddViewModel(localDb)
            }
            modelClass.isAssignableFrom(PoemReadViewModel::class.java) -> {
                PoemReadViewModel(localDb)
            }
            modelClass.isAssignableFrom(PoemLearnViewModel::class.java) -> {
                PoemLearnViewModel(localDb)
            }
            modelClass.isAssignableFrom(PoemAddViewModel::class.java) -> {
                PoemAddViewModel(localDb, uploadPoemController)
            }
            modelClass.isAssignableFrom(PoemPassageViewModel::class.java) -> {
                PoemPassageViewModel(localDb)
            }
            modelClass.isAssignableFrom(CategoryViewModel::class.java) -> {
                CategoryViewModel(localDb)
            }
            modelClass.isAssignableFrom(SubscriptionViewModel::class.java) ->{
                SubscriptionViewModel(subscriptionController)
            }
            else -> {
                // Any class not listed lands here, so a new ViewModel needs its own branch above.
                throw IllegalArgumentException("UNKNOWN ViewModel class")
            }
        } as T
    }
}
