/*
 * Dagger factory that asks ControllersModule for a FavoriteController, built from the database
 * that databaseProvider returns. The provider is read on every get() or provide() call and the
 * result is not cached, so how often a new controller is made depends on the module.
 */
package com.selrilin.playingpoetry.controllers;

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.data.db.PpDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteControllerFactory implements Factory {
    private final ControllersModule module;

    private final Provider<PpDataBase> databaseProvider;

    public FavoriteControllerFactory(ControllersModule module,
            Provider<PpDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    /**
     * get() returns the same value typed as Object, because Factory is used raw.
     */
    public FavoriteController provide() {
        return provideFavoriteController(module, databaseProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static FavoriteControllerFactory create(ControllersModule module,
            Provider<PpDataBase> databaseProvider) {
        return new FavoriteControllerFactory(module, databaseProvider);
    }

    /**
     * A null from provideFavoriteController fails here with a NullPointerException, so null never
     * reaches the caller.
     */
    public static FavoriteController provideFavoriteController(ControllersModule instance,
            PpDataBase database) {
        return Preconditions.checkNotNull(instance.provideFavoriteController(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
