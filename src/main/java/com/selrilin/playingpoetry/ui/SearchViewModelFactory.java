package com.selrilin.playingpoetry.ui;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.content.ContentSyncer;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FragmentViewModelFactory; provider field names do not match their types, so
 * the types define what is injected.
 */
public final class SearchViewModelFactory implements Factory {
    private final ViewModelModule module;

    private final Provider<PpDataBase> databaseProvider;

    private final Provider<ContentSyncer> poemDaoProvider;

    private final Provider<DbVersionStore> tagDaoProvider;

    private final Provider<RefreshPolicy> navigationControllerProvider;

    public SearchViewModelFactory(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> poemDaoProvider,
            Provider<DbVersionStore> tagDaoProvider,
            Provider<RefreshPolicy> navigationControllerProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.poemDaoProvider = poemDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    /**
     * Arguments are passed in the order database, ContentSyncer, DbVersionStore, RefreshPolicy,
     * matching provideFragmentViewModelFactory.
     */
    public static FragmentViewModelFactory provideFragmentViewModelFactory(
            ViewModelModule module,
            PpDataBase dataBase,
            ContentSyncer cardDao,
            DbVersionStore themeDao,
            RefreshPolicy refreshPolicy
    ) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideFragmentViewModelFactory(dataBase, cardDao, themeDao, refreshPolicy), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchViewModelFactory create(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> poemDaoProvider,
            Provider<DbVersionStore> tagDaoProvider,
            Provider<RefreshPolicy> navigationControllerProvider
    ) {
        return new SearchViewModelFactory(module, databaseProvider, poemDaoProvider, tagDaoProvider, navigationControllerProvider);
    }

    public FragmentViewModelFactory createInstance() {
        // Each call resolves every provider anew, so sharing depends entirely on their scopes.
        return provideFragmentViewModelFactory(module, databaseProvider.get(), poemDaoProvider.get(), tagDaoProvider.get(), navigationControllerProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
