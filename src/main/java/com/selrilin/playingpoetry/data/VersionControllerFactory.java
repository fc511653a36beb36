/*
 * Builds the DbVersionStore for Dagger. It resolves SharedPreferences, a ConfigProvider and a
 * Tracker from their providers and hands all three to DataModule.provideVersionController. The
 * store is created anew on each get, and a null from the module throws a NullPointerException.
 */
package com.selrilin.playingpoetry.data;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolving nothing until get runs keeps the three providers free to be scoped independently.
 */
public final class VersionControllerFactory implements Factory<DbVersionStore> {
    private final DataModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * Despite its name, this provider yields the ConfigProvider passed as the controller argument.
     */
    private final Provider<ConfigProvider> controllerProvider;
    private final Provider<Tracker> trackerProvider;

    public VersionControllerFactory(DataModule module, Provider<SharedPreferences> preferencesProvider, Provider<ConfigProvider> controllerProvider, Provider<Tracker> trackerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.trackerProvider = trackerProvider;
    }

    public DbVersionStore get() {
        // Java evaluates arguments left to right, so preferences are resolved first, then the
        // config provider, then the tracker. All are resolved before the module runs, and an
        // exception from one stops the later ones.
        return provideVersionController(this.module, this.preferencesProvider.get(), this.controllerProvider.get(), this.trackerProvider.get());
    }

    public static DbVersionStore provideVersionController(DataModule module, SharedPreferences preferences, ConfigProvider controller, Tracker tracker) {
        return Preconditions.checkNotNull(module.provideVersionController(preferences, controller, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VersionControllerFactory create(DataModule module, Provider<SharedPreferences> preferencesProvider, Provider<ConfigProvider> controllerProvider, Provider<Tracker> trackerProvider) {
        return new VersionControllerFactory(module, preferencesProvider, controllerProvider, trackerProvider);
    }
}
