/*
 * Analytics event about_app_select with no parameters; each read of params returns a new empty
 * Bundle.
 */
package com.selrilin.playingpoetry.tracking.social

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class AboutAppSelectEvent : TrackingEvent {
    override val name: String
        get() = "about_app_select"

    override val params: Bundle
        get() {
            return Bundle()
        }
}
