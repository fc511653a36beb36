/*
 * Dagger factory that builds a SubscriptionLocalController through ControllersModule from
 * SharedPreferences and a Tracker. Both providers are read on every get() or provide() call,
 * preferences first, and passed in that order to the module's provideSubLocalController. A null
 * result throws NullPointerException instead of reaching the caller.
 */
package com.selrilin.playingpoetry.controllers;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.data.db.billing.SubscriptionLocalController;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionLocalControllerFactory implements Factory {
    private final ControllersModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Tracker> trackingProvider;

    public SubscriptionLocalControllerFactory(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Tracker> trackingProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Nothing is cached, so two calls can yield two controllers unless the module or the providers
     * reuse instances.
     */
    public SubscriptionLocalController provide() {
        return provideSubLocalController(module, preferencesProvider.get(), trackingProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static SubscriptionLocalControllerFactory create(ControllersModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Tracker> trackingProvider) {
        return new SubscriptionLocalControllerFactory(module, preferencesProvider, trackingProvider);
    }

    /**
     * The static form takes ready-made dependencies, so it can run the module method with its null
     * check without any providers.
     */
    public static SubscriptionLocalController provideSubLocalController(ControllersModule instance,
            SharedPreferences preferences, Tracker tracking) {
        return Preconditions.checkNotNull(instance.provideSubLocalController(preferences, tracking), "Cannot return null from a non-@Nullable @Provides method");
    }
}
