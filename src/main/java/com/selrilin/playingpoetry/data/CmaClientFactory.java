/*
 * Provides a CMAClient to Dagger. Each get calls DataModule.provideCmaClient anew, and a null
 * result becomes a NullPointerException.
 */
package com.selrilin.playingpoetry.data;

import com.contentful.java.cma.CMAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmaClientFactory implements Factory<CMAClient> {
    private final DataModule module;

    public CmaClientFactory(DataModule module) {
        this.module = module;
    }

    public CMAClient get() {
        return provideCmaClient(this.module);
    }

    /**
     * Taking the module as an argument means this works without a factory instance, and it rejects
     * null the same way get does.
     */
    public static CMAClient provideCmaClient(DataModule module) {
        return Preconditions.checkNotNull(module.provideCmaClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CmaClientFactory create(DataModule module) {
        return new CmaClientFactory(module);
    }
}
