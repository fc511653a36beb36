/*
 * author_select event that sends the chosen author under author_name.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AuthorSelectEvent(name: String) : TrackingEvent {
  /**
   * Kept separately because the property called name holds the event name, not the author.
   */
  private val authorName: String = name

  override val name: String = "author_select"

  override val params: Bundle
    get() {
      val params = Bundle()
      params.putString("author_name", authorName)
      return params
    }
}
