/*
 * Hosts the subscription screen, choosing the fragment in the collapsing layout by subscription
 * status and reacting to purchase outcomes from SubscriptionViewModel. onCreate either finishes at
 * once (ad mode with a requested poem) or fills the header and shows the plans or subscriber
 * fragment. Only non-subscribers observe purchaseEvents. Every outcome but success becomes a
 * toast; success shows a dialog and swaps in the subscriber fragment.
 */
package com.selrilin.playingpoetry.ui.activities.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.subscription.SubscriptionScreenOpenedEvent
import com.selrilin.playingpoetry.tracking.subscription.VideoAdScreenOpenedEvent
import com.selrilin.playingpoetry.ui.activities.CollapsingToolbarActivity
import com.selrilin.playingpoetry.ui.fragments.subscription.AlreadyPurchased
import com.selrilin.playingpoetry.ui.fragments.subscription.FragmentState
import com.selrilin.playingpoetry.ui.fragments.subscription.Initial
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchaseError
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchaseSuccess
import com.selrilin.playingpoetry.ui.fragments.subscription.PurchasedDialog
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriberInfoFragment
import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriptionPlansFragment
import jp.wasabeef.glide.transformations.BlurTransformation

class SubscriptionActivity : CollapsingToolbarActivity() {

  /**
   * A cancelled purchase flow arrives as Initial, so Initial is reported to the user as a
   * cancellation instead of being ignored.
   */
  private fun handlePurchaseState(state: FragmentState) {
    when (state) {
      is PurchaseSuccess -> showPurchaseSuccess()
      is AlreadyPurchased -> showToast(getString(R.string.frg_subscription_purchase_already_purchased))
      is Initial -> showToast(getString(R.string.frg_subscription_purchase_cancelled_by_user))
      is PurchaseError -> {
        showToast(getString(R.string.frg_subscription_purchase_error))
        val message = "Error occurred while purchasing with code: ${state.code}"
        val error: Throwable = IllegalStateException(message)
      }
    }
  }

  private fun showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
  }

  /**
   * Replaces whatever is in the collapsing root layout, so only one content fragment is shown at a
   * time.
   */
  private fun showFragment(fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .replace(R.id.act_collapsing_root_layout, fragment)
        .commit()
  }

  private fun showPurchaseSuccess() {
    val manager = supportFragmentManager

    // After state is saved, showing the dialog or committing the fragment can throw
    // IllegalStateException; it is still tried, and that exception is swallowed instead of
    // crashing.
    if(!manager.isStateSaved) {
      showPurchasedDialog()
    } else {
      try {
        showPurchasedDialog()
      } catch (e: IllegalStateException) {
        //no need to show dialog here
      }
    }
  }

  /**
   * The dialog appears first, then subscriber info replaces the plans fragment.
   */
  private fun showPurchasedDialog() {
    PurchasedDialog().show(supportFragmentManager, "SUBS_PURCHASED_DIALOG_TAG")
    showFragment(SubscriberInfoFragment())
  }

  /**
   * The toolbar and the expanded header get the same title. The badge is set directly on the
   * header image while Glide loads a blurred, cross-faded copy of it into the background view.
   */
  private fun setupHeader() {
    findViewById<TextView>(ViewIds.act_collapsing_toolbar_title).text =
        getString(R.string.frg_subscription_title_text)
    findViewById<TextView>(ViewIds.act_collapsing_header_title).text =
        getString(R.string.frg_subscription_title_text)
    findViewById<ImageView>(ViewIds.act_collapsing_header_image)
        .setImageDrawable(
            ContextCompat.getDrawable(this@SubscriptionActivity, R.drawable.badge_premium)
        )

    GlideRequestsUtil.with(this@SubscriptionActivity)
        .load(R.drawable.badge_premium)
        .transform(BlurTransformation())
        .transition(withCrossFade())
        .into(findViewById<ImageView>(ViewIds.act_collapsing_header_image_blurred))
  }

  /**
   * Returns the layout resource for this screen's collapsing header.
   */
  override fun getHeaderLayoutId() = R.layout.act_collapsing_header

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val id = intent?.extras?.getString("SUBS_REQUESTED_POEM_ID_KEY")
    // Ad mode with a requested poem skips the screen: only the video ad event is tracked and the
    // activity finishes before any header or fragment is set up. Without a poem id, the normal
    // screen shows even in ad mode.
    if(sharedPreferences.getBoolean("IS_AD_MODE_DEFAULT_PREF_KEY", false) && id != null) {
      tracker.track(VideoAdScreenOpenedEvent(true))
      finish()
    } else {
      setupHeader()

      val subsController =
          ViewModelProviders.of(this, viewModelFactory).get(SubscriptionViewModel::class.java)

      // Subscribers see only their info; null purchase states are ignored.
      if (subsController.isSubscribed()) {
        showFragment(SubscriberInfoFragment())
      } else {
        showFragment(SubscriptionPlansFragment.newInstance(id))

        subsController.purchaseEvents.observe(
            this, Observer { state -> if (state != null) handlePurchaseState(state) })
      }

      tracker.track(SubscriptionScreenOpenedEvent())
    }
  }

  companion object {

    /**
     * poemId may be null, and then onCreate never takes the ad-mode shortcut.
     */
    fun launch(ctx: Context, poemId: String?) {
      val intent = Intent(ctx, SubscriptionActivity::class.java)
      intent.putExtra("SUBS_REQUESTED_POEM_ID_KEY", poemId)
      ctx.startActivity(intent)
    }
  }
}
