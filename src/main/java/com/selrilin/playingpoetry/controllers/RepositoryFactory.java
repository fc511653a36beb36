package com.selrilin.playingpoetry.controllers;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.controllers.settings.LearningSettings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshPolicy built from Settings; each get() asks the provider again and
 * calls the module method again.
 */
public final class RepositoryFactory implements Factory {
    private final ControllersModule module;

    private final Provider<Settings> repositoryProvider;

    public RepositoryFactory(ControllersModule module,
            Provider<Settings> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public RefreshPolicy provide() {
        return provideRepository(module, repositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static RepositoryFactory create(ControllersModule module,
            Provider<Settings> repositoryProvider) {
        return new RepositoryFactory(module, repositoryProvider);
    }

    /**
     * A null from the module method fails at once with NullPointerException, so a null
     * RefreshPolicy never reaches callers.
     */
    public static RefreshPolicy provideRepository(ControllersModule instance, Settings repository) {
        return Preconditions.checkNotNull(instance.provideSettingsController(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
