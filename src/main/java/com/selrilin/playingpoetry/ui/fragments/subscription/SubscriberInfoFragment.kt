/*
 * Displays the user's last subscription purchase, taken from the activity-scoped
 * SubscriptionViewModel, with links to the store's subscription page and a support email. After
 * inflation, onViewCreated asks the ViewModel for the last purchase. Only when there is one does
 * showSubscription fill the type, purchase date and auto-renew labels and wire the buttons. The
 * companion's underlineEmail is also called by SubscriptionPlansFragment for its own email view.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.selrilin.playingpoetry.data.db.billing.SubscriptionProduct
import com.selrilin.playingpoetry.data.db.billing.subscription.SubscriptionPurchase
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionViewModel
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.frg_subscriber_info.*
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class SubscriberInfoFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: FragmentViewModelFactory

    private fun showSubscription(purchase: SubscriptionPurchase) {
        // The when has no else branch, so it must cover every SubscriptionProduct constant; adding
        // a constant stops this compiling until a label is mapped for it.
        val subscriptionType = when (SubscriptionProduct.fromProductId(purchase.productId)) {
            SubscriptionProduct.MONTH -> R.string.frg_subscription_type_month
            SubscriptionProduct.YEAR -> R.string.frg_subscription_type_year
        }
        // purchaseTime is used as epoch milliseconds and formatted in the device's default locale
        // and date style, with no time of day.
        val purchaseDate = SimpleDateFormat.getDateInstance().format(Date(purchase.purchaseTime))
        val resAutoRenewing = if (purchase.autoRenewing) R.string.common_text_yes else R.string.common_text_no
        // Each label is a localized template that String.format fills with the localized value.
        frg_subscription_subscriber_layout_type.text = String.format(getString(R.string.frg_subscription_type_txt), getString(subscriptionType))
        frg_subscription_subscriber_layout_period.text = String.format(getString(R.string.frg_subscription_purchase_date_txt), purchaseDate)
        frg_subscription_subscriber_layout_auto_renewing.text = String.format(getString(R.string.frg_subscription_auto_renewing_txt), getString(resAutoRenewing))
        frg_subscription_subscriber_google_play_btn.setOnClickListener {
            // Opens the subscription management page of the store
            val url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", purchase.productId, requireContext().packageName)
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
        }
        underlineEmail(frg_subscription_playing_poetry_email)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frg_subscriber_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing requireActivity() scopes the ViewModel to the activity, so this fragment gets
        // the same instance that SubscriptionPlansFragment obtains.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SubscriptionViewModel::class.java)
        // With no last purchase nothing is bound: the labels keep their layout text, and the email
        // view is not underlined because underlineEmail runs inside showSubscription.
        viewModel.getLastPurchase()?.let(::showSubscription)
    }

    companion object {

        /**
         * ACTION_SENDTO with a bare mailto: URI limits matches to email apps; the recipient and a
         * subject formatted with the app name are passed as extras.
         */
        private fun launchEmailIntent(email: String, context: Context) {
            val subjectText = context.getString(R.string.frg_subscription_email_subject)
            val subject = String.format(subjectText, context.getString(R.string.app_name))
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // Starts only if some app can handle the intent; otherwise the tap silently does
            // nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        // Shows the support address underlined and opens a mail app when it is tapped
        fun underlineEmail(tv: TextView) {
            val email = SpannableString(tv.resources.getString(R.string.playing_poetry_email))
            email.setSpan(UnderlineSpan(), 0, email.length, 0)
            tv.text = email
            // toString() passes the plain address without the span, and the tapped view's own
            // context is used, so this works from either fragment.
            tv.setOnClickListener { launchEmailIntent(email.toString(), it.context) }
        }
    }
}
