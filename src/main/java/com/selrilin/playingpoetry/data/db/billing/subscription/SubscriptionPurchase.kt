/*
 * Copies the three billing fields the app keeps from a Play Billing Purchase into a plain data
 * class through a companion factory.
 */
package com.selrilin.playingpoetry.data.db.billing.subscription

import com.android.billingclient.api.Purchase

data class SubscriptionPurchase(
  val productId: String,
  val purchaseTime: Long,
  val autoRenewing: Boolean
) {
  companion object {
    /**
     * Arguments follow constructor order: sku, then purchase time, then the auto-renew flag.
     */
    fun fromPurchase(purchase: Purchase): SubscriptionPurchase {
      return SubscriptionPurchase(
        purchase.sku,
        purchase.purchaseTime,
        purchase.isAutoRenewing
      )
    }
  }
}
