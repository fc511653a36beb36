/*
 * Analytics event subscription_flow_launch recording how an attempt to launch the subscription
 * flow ended.
 */
package com.selrilin.playingpoetry.tracking.subscription

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class SubscriptionFlowLaunchEvent(private val result: SubscriptionFlowResult): TrackingEvent{
    override val name: String
        get() = "subscription_flow_launch"

    override val params: Bundle
        get() = Bundle().apply {
            // Uses the lower-cased enum name, e.g. CLIENT_IS_NOT_READY gives client_is_not_ready;
            // a new Bundle is built on each read.
            putString("subscription_flow_result", result.name.toLowerCase())
        }

    enum class SubscriptionFlowResult{
        FLOW_LAUNCHED, FEATURE_IS_NOT_SUPPORTED, CLIENT_IS_NOT_READY
    }

}
