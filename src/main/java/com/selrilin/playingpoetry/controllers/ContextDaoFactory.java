package com.selrilin.playingpoetry.controllers;

import android.content.Context;

import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.data.db.billing.SubscriptionLocalController;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BillingManager; the context, controller and tracker providers are each asked
 * on every get() call in that order, so any of them may build new objects each time.
 */
public final class ContextDaoFactory implements Factory {
    private final ControllersModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SubscriptionLocalController> daoProvider;

    private final Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider;

    public ContextDaoFactory(ControllersModule module, Provider<Context> contextProvider,
            Provider<SubscriptionLocalController> daoProvider,
            Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.daoProvider = daoProvider;
        this.trackingProvider = trackingProvider;
    }

    public BillingManager provide() {
        return provideContextDao(module, contextProvider.get(), daoProvider.get(), trackingProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static ContextDaoFactory create(ControllersModule module,
            Provider<Context> contextProvider,
            Provider<SubscriptionLocalController> daoProvider,
            Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider) {
        return new ContextDaoFactory(module, contextProvider, daoProvider, trackingProvider);
    }

    /**
     * Passes all three dependencies to provideLocalDataController; a null result throws
     * NullPointerException rather than being injected.
     */
    public static BillingManager provideContextDao(ControllersModule instance, Context context,
            SubscriptionLocalController dao, Tracker tracking) {
        return Preconditions.checkNotNull(instance.provideLocalDataController(context, dao, tracking), "Cannot return null from a non-@Nullable @Provides method");
    }
}
