package com.selrilin.playingpoetry.data.db.billing

import android.content.SharedPreferences
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.tracking.Tracker

/**
 * Keeps the subscription purchase in preferences, so it is known without asking the store, and
 * reports its product as a user property.
 */
class SubscriptionLocalController(
  private val prefs: SharedPreferences,
  private val tracker: Tracker
) {

  /**
   * @return the kept purchase, null when none is kept
   */
  fun getPurchase(): SubscriptionPurchase? {
    // The product id alone marks a kept purchase; a missing time or renewal flag reads as 0 or
    // false.
    val productId = prefs.getString(PRODUCT_ID_KEY, null) ?: return null
    return SubscriptionPurchase(
      productId,
      prefs.getLong(PURCHASE_TIME_KEY, 0),
      prefs.getBoolean(AUTO_RENEWING_KEY, false)
    )
  }

  /**
   * Keeps the purchase, or forgets the kept one when given null.
   */
  fun savePurchase(purchase: SubscriptionPurchase?) {
    val editor = prefs.edit()
    if (purchase == null) {
      editor.remove(PRODUCT_ID_KEY).remove(PURCHASE_TIME_KEY).remove(AUTO_RENEWING_KEY)
    } else {
      editor.putString(PRODUCT_ID_KEY, purchase.productId)
        .putLong(PURCHASE_TIME_KEY, purchase.purchaseTime)
        .putBoolean(AUTO_RENEWING_KEY, purchase.autoRenewing)
    }
    // apply writes in the background, but reads in this process see the change at once.
    editor.apply()
    // Runs in both branches, passing null when the purchase is forgotten.
    tracker.setUserProperty(USER_PROP_SUBSCRIPTION, purchase?.productId)
  }

  companion object {
    private const val PRODUCT_ID_KEY = "SUBSCRIPTION_PRODUCT_ID_KEY"
    private const val PURCHASE_TIME_KEY = "SUBSCRIPTION_PURCHASE_TIME_KEY"
    private const val AUTO_RENEWING_KEY = "SUBSCRIPTION_AUTO_RENEWING_KEY"
    private const val USER_PROP_SUBSCRIPTION = "subscription_product"
  }
}
