/*
 * Parameterless settings_select event; each read of params builds a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.learning

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class SettingsSelectEvent : TrackingEvent {
  override val name: String = "settings_select"

  override val params: Bundle
    get() = Bundle()
}
