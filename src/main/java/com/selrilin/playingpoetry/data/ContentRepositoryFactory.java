/*
 * Builds a ContentSyncer for Dagger from a PpDataBase and a lazily created CDAClient, delegating
 * construction to DataModule.provideContentRepository. Each get resolves the database immediately
 * but defers the client, and a null result from the module throws a NullPointerException.
 */
package com.selrilin.playingpoetry.data;

import com.contentful.java.cda.CDAClient;
import com.selrilin.playingpoetry.data.db.PpDataBase;
import com.selrilin.playingpoetry.data.db.content.ContentSyncer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentSyncer> {
    private final DataModule module;
    private final Provider<PpDataBase> dataBaseProvider;
    private final Provider<CDAClient> cdaClientProvider;

    public ContentRepositoryFactory(DataModule module, Provider<PpDataBase> dataBaseProvider, Provider<CDAClient> cdaClientProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
        this.cdaClientProvider = cdaClientProvider;
    }

    public ContentSyncer get() {
        // The database provider is called at once, while DoubleCheck.lazy wraps the client
        // provider. The CDAClient is therefore requested only when the syncer first calls get on
        // the Lazy, and that Lazy then returns the same instance. Each call here builds a fresh
        // Lazy.
        return provideContentRepository(this.module, this.dataBaseProvider.get(), DoubleCheck.lazy(this.cdaClientProvider));
    }

    public static ContentSyncer provideContentRepository(DataModule module, PpDataBase dataBase, Lazy<CDAClient> cdaClient) {
        return Preconditions.checkNotNull(module.provideContentRepository(dataBase, cdaClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContentRepositoryFactory create(DataModule module, Provider<PpDataBase> dataBaseProvider, Provider<CDAClient> cdaClientProvider) {
        return new ContentRepositoryFactory(module, dataBaseProvider, cdaClientProvider);
    }
}
