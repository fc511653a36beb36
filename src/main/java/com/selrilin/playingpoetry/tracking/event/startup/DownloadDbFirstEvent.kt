/*
 * download_db_first event that reports the status of the first database download as a lowercase
 * string.
 */
package com.selrilin.playingpoetry.tracking.event.startup

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent
import com.selrilin.playingpoetry.ui.activities.start.StartStatus
import java.util.Locale

class DownloadDbFirstEvent(private val status: StartStatus) : TrackingEvent {
  override val name: String = "download_db_first"

  override val params: Bundle
    get() {
      val params = Bundle()
      // Lowercases the status's toString, so a value whose toString is FAILED is sent as failed.
      params.putString("download_db_status", status.toString().lowercase(Locale.getDefault()))
      return params
    }
}
