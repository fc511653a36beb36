/*
 * Parameterless search event; params returns a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.learning

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class SearchEvent : TrackingEvent {
  override val name: String = "search"

  override val params: Bundle
    get() = Bundle()
}
