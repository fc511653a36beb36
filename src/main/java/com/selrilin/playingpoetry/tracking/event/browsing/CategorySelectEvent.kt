/*
 * category_select event; each read of params builds a Bundle holding the title under
 * category_title.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class CategorySelectEvent(private val title: String) : TrackingEvent {
  override val name: String = "category_select"

  override val params: Bundle
    get() {
      val params = Bundle()
      params.putString("category_title", title)
      return params
    }
}
