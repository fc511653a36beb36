/*
 * Parameterless added_by_user_select event; each read of params returns a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AddedByUserSelectEvent : TrackingEvent {
  override val name: String = "added_by_user_select"

  override val params: Bundle
    get() = Bundle()
}
