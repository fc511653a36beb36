/*
 * poem_learn_finish event with the poem title, the author name, and whether the session ended with
 * the poem learned.
 */
package com.selrilin.playingpoetry.tracking.event.learning

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class PoemLearnFinishEvent(
  private val poemTitle: String,
  private val authorName: String,
  private val learned: Boolean
) : TrackingEvent {
  override val name: String = "poem_learn_finish"

  override val params: Bundle
    get() {
      val params = Bundle()
      params.putString("poem_title", poemTitle)
      params.putString("author_name", authorName)
      // Stored as a boolean rather than a string, unlike every other parameter in these events.
      params.putBoolean("poem_learn_finish_learned", learned)
      return params
    }
}
