/*
 * poem_add event that reports the outcome of adding a poem as a lowercase string under
 * poem_adding_status.
 */
package com.selrilin.playingpoetry.tracking.event.browsing

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddStatus
import java.util.Locale

class PoemAddEvent(private val poemAddStatus: PoemAddStatus) : TrackingEvent {
  override val name: String = "poem_add"

  override val params: Bundle
    get() {
      val params = Bundle()
      // Takes the status's toString and lowercases it with the device locale, so a value whose
      // toString is FOO_BAR is sent as foo_bar.
      params.putString("poem_adding_status", poemAddStatus.toString().lowercase(Locale.getDefault()))
      return params
    }
}
