/*
 * Wraps BillingManager for the subscription screen, exposing plan loading as stateLiveData and
 * purchase outcomes as purchaseEvents. loadPlans emits NoInternet, or Loading followed by
 * PlansLoaded or ErrorLoadingPlans. purchase reports AlreadyPurchased for subscribers and
 * otherwise relays the billing listener's callbacks. Clearing the view model disconnects billing
 * and disposes pending loads.
 */
package com.selrilin.playingpoetry.ui.activities.subscription

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.SkuDetails
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.billing.PurchaseListener
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.ui.fragments.subscription.AlreadyPurchased
import com.selrilin.playingpoetry.ui.fragments.subscription.ErrorLoadingPlans
import com.selrilin.playingpoetry.ui.fragments.subscription.FragmentState
import com.selrilin.playingpoetry.ui.fragments.subscription.Initial
import com.selrilin.playingpoetry.ui.fragments.subscription.Loading
import com.selrilin.playingpoetry.ui.fragments.subscription.NoInternet
import com.selrilin.playingpoetry.ui.fragments.subscription.PlansLoaded
import com.selrilin.playingpoetry.ui.fragments.subscription.PlansState
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchaseError
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchaseSuccess
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SubscriptionViewModel(private val subController: BillingManager) : ViewModel() {

  private val disposables: CompositeDisposable = CompositeDisposable()

  val stateLiveData = MutableLiveData<PlansState>()
  val purchaseEvents = MutableLiveData<FragmentState>()

  /**
   * Sets Loading before subscribing; the returned Disposable lets onCleared cancel a load still in
   * flight.
   */
  private fun loadSubscriptions(): Disposable {
    stateLiveData.value = Loading
    return subController
        .loadPlans()
        .subscribe(
            { plans ->
              stateLiveData.value = PlansLoaded(plans)
            },
            { error ->
              stateLiveData.value = ErrorLoadingPlans(error)
            }
        )
  }

  /**
   * Billing is disconnected first; after dispose the composite rejects any later additions.
   */
  override fun onCleared() {
    subController.disconnect()
    disposables.clear()
    disposables.dispose()
    super.onCleared()
  }

  fun loadPlans(hasNetworkConnection: Boolean) {
    if(!hasNetworkConnection) {
      stateLiveData.value = NoInternet
    } else {
      disposables.add(loadSubscriptions())
    }
  }

  /**
   * Each listener callback sets purchaseEvents; cancellation maps to Initial, which the activity
   * reports as a user cancel.
   */
  fun purchase(act: Activity, sku: SkuDetails) {
    if (subController.isSubscribed()) {
      purchaseEvents.value = AlreadyPurchased
      return
    }
    subController.launchPurchaseFlow(act, sku, object : PurchaseListener {
      override fun onCancelled() {
        purchaseEvents.value = Initial
      }

      override fun onError(code: Int) {
        purchaseEvents.value = PurchaseError(code)
      }

      override fun onPurchased(purchase: SubscriptionPurchase) {
        purchaseEvents.value = PurchaseSuccess
      }
    })
  }

  fun isSubscribed() = subController.isSubscribed()

  fun getLastPurchase() = subController.getSubscription()
}
