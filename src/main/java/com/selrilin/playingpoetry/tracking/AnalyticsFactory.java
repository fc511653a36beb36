/*
 * Dagger factory that builds a FirebaseAnalytics by taking a Context from its provider and passing
 * it to TrackingModule.provideFirebaseAnalytics. The static method serves callers that already
 * hold the arguments, while get delegates to createInstance. A null result from the module throws
 * NullPointerException with the given message.
 */
package com.selrilin.playingpoetry.tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    private final TrackingModule module;

    private final Provider<Context> contextProvider;

    public AnalyticsFactory(TrackingModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(TrackingModule module, Context context) {
        return Preconditions.checkNotNull(module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnalyticsFactory create(TrackingModule module, Provider<Context> contextProvider) {
        return new AnalyticsFactory(module, contextProvider);
    }

    /**
     * A Context is requested on each call, and nothing is cached here.
     */
    public FirebaseAnalytics createInstance() {
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
