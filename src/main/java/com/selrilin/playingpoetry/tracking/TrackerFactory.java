/*
 * Dagger factory that turns a FirebaseAnalytics from its provider into a Tracker through
 * TrackingModule.provideAnalyticsTracker. get delegates to createInstance, which delegates to the
 * static provideTracker, so all three paths share the same null check.
 */
package com.selrilin.playingpoetry.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Factory {
    private final TrackingModule module;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public TrackerFactory(TrackingModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static Tracker provideTracker(TrackingModule module, FirebaseAnalytics analytics) {
        return Preconditions.checkNotNull(module.provideAnalyticsTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackerFactory create(
            TrackingModule module,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new TrackerFactory(module, analyticsProvider);
    }

    /**
     * Nothing is cached: each call takes analytics from the provider and calls the module again.
     */
    public Tracker createInstance() {
        return provideTracker(module, analyticsProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
