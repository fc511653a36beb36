/*
 * Dagger factory that builds a RefreshPolicy from a Settings value through ControllersModule's
 * provideRefreshPolicy. The Settings provider is read on every get() or provide() call, so each
 * policy is built from whatever value that provider returns at that moment.
 */
package com.selrilin.playingpoetry.controllers;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.controllers.settings.LearningSettings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshPolicyFactory implements Factory {
    private final ControllersModule module;

    private final Provider<Settings> settingsProvider;

    public RefreshPolicyFactory(ControllersModule module,
            Provider<Settings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public RefreshPolicy provide() {
        return provideRefreshPolicy(module, settingsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static RefreshPolicyFactory create(ControllersModule module,
            Provider<Settings> settingsProvider) {
        return new RefreshPolicyFactory(module, settingsProvider);
    }

    /**
     * A null policy from the module throws NullPointerException here.
     */
    public static RefreshPolicy provideRefreshPolicy(ControllersModule instance, Settings settings) {
        return Preconditions.checkNotNull(instance.provideRefreshPolicy(settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
