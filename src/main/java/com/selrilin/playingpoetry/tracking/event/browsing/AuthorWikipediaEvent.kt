/*
 * Parameterless author_wikipedia event; params yields a new empty Bundle every time it is read.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AuthorWikipediaEvent : TrackingEvent {
  override val name: String = "author_wikipedia"

  override val params: Bundle
    get() = Bundle()
}
