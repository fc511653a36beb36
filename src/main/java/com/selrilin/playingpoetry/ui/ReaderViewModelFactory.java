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
 * Dagger factory for ActivityViewModelFactory; field names such as poemDaoProvider do not describe
 * their types, so go by the declared Provider types when changing wiring.
 */
public final class ReaderViewModelFactory implements Factory {
    private final ViewModelModule module;

    private final Provider<PpDataBase> databaseProvider;

    private final Provider<ContentSyncer> poemDaoProvider;

    private final Provider<PoemUploader> authorDaoProvider;

    private final Provider<DbVersionStore> tagDaoProvider;

    private final Provider<ConfigProvider> poemControllerProvider;

    private final Provider<BillingManager> bookmarkDaoProvider;

    public ReaderViewModelFactory(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> poemDaoProvider,
            Provider<PoemUploader> authorDaoProvider,
            Provider<DbVersionStore> tagDaoProvider,
            Provider<ConfigProvider> poemControllerProvider,
            Provider<BillingManager> bookmarkDaoProvider
    ) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.poemDaoProvider = poemDaoProvider;
        this.authorDaoProvider = authorDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.poemControllerProvider = poemControllerProvider;
        this.bookmarkDaoProvider = bookmarkDaoProvider;
    }

    /**
     * Argument order must match provideActivityViewModelFactory: database, ContentSyncer,
     * PoemUploader, DbVersionStore, ConfigProvider, BillingManager.
     */
    public static ActivityViewModelFactory provideActivityViewModelFactory(
            ViewModelModule module,
            PpDataBase dataBase,
            ContentSyncer cardDao,
            PoemUploader quoteCardDao,
            DbVersionStore themeDao,
            ConfigProvider configController,
            BillingManager bookmarkDao
    ) {
        // Null from the module is rejected because the provider method is not @Nullable.
        return Preconditions.checkNotNull(module.provideActivityViewModelFactory(dataBase, cardDao, quoteCardDao, themeDao, configController, bookmarkDao), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReaderViewModelFactory create(
            ViewModelModule module,
            Provider<PpDataBase> databaseProvider,
            Provider<ContentSyncer> poemDaoProvider,
            Provider<PoemUploader> authorDaoProvider,
            Provider<DbVersionStore> tagDaoProvider,
            Provider<ConfigProvider> poemControllerProvider,
            Provider<BillingManager> bookmarkDaoProvider
    ) {
        return new ReaderViewModelFactory(module, databaseProvider, poemDaoProvider, authorDaoProvider, tagDaoProvider, poemControllerProvider, bookmarkDaoProvider);
    }

    public ActivityViewModelFactory createInstance() {
        // All six providers are resolved on every call; nothing is cached in this factory.
        return provideActivityViewModelFactory(module, databaseProvider.get(), poemDaoProvider.get(), authorDaoProvider.get(), tagDaoProvider.get(), poemControllerProvider.get(), bookmarkDaoProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
