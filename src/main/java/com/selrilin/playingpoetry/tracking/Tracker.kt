/*
 * Abstraction that screens use to log events and set user properties.
 */
package com.selrilin.playingpoetry.tracking

interface Tracker {
  fun track(event: TrackingEvent)

  fun setUserProperty(key: String, value: String?)
}
