/*
 * Parameterless author_add event; each read of params builds a new empty Bundle.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AuthorAddEvent : TrackingEvent {
  override val name: String = "author_add"

  override val params: Bundle
    get() = Bundle()
}
