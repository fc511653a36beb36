/*
 * Dagger factory that resolves the database, content syncer, database version store and refresh
 * policy from providers and passes them to ViewModelModule.provideFragmentViewModelFactory.
 * Resolution happens only when createInstance or get is called, once per call. A null
 * FragmentViewModelFactory from the module triggers a NullPointerException carrying the message
 * below.
 */
package com.selrilin.playingpoetry.ui;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.content.ContentSyncer;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentViewModelFactory.
 */
public final class SearchViewModelFactory implements Factory {
    private final ViewModelModule module;

    /**
     * This field holds a provider rather than a value, so building this factory does not yet need
     * a database instance.
     */
    private final Provider<PpDataBase> databaseProvider;

    private final Provider<ContentSyncer> contentSyncerProvider;

    private final Provider<DbVersionStore> dbVersionStoreProvider;

    private final Provider<RefreshPolicy> refreshPolicyProvider;

    public SearchViewModelFactory(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> contentSyncerProvider,
            Provider<DbVersionStore> dbVersionStoreProvider,
            Provider<RefreshPolicy> refreshPolicyProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.contentSyncerProvider = contentSyncerProvider;
        this.dbVersionStoreProvider = dbVersionStoreProvider;
        this.refreshPolicyProvider = refreshPolicyProvider;
    }

    public static FragmentViewModelFactory provideFragmentViewModelFactory(
            ViewModelModule module,
            PpDataBase dataBase,
            ContentSyncer contentSyncer,
            DbVersionStore dbVersionStore,
            RefreshPolicy refreshPolicy
    ) {
        // checkNotNull turns a null from the module into an immediate failure instead of a null
        // handed to the caller.
        return Preconditions.checkNotNull(module.provideFragmentViewModelFactory(dataBase, contentSyncer, dbVersionStore, refreshPolicy), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchViewModelFactory create(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> contentSyncerProvider,
            Provider<DbVersionStore> dbVersionStoreProvider,
            Provider<RefreshPolicy> refreshPolicyProvider
    ) {
        return new SearchViewModelFactory(module, databaseProvider, contentSyncerProvider, dbVersionStoreProvider, refreshPolicyProvider);
    }

    /**
     * The arguments are fetched left to right, and a provider that throws stops the chain before
     * the module runs.
     */
    public FragmentViewModelFactory createInstance() {
        return provideFragmentViewModelFactory(module, databaseProvider.get(), contentSyncerProvider.get(), dbVersionStoreProvider.get(), refreshPolicyProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
