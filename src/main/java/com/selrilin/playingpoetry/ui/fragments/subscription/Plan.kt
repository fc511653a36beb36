package com.selrilin.playingpoetry.ui.fragments.subscription

import com.android.billingclient.api.SkuDetails
import com.selrilin.playingpoetry.data.db.billing.SubscriptionProduct

/**
 * One subscription on sale: its product and the store's details, which a purchase is made with.
 */
data class Plan(val product: SubscriptionProduct, val skuDetails: SkuDetails)
