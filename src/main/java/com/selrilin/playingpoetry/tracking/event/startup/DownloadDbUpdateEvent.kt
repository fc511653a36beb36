/*
 * download_db_update event that sends the database update state, lowercased from its toString.
 */
package com.selrilin.playingpoetry.tracking.event.startup

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent
import com.selrilin.playingpoetry.ui.fragments.database.DatabaseUpdateState
import java.util.Locale

class DownloadDbUpdateEvent(private val status: DatabaseUpdateState) : TrackingEvent {
  override val name: String = "download_db_update"

  override val params: Bundle
    get() {
      val params = Bundle()
      // Uses the same download_db_status key as DownloadDbFirstEvent, so the two events differ
      // only by name and status type.
      params.putString("download_db_status", status.toString().lowercase(Locale.getDefault()))
      return params
    }
}
