package com.selrilin.playingpoetry.data.db.billing

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.ui.fragments.subscription.Plan
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Subscriptions through the store: connects, offers the plans, runs a purchase flow and tells
 * whether paid poems are open.
 */
interface BillingManager {
  /**
   * Connects to the store and keeps the subscription it reports.
   */
  fun connect(): Completable

  /**
   * Ends the store connection; a later connect() opens a new one.
   */
  fun disconnect()

  fun loadPlans(): Single<List<Plan>>

  fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails, listener: PurchaseListener)

  /**
   * True when any subscription is kept, whatever its product.
   */
  fun isSubscribed(): Boolean

  /**
   * @return the kept subscription, null when there is none
   */
  fun getSubscription(): SubscriptionPurchase?

  /**
   * A free poem is always open; a paid one only with a subscription.
   */
  fun canAccess(paid: Boolean): Boolean
}
