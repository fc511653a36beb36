/*
 * Parameterless favorites_select event; each read of params builds a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class FavoritesSelectEvent : TrackingEvent {
  override val name: String = "favorites_select"

  override val params: Bundle
    get() = Bundle()
}
