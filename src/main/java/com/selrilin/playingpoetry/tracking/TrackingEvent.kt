/*
 * Contract for one analytics event: a name plus its parameter bundle.
 */
package com.selrilin.playingpoetry.tracking

import android.os.Bundle

interface TrackingEvent {
  val name: String
  val params: Bundle
}
