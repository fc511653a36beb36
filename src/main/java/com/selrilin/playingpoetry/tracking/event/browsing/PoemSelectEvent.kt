/*
 * poem_select event that sends the poem title and its author name.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class PoemSelectEvent(private val poemTitle: String, private val authorName: String) : TrackingEvent {
  override val name: String = "poem_select"

  override val params: Bundle
    get() {
      val params = Bundle()
      params.putString("poem_title", poemTitle)
      // Uses the same author_name key as AuthorSelectEvent and the learning events.
      params.putString("author_name", authorName)
      return params
    }
}
