/*
 * Dagger module that builds a single FirebaseAnalytics from the injected Context and wraps it as
 * the app-wide Tracker.
 */
package com.selrilin.playingpoetry.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackingModule {
  @Provides
  @Singleton
  fun provideFirebaseAnalytics(ctx: Context): FirebaseAnalytics =
    FirebaseAnalytics.getInstance(ctx)

  /**
   * Callers depend on Tracker, so only this binding names Firebase.
   */
  @Provides
  @Singleton
  fun provideAnalyticsTracker(analytics: FirebaseAnalytics): Tracker = FirebaseTracker(analytics)
}
