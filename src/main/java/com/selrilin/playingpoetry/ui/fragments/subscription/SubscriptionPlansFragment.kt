/*
 * Lists subscription plans and lets the user buy one, open the ad screen, toggle a default ad-mode
 * preference or email support. onViewCreated gets the activity-scoped SubscriptionViewModel,
 * observes its stateLiveData and asks it to load plans with the current connectivity. renderState
 * switches between the error panel, progress bar and list. A PlansLoaded state installs a
 * PlansAdapter whose item clicks call purchase back on the ViewModel. The requested poem id
 * reaches the fragment only through the arguments bundle set by newInstance.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.subscription.VideoAdScreenOpenedEvent
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionViewModel
import com.selrilin.playingpoetry.util.NetworkChecker
import com.selrilin.playingpoetry.util.hide
import com.selrilin.playingpoetry.util.setVisibleOrGone
import com.selrilin.playingpoetry.util.show
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.frg_subscription_plans.*
import javax.inject.Inject

class SubscriptionPlansFragment : DaggerFragment() {

    private var viewModel: SubscriptionViewModel? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var viewModelFactory: FragmentViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frg_subscription_plans, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SubscriptionViewModel::class.java)

        // The observer is tied to the fragment's lifecycle, and null states are skipped.
        viewModel?.stateLiveData?.observe(this, Observer {
            it?.let(::renderState)
        })

        frg_subscription_list.layoutManager = LinearLayoutManager(requireContext())

        // Connectivity is sampled at call time and passed as a flag; the retry button samples it
        // again rather than reusing this value.
        viewModel?.loadPlans(NetworkChecker.isConnected(requireContext()))

        frg_subscription_error_retry_btn.setOnClickListener {
            // The error panel hides at once on retry; the next rendered state sets its visibility
            // again anyway.
            frg_subscription_error_msg_layout.hide()
            viewModel?.loadPlans(NetworkChecker.isConnected(requireContext()))
        }

        // Null when newInstance got a null poem id or when the fragment was created without
        // arguments.
        val requestedPoemId = arguments?.getString("SUBS_REQUESTED_POEM_ID_KEY")

        // Without a poem id the button is disabled, and the click handler checks again before
        // tracking VideoAdScreenOpenedEvent.
        frg_subscription_ad_watch_btn.isEnabled = requestedPoemId != null
        frg_subscription_ad_watch_btn.setOnClickListener {
            if (requestedPoemId != null) {
                tracker.track(VideoAdScreenOpenedEvent(false))
            }
        }

        // Reads false when never stored; each toggle writes the new value back asynchronously
        // through apply().
        val isAdModeDefault = sharedPreferences.getBoolean("IS_AD_MODE_DEFAULT_PREF_KEY", false)
        frg_subscription_ad_mode_default.isChecked = isAdModeDefault
        frg_subscription_ad_mode_default.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit()
                .putBoolean("IS_AD_MODE_DEFAULT_PREF_KEY", isChecked)
                .apply()
        }

        SubscriberInfoFragment.underlineEmail(frg_subscription_playing_poetry_email)
    }

    /**
     * The error panel and the list are mutually exclusive, and the progress bar depends only on
     * Loading. For example, Loading leaves the list and progress bar visible and the error panel
     * hidden. NoInternet shows only the error panel, with the internet-required text. Loading
     * leaves the error text and the adapter untouched.
     */
    private fun renderState(state: PlansState) {
        val noInternet = state is NoInternet
        val error = noInternet || state is ErrorLoadingPlans
        frg_subscription_error_msg_layout.setVisibleOrGone(error)
        frg_subscription_list.setVisibleOrGone(!error)
        frg_subscription_progress_bar.setVisibleOrGone(state is Loading)
        if (noInternet) {
            frg_subscription_error_msg_text.setText(R.string.frg_subscription_plans_internet_required_text)
        } else if (state is ErrorLoadingPlans) {
            frg_subscription_error_msg_text.setText((R.string.frg_subscription_plans_error_text))
        } else if (state is PlansLoaded) {
            showPlans(state.plans)
        }
    }

    private fun showPlans(plans: List<Plan>) {
        // Each PlansLoaded state replaces the adapter, and the click callback hands the chosen sku
        // and the hosting activity to purchase.
        frg_subscription_list.adapter = PlansAdapter(plans) { sku ->
            viewModel?.purchase(requireActivity(), sku)
        }
        // The support email block is revealed only once plans have been shown.
        frg_subscription_plans_email_layout.show()
    }

    companion object {

        /**
         * A null poemId is still stored, so the arguments exist but the ad button ends up
         * disabled.
         */
        fun newInstance(poemId: String?): SubscriptionPlansFragment = SubscriptionPlansFragment()
            .also {
                it.arguments = Bundle().apply {
                    putString("SUBS_REQUESTED_POEM_ID_KEY", poemId)
                }
            }
    }
}
