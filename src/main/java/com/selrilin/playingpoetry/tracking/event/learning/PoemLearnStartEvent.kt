/*
 * poem_learn_start event that sends the poem title and author name.
 */
package com.selrilin.playingpoetry.tracking.event.learning

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class PoemLearnStartEvent(private val poemTitle: String, private val authorName: String) : TrackingEvent {
  override val name: String = "poem_learn_start"

  override val params: Bundle
    get() {
      val params = Bundle()
      // Uses the same poem_title and author_name keys as PoemLearnFinishEvent.
      params.putString("poem_title", poemTitle)
      params.putString("author_name", authorName)
      return params
    }
}
