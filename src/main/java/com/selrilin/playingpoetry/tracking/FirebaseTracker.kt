/*
 * Implements Tracker by passing each event's name and params bundle, and each user property,
 * straight to Firebase Analytics.
 */
package com.selrilin.playingpoetry.tracking

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) : Tracker {
  override fun track(event: TrackingEvent) {
    firebaseAnalytics.logEvent(event.name, event.params)
  }

  override fun setUserProperty(key: String, value: String?) {
    return firebaseAnalytics.setUserProperty(key, value)
  }
}
