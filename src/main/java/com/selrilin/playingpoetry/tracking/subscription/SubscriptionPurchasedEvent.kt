/*
 * Analytics event subscription_purchased carrying the purchased product id.
 */
package com.selrilin.playingpoetry.tracking.subscription

import android.os.Bundle
import com.selrilin.playingpoetry.tracking.TrackingEvent

class SubscriptionPurchasedEvent(private val productId: String) : TrackingEvent{
    override val name: String
        get() = "subscription_purchased"

    override val params: Bundle
        get() {
            val bundle = Bundle()
            // The id goes in unchanged under subscription_product; each read of params builds a
            // new Bundle.
            bundle.putString("subscription_product", productId)
            return bundle
        }
}
