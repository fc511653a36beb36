package com.selrilin.playingpoetry.data.db.billing

import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase

/**
 * Hears how one purchase flow ended.
 */
interface PurchaseListener {
  fun onCancelled()

  /**
   * code is the store's billing response code.
   */
  fun onError(code: Int)

  fun onPurchased(purchase: SubscriptionPurchase)
}
