/*
 * Stateless shared listener launching SubscriptionActivity from the clicked view's context,
 * passing null second.
 */
package com.selrilin.playingpoetry.ui.fragments.profile

import android.view.View
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity

internal object PremiumClickListener : View.OnClickListener {
    override fun onClick(v: View) = SubscriptionActivity.launch(v.context, null)
}
