/*
 * Analytics event video_ad_screen_opened, recording whether the screen shown was the default one.
 */
package com.selrilin.playingpoetry.tracking.subscription

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class VideoAdScreenOpenedEvent(private val isDefault: Boolean) : TrackingEvent {
    override val name: String
        get() = "video_ad_screen_opened"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            // Stored as a boolean, not a string, under video_ad_screen_is_default.
            bundle.putBoolean("video_ad_screen_is_default", isDefault)
            return bundle
        }
}
