/*
 * Dagger factory that turns SharedPreferences into a LearningSettings.Settings through
 * ControllersModule. provide() reads the preferences provider and passes the value to
 * provideStore, which calls the module's provideSettings and rejects a null result with
 * NullPointerException.
 */
package com.selrilin.playingpoetry.controllers;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.controllers.settings.LearningSettings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory {
    private final ControllersModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public Settings provide() {
        return provideStore(module, preferencesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static PreferencesStoreFactory create(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(module, preferencesProvider);
    }

    /**
     * The helper's name differs from the module method it calls, provideSettings.
     */
    public static Settings provideStore(ControllersModule instance, SharedPreferences preferences) {
        return Preconditions.checkNotNull(instance.provideSettings(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
