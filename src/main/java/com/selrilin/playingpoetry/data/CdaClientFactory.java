/*
 * Supplies a CDAClient for Dagger by calling DataModule.provideCdaClient each time get runs. If
 * the module returns null, the call fails with a NullPointerException carrying the given message.
 */
package com.selrilin.playingpoetry.data;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdaClientFactory implements Factory<CDAClient> {
    private final DataModule module;

    public CdaClientFactory(DataModule module) {
        this.module = module;
    }

    public CDAClient get() {
        return provideCdaClient(this.module);
    }

    /**
     * The static form lets callers provide through a module without building a factory; it applies
     * the same null check as get.
     */
    public static CDAClient provideCdaClient(DataModule module) {
        return Preconditions.checkNotNull(module.provideCdaClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CdaClientFactory create(DataModule module) {
        return new CdaClientFactory(module);
    }
}
