/*
 * Parameterless app_open event; params returns a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.startup

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AppOpenEvent : TrackingEvent {
  override val name: String = "app_open"

  override val params: Bundle
    get() = Bundle()
}
