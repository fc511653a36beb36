/*
 * Creates a PoemUploader for Dagger through DataModule.provideManagementRepository, giving it the
 * CMAClient only as a Lazy. A null uploader from the module throws a NullPointerException.
 */
package com.selrilin.playingpoetry.data;

import com.contentful.java.cma.CMAClient;
import com.selrilin.playingpoetry.data.db.management.PoemUploader;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagementRepositoryFactory implements Factory<PoemUploader> {
    private final DataModule module;
    private final Provider<CMAClient> cmaClientProvider;

    public ManagementRepositoryFactory(DataModule module, Provider<CMAClient> cmaClientProvider) {
        this.module = module;
        this.cmaClientProvider = cmaClientProvider;
    }

    public PoemUploader get() {
        // DoubleCheck.lazy defers the CMAClient provider until the uploader first calls get on the
        // Lazy and keeps that one client afterwards. A new Lazy is made on every call here, so
        // separate uploaders do not share that memo.
        return provideManagementRepository(this.module, DoubleCheck.lazy(this.cmaClientProvider));
    }

    public static PoemUploader provideManagementRepository(DataModule module, Lazy<CMAClient> cmaClient) {
        return Preconditions.checkNotNull(module.provideManagementRepository(cmaClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagementRepositoryFactory create(DataModule module, Provider<CMAClient> cmaClientProvider) {
        return new ManagementRepositoryFactory(module, cmaClientProvider);
    }
}
