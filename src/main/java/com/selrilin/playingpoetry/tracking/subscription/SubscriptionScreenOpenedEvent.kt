/*
 * Analytics event subscription_screen_opened with no parameters; params returns a new empty Bundle
 * on each read.
 */
package com.selrilin.playingpoetry.tracking.subscription

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class SubscriptionScreenOpenedEvent : TrackingEvent {
    override val name: String
        get() = "subscription_screen_opened"

    override val params: Bundle
        get() {
            return Bundle()
        }
}
