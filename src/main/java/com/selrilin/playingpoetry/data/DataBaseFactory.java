/*
 * Supplies the PpDataBase for Dagger by passing a Context from its provider to
 * DataModule.provideDataBase. A null result is rejected with a NullPointerException, so consumers
 * never receive a missing database from this path.
 */
package com.selrilin.playingpoetry.data;

import android.content.Context;

import com.selrilin.playingpoetry.data.db.PpDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseFactory implements Factory<PpDataBase> {
    private final DataModule module;
    private final Provider<Context> contextProvider;

    public DataBaseFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public PpDataBase get() {
        // The Context is fetched on each call, and so is the database: this factory does no
        // caching of its own.
        return provideDataBase(this.module, this.contextProvider.get());
    }

    public static PpDataBase provideDataBase(DataModule module, Context context) {
        return Preconditions.checkNotNull(module.provideDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataBaseFactory create(DataModule module, Provider<Context> contextProvider) {
        return new DataBaseFactory(module, contextProvider);
    }
}
