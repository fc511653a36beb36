package com.selrilin.playingpoetry.data.db.billing

/**
 * The subscriptions on sale, by their store product id.
 */
enum class SubscriptionProduct(val productId: String) {
  MONTH("subscription_month"),
  YEAR("subscription_year");

  companion object {
    /**
     * Throws NoSuchElementException for an id not listed here.
     */
    fun fromProductId(productId: String): SubscriptionProduct = values().first { it.productId == productId }
  }
}
