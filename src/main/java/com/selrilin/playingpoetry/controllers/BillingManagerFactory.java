/*
 * Dagger factory that builds a BillingManager through ControllersModule. The constructor, or
 * create, stores the module and three providers; every get() or provide() call pulls a value from
 * each provider and passes them in the order context, subscription controller, tracker to the
 * module's provideBillingManager. Nothing is cached here, so whether repeated calls share one
 * BillingManager depends on the module and on the providers.
 */
package com.selrilin.playingpoetry.controllers;

import android.content.Context;

import com.selrilin.playingpoetry.data.db.billing.BillingManager;
import com.selrilin.playingpoetry.data.db.billing.SubscriptionLocalController;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory is used raw, so get() can only return Object; provide() gives the same value with its
 * real type.
 */
public final class BillingManagerFactory implements Factory {
    private final ControllersModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SubscriptionLocalController> localControllerProvider;

    private final Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider;

    public BillingManagerFactory(ControllersModule module, Provider<Context> contextProvider,
            Provider<SubscriptionLocalController> localControllerProvider,
            Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localControllerProvider = localControllerProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * The three providers are read on every call, in argument order, before the module method
     * runs.
     */
    public BillingManager provide() {
        return provideBillingManager(module, contextProvider.get(), localControllerProvider.get(), trackingProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Static creator that does exactly what the constructor does.
     */
    public static BillingManagerFactory create(ControllersModule module,
            Provider<Context> contextProvider,
            Provider<SubscriptionLocalController> localControllerProvider,
            Provider<com.selrilin.playingpoetry.tracking.Tracker> trackingProvider) {
        return new BillingManagerFactory(module, contextProvider, localControllerProvider, trackingProvider);
    }

    /**
     * Passes all three dependencies to provideBillingManager; a null result throws
     * NullPointerException rather than being injected.
     */
    public static BillingManager provideBillingManager(ControllersModule instance, Context context,
            SubscriptionLocalController localController, Tracker tracking) {
        return Preconditions.checkNotNull(instance.provideBillingManager(context, localController, tracking), "Cannot return null from a non-@Nullable @Provides method");
    }
}
