package com.selrilin.playingpoetry.controllers;

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.data.db.PpDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FavoriteController; get() asks the database provider again on every call and
 * builds a new controller each time.
 */
public final class PpDataBaseRepositoryFactory implements Factory {
    private final ControllersModule module;

    private final Provider<PpDataBase> databaseProvider;

    public PpDataBaseRepositoryFactory(ControllersModule module,
            Provider<PpDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public FavoriteController provide() {
        return provideRepository(module, databaseProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static PpDataBaseRepositoryFactory create(ControllersModule module,
            Provider<PpDataBase> databaseProvider) {
        return new PpDataBaseRepositoryFactory(module, databaseProvider);
    }

    /**
     * A null from provideLocalController fails here with a NullPointerException, so null never
     * reaches the caller.
     */
    public static FavoriteController provideRepository(ControllersModule instance,
            PpDataBase database) {
        return Preconditions.checkNotNull(instance.provideLocalController(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
