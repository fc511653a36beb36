/*
 * update_local_db event that reports the local database version string.
 */
package com.selrilin.playingpoetry.tracking.event.startup

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class LocalDbVersionEvent(private val dbVersion: String) : TrackingEvent {
  override val name: String = "update_local_db"

  override val params: Bundle
    get() {
      val params = Bundle()
      // The version is sent exactly as passed in, with no formatting.
      params.putString("local_db_version", dbVersion)
      return params
    }
}
