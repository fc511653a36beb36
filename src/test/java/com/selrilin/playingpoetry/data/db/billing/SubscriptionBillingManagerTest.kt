/*
 * Checks SubscriptionBillingManager against a BillingClient whose store purchase is set through
 * the static setTestPurchase. It uses a real SubscriptionLocalController over the "billing" shared
 * preferences and a tracker that drops every event. Each test blocks on connect() or loadPlans()
 * so the subscription state is settled before it asserts anything. The @After hook clears the test
 * purchase so that a purchase set in one test never reaches the next.
 */
package com.selrilin.playingpoetry.data.db.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.TrackingEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionBillingManagerTest {
  private val context: Context = RuntimeEnvironment.getApplication()
  /**
   * The same preferences back the manager's local controller, and test code later reads them
   * through a second controller.
   */
  private val prefs = context.getSharedPreferences("billing", Context.MODE_PRIVATE)
  private val tracker = object : Tracker {
    override fun track(event: TrackingEvent) {}
    override fun setUserProperty(key: String, value: String?) {}
  }
  private val billing = SubscriptionBillingManager(context, SubscriptionLocalController(prefs, tracker), tracker)

  /**
   * Runs after every test. Without it, the static test purchase would leave later tests
   * subscribed.
   */
  @After
  fun noPurchase() = BillingClient.setTestPurchase(null)

  @Test
  fun unpaidByDefaultOnlyFreePoemsOpen() {
    billing.connect().blockingAwait()
    assertFalse(billing.isSubscribed())
    // With no purchase, canAccess refuses when its argument is true and allows when it is false.
    assertFalse(billing.canAccess(true))
    assertTrue(billing.canAccess(false))
  }

  @Test
  fun storePurchaseIsKeptUntilTheStoreDropsIt() {
    BillingClient.setTestPurchase(Purchase(SubscriptionProduct.YEAR.productId, 1000L, true))
    billing.connect().blockingAwait()
    assertTrue(billing.isSubscribed())
    // A fresh controller over the same preferences sees the purchase, so connect() stored it
    // rather than only holding it in memory.
    val kept = SubscriptionLocalController(prefs, tracker).getPurchase()
    assertEquals(SubscriptionPurchase(SubscriptionProduct.YEAR.productId, 1000L, true), kept)

    BillingClient.setTestPurchase(null)
    // The store now reports no purchase, and reconnecting ends the subscription even though one
    // was stored.
    billing.connect().blockingAwait()
    assertFalse(billing.isSubscribed())
  }

  @Test
  fun cancelAndErrorReachTheListener() {
    val plans = billing.loadPlans().blockingGet()
    // Plans come back in the order MONTH, then YEAR.
    assertEquals(listOf(SubscriptionProduct.MONTH, SubscriptionProduct.YEAR), plans.map { it.product })
    val ended = mutableListOf<String>()
    val listener = object : PurchaseListener {
      override fun onCancelled() { ended += "cancelled" }
      override fun onError(code: Int) { ended += "error $code" }
      override fun onPurchased(purchase: SubscriptionPurchase) { ended += "purchased" }
    }
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    // With no test purchase set, the flow ends in onCancelled.
    billing.launchPurchaseFlow(activity, plans[0].skuDetails, listener)
    billing.disconnect()
    // After disconnect, the same call reports onError with SERVICE_DISCONNECTED instead of
    // cancelling. The expected list also shows onPurchased never fired.
    billing.launchPurchaseFlow(activity, plans[0].skuDetails, listener)
    assertEquals(listOf("cancelled", "error ${BillingClient.BillingResponseCode.SERVICE_DISCONNECTED}"), ended)
  }
}
