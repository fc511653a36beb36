/*
 * Supplies a ConfigProvider for Dagger by delegating to DataModule.provideConfigProvider on every
 * get. The factory holds no state besides the module, and a null return throws a
 * NullPointerException.
 */
package com.selrilin.playingpoetry.data;

import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory<ConfigProvider> {
    private final DataModule module;

    public ConfigProviderFactory(DataModule module) {
        this.module = module;
    }

    public ConfigProvider get() {
        return provideConfigProvider(this.module);
    }

    /**
     * Callable without a factory; the checkNotNull wrapper turns a null from the module into an
     * exception here, not later.
     */
    public static ConfigProvider provideConfigProvider(DataModule module) {
        return Preconditions.checkNotNull(module.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfigProviderFactory create(DataModule module) {
        return new ConfigProviderFactory(module);
    }
}
