/*
 * Analytics event rate_us_select, tagged with the screen the action came from.
 */
package com.selrilin.playingpoetry.tracking.social

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class RateUsSelectEvent(private val source: SocialEventSource) : TrackingEvent{
    override val name: String
        get() = "rate_us_select"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            // Key social_event_source holds the lower-cased enum constant, e.g. PROFILE_PAGE gives
            // profile_page.
            bundle.putString("social_event_source", source.toString().toLowerCase())
            return bundle
        }
}
