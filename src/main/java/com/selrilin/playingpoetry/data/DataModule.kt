/*
 * Dagger bindings for the data layer: the Room database, the two Contentful clients, remote config
 * and the stores built on them. The database, content syncer, config provider and version store
 * are created once per component, while the Contentful clients and the poem uploader are built
 * again on each injection. The syncer and uploader take their client as dagger.Lazy, so it is
 * built only when they first call get.
 */
package com.selrilin.playingpoetry.data

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.contentful.java.cda.CDAClient
import com.contentful.java.cma.CMAClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider
import com.selrilin.playingpoetry.controllers.remoteconfig.FirebaseConfigProvider
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.content.ContentfulContentSyncer
import com.selrilin.playingpoetry.data.db.management.ContentfulPoemUploader
import com.selrilin.playingpoetry.data.db.management.PoemUploader
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.data.db.version.SharedPrefsDbVersionStore
import com.selrilin.playingpoetry.tracking.Tracker
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Singleton, so every DAO user shares this one database object.
     */
    @Provides
    @Singleton
    fun provideDataBase(context: Context): PpDataBase =
        Room.databaseBuilder(context, PpDataBase::class.java, DATABASE_NAME).build()

    /**
     * Each setting is read on every build; "contentful.space" is shared with the management
     * client, so both clients address the same space.
     */
    @Provides
    fun provideCdaClient(): CDAClient = CDAClient.builder()
        .setEndpoint(setting("contentful.cda.endpoint", "https://cdn.contentful.com/"))
        .setSpace(setting("contentful.space", "YOUR_CONTENTFUL_SPACE_ID"))
        .setToken(setting("contentful.cda.token", "YOUR_CONTENTFUL_DELIVERY_TOKEN"))
        .build()

    /**
     * The environment is fixed to "master"; only the endpoint, space and token can be overridden
     * by system properties.
     */
    @Provides
    fun provideCmaClient(): CMAClient = CMAClient.Builder()
        .setCoreEndpoint(setting("contentful.cma.endpoint", "https://api.contentful.com/"))
        .setSpaceId(setting("contentful.space", "YOUR_CONTENTFUL_SPACE_ID"))
        .setEnvironmentId("master")
        .setAccessToken(setting("contentful.cma.token", "YOUR_CONTENTFUL_MANAGEMENT_TOKEN"))
        .build()

    /**
     * The syncer is a singleton, but its Lazy still defers building the delivery client until the
     * first sync fetches a page.
     */
    @Provides
    @Singleton
    fun provideContentRepository(dataBase: PpDataBase, cdaClient: Lazy<CDAClient>): ContentSyncer =
        ContentfulContentSyncer(dataBase, cdaClient)

    /**
     * Not scoped, so each injection gets a new uploader with its own Lazy client.
     */
    @Provides
    fun provideManagementRepository(cmaClient: Lazy<CMAClient>): PoemUploader =
        ContentfulPoemUploader(cmaClient)

    @Provides
    @Singleton
    fun provideConfigProvider(): ConfigProvider =
        FirebaseConfigProvider(FirebaseRemoteConfig.getInstance())

    /**
     * Takes the singleton ConfigProvider above, so the version store and other consumers read the
     * same remote config.
     */
    @Provides
    @Singleton
    fun provideVersionController(
        preferences: SharedPreferences,
        controller: ConfigProvider,
        tracker: Tracker
    ): DbVersionStore = SharedPrefsDbVersionStore(preferences, controller, tracker)

    companion object {
        // Room opens the file by this name; a different name would open a separate, empty
        // database.
        private const val DATABASE_NAME = "playing_poetry.db"

        /** Contentful's endpoints, space and tokens: a system property, else the real service. */
        private fun setting(key: String, default: String): String = System.getProperty(key, default)
    }
}
