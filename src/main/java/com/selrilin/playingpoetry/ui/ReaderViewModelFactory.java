/*
 * Dagger factory that resolves six dependencies and hands them to
 * ViewModelModule.provideActivityViewModelFactory: the database, content syncer, poem uploader,
 * database version store, config provider and billing manager. The constructor and create only
 * store the providers. Nothing is resolved until createInstance or get runs, and each such call
 * resolves all six again. A null from the module is rejected by checkNotNull.
 */
package com.selrilin.playingpoetry.ui;

import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider;
import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.data.db.content.ContentSyncer;
import com.selrilin.playingpoetry.data.db.management.PoemUploader;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityViewModelFactory.
 */
public final class ReaderViewModelFactory implements Factory {
    private final ViewModelModule module;

    /**
     * Keeping providers instead of values means building this factory does not yet require a
     * database instance or any other dependency.
     */
    private final Provider<PpDataBase> databaseProvider;

    private final Provider<ContentSyncer> contentSyncerProvider;

    private final Provider<PoemUploader> poemUploaderProvider;

    private final Provider<DbVersionStore> dbVersionStoreProvider;

    private final Provider<ConfigProvider> configProviderProvider;

    private final Provider<BillingManager> billingManagerProvider;

    public ReaderViewModelFactory(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> contentSyncerProvider,
            Provider<PoemUploader> poemUploaderProvider,
            Provider<DbVersionStore> dbVersionStoreProvider,
            Provider<ConfigProvider> configProviderProvider,
            Provider<BillingManager> billingManagerProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.contentSyncerProvider = contentSyncerProvider;
        this.poemUploaderProvider = poemUploaderProvider;
        this.dbVersionStoreProvider = dbVersionStoreProvider;
        this.configProviderProvider = configProviderProvider;
        this.billingManagerProvider = billingManagerProvider;
    }

    /**
     * This method is static, so callers that already hold resolved dependencies can build the
     * factory without provider wrappers. The config provider is passed under the parameter name
     * configController.
     */
    public static ActivityViewModelFactory provideActivityViewModelFactory(
            ViewModelModule module,
            PpDataBase dataBase,
            ContentSyncer contentSyncer,
            PoemUploader poemUploader,
            DbVersionStore dbVersionStore,
            ConfigProvider configController,
            BillingManager billingManager
    ) {
        // A null from the non-nullable binding throws NullPointerException here, with the message
        // naming the broken rule.
        return Preconditions.checkNotNull(module.provideActivityViewModelFactory(dataBase, contentSyncer, poemUploader, dbVersionStore, configController, billingManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReaderViewModelFactory create(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> contentSyncerProvider,
            Provider<PoemUploader> poemUploaderProvider,
            Provider<DbVersionStore> dbVersionStoreProvider,
            Provider<ConfigProvider> configProviderProvider,
            Provider<BillingManager> billingManagerProvider
    ) {
        return new ReaderViewModelFactory(module, databaseProvider, contentSyncerProvider, poemUploaderProvider, dbVersionStoreProvider, configProviderProvider, billingManagerProvider);
    }

    /**
     * Providers are read left to right in the module's parameter order. If any of them throws,
     * provideActivityViewModelFactory is never reached.
     */
    public ActivityViewModelFactory createInstance() {
        return provideActivityViewModelFactory(module, databaseProvider.get(), contentSyncerProvider.get(), poemUploaderProvider.get(), dbVersionStoreProvider.get(), configProviderProvider.get(), billingManagerProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
