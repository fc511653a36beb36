/*
 * Dagger factory that builds PoemViewTypePrefs from SharedPreferences through ControllersModule's
 * provideUiPreferences, reading the preferences provider on every call.
 */
package com.selrilin.playingpoetry.controllers;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoemViewTypePrefsFactory implements Factory {
    private final ControllersModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public PoemViewTypePrefsFactory(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call fetches the SharedPreferences again and rechecks the module's result for null.
     */
    public PoemViewTypePrefs provide() {
        return provideUiPreferences(module, preferencesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static PoemViewTypePrefsFactory create(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider) {
        return new PoemViewTypePrefsFactory(module, preferencesProvider);
    }

    /**
     * The static helper lets callers run the module method with its null check, without a factory
     * instance.
     */
    public static PoemViewTypePrefs provideUiPreferences(ControllersModule instance,
            SharedPreferences preferences) {
        return Preconditions.checkNotNull(instance.provideUiPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
