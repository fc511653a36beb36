/*
 * Wraps the Play billing client for subscriptions. connect opens the client and, once setup
 * succeeds, refreshes the locally kept purchase from the store; loadPlans connects first and then
 * asks for the details of every SubscriptionProduct id. A purchase runs in two halves:
 * launchPurchaseFlow stores the caller's listener, and the client later calls onPurchasesUpdated
 * on this object, which saves the result and reports it to that listener. Access checks read only
 * the local controller, not the store.
 */
package com.selrilin.playingpoetry.data.db.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.subscription.SubscriptionFlowLaunchEvent
import com.selrilin.playingpoetry.tracking.subscription.SubscriptionFlowLaunchEvent.SubscriptionFlowResult
import com.selrilin.playingpoetry.tracking.subscription.SubscriptionPurchasedEvent
import com.selrilin.playingpoetry.ui.fragments.subscription.Plan
import io.reactivex.Completable
import io.reactivex.Single

/**
 * BillingManager on the Play billing client; the subscription is read from the local controller,
 * which each connect brings up to date with the store.
 */
class SubscriptionBillingManager(
  context: Context,
  private val localController: SubscriptionLocalController,
  private val tracker: Tracker
) : BillingManager, PurchasesUpdatedListener {

  /**
   * The client is built once with this object as its purchases listener, so the result of every
   * flow arrives in onPurchasesUpdated.
   */
  private val billingClient = BillingClient.newBuilder(context).setListener(this).build()

  // The listener of the running purchase flow, if any.
  private var purchaseListener: PurchaseListener? = null

  /**
   * Each subscription starts a connection, and it completes only after updatePurchase has run, so
   * code chained after connect sees the store's current subscription.
   */
  override fun connect(): Completable = Completable.create { emitter ->
    billingClient.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
          updatePurchase()
          emitter.onComplete()
        } else {
          emitter.onError(billingError(billingResult.responseCode))
        }
      }

      override fun onBillingServiceDisconnected() {
        // The next connect starts a new connection.
      }
    })
  }

  override fun disconnect() {
    billingClient.endConnection()
  }

  /**
   * andThen starts the query only after connect completes; a failed connect skips the query and
   * fails the Single with the same error.
   */
  override fun loadPlans(): Single<List<Plan>> = connect().andThen(Single.create<List<Plan>> { emitter ->
    val params = SkuDetailsParams.newBuilder()
      .setSkusList(SubscriptionProduct.values().map { it.productId })
      .setType(BillingClient.SkuType.SUBS)
      .build()
    billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
      if (billingResult.responseCode == BillingResponseCode.OK) {
        // A null list becomes an empty plan list rather than an error. fromProductId looks each
        // sku up with first, so a returned sku must be one of SubscriptionProduct's ids, which are
        // the only ones the query asks for.
        emitter.onSuccess(skuDetailsList.orEmpty().map { Plan(SubscriptionProduct.fromProductId(it.sku), it) })
      } else {
        emitter.onError(billingError(billingResult.responseCode))
      }
    }
  })

  override fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails, listener: PurchaseListener) {
    // Checks run in order, client not ready and then subscriptions unsupported; each is tracked
    // and reported to the listener without launching a flow and without touching purchaseListener.
    if (!billingClient.isReady) {
      tracker.track(SubscriptionFlowLaunchEvent(SubscriptionFlowResult.CLIENT_IS_NOT_READY))
      listener.onError(BillingResponseCode.SERVICE_DISCONNECTED)
      return
    }
    val featureCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
    if (featureCode != BillingResponseCode.OK) {
      tracker.track(SubscriptionFlowLaunchEvent(SubscriptionFlowResult.FEATURE_IS_NOT_SUPPORTED))
      listener.onError(featureCode)
      return
    }
    tracker.track(SubscriptionFlowLaunchEvent(SubscriptionFlowResult.FLOW_LAUNCHED))
    // Stored before launching so onPurchasesUpdated can find it; if the launch itself is refused,
    // it is cleared again and the caller hears the launch code, e.g. a refusal with code X reaches
    // listener.onError(X).
    purchaseListener = listener
    val launchCode = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()).responseCode
    if (launchCode != BillingResponseCode.OK) {
      purchaseListener = null
      listener.onError(launchCode)
    }
  }

  /**
   * The end of a purchase flow: a bought subscription is kept before the listener hears of it.
   */
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    // Taking and clearing the listener first calls each flow's listener at most once; an update
    // arriving with no flow running is still saved and tracked, just reported to nobody.
    val listener = purchaseListener
    purchaseListener = null
    val purchase = purchases?.lastOrNull()
    if (billingResult.responseCode == BillingResponseCode.OK && purchase != null) {
      val subscription = SubscriptionPurchase.fromPurchase(purchase)
      // Saved before the listener runs, so isSubscribed is already true inside onPurchased.
      localController.savePurchase(subscription)
      tracker.track(SubscriptionPurchasedEvent(subscription.productId))
      listener?.onPurchased(subscription)
    } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
      listener?.onCancelled()
    } else {
      listener?.onError(billingResult.responseCode)
    }
  }

  override fun isSubscribed() = getSubscription() != null

  override fun getSubscription() = localController.getPurchase()

  /**
   * canAccess(false) is true whatever the subscription; canAccess(true) equals isSubscribed, which
   * turns false once updatePurchase has cleared an ended subscription.
   */
  override fun canAccess(paid: Boolean) = !paid || isSubscribed()

  /**
   * The store's answer replaces the kept purchase, so an ended subscription is forgotten.
   */
  private fun updatePurchase() {
    // A non-OK answer leaves the kept purchase as it was; an OK answer with no purchases saves
    // null and clears it. Of several purchases the latest wins, e.g. purchase times 1000 and 2000
    // keep the one at 2000.
    val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
    if (result.responseCode == BillingResponseCode.OK) {
      localController.savePurchase(result.purchasesList?.maxByOrNull { it.purchaseTime }?.let(SubscriptionPurchase::fromPurchase))
    }
  }

  /**
   * The response code reaches callers only inside the message, e.g. code 3 gives "Billing error
   * with code: 3".
   */
  private fun billingError(code: Int) = IllegalStateException("Billing error with code: $code")
}
