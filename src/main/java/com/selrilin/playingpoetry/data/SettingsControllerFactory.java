package com.selrilin.playingpoetry.data;

import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ConfigProvider, which VersionControllerFactory also consumes. Every get()
 * calls the module again, so any sharing has to come from the binding scope.
 */
public final class SettingsControllerFactory implements Factory<ConfigProvider> {
    private final DataModule module;

    public SettingsControllerFactory(DataModule module) {
        this.module = module;
    }

    public ConfigProvider get() {
        return provideSettingsController(this.module);
    }

    public static ConfigProvider provideSettingsController(DataModule module) {
        // The null check fails fast when the module returns null.
        return Preconditions.checkNotNull(module.provideSettingsController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettingsControllerFactory create(DataModule module) {
        return new SettingsControllerFactory(module);
    }
}
