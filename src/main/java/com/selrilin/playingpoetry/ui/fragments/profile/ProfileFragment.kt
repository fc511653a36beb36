/*
 * Builds the profile menu, where each row leads to another screen or to an external action.
 * onViewCreated wires the click handlers once. Most handlers first send a tracking event and then
 * start their activity. Rating opens the store app, and sharing sends a plain-text intent through
 * a chooser. The database and premium rows use the shared listener objects, which send no event.
 * onResume runs again on every return to the fragment. It re-reads LearningSettings and
 * DbVersionStore, so the refresh row and the update-available note reflect changes made on other
 * screens.
 */
package com.selrilin.playingpoetry.ui.fragments.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selrilin.playingpoetry.controllers.settings.LearningSettings
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.event.browsing.AddedByUserSelectEvent
import com.selrilin.playingpoetry.tracking.event.browsing.FavoritesSelectEvent
import com.selrilin.playingpoetry.tracking.event.browsing.LearnedSelectEvent
import com.selrilin.playingpoetry.tracking.event.browsing.RefreshSelectEvent
import com.selrilin.playingpoetry.tracking.event.learning.SettingsSelectEvent
import com.selrilin.playingpoetry.tracking.social.AboutAppSelectEvent
import com.selrilin.playingpoetry.tracking.social.RateUsSelectEvent
import com.selrilin.playingpoetry.tracking.social.ShareAppSelectEvent
import com.selrilin.playingpoetry.tracking.social.SocialEventSource
import com.selrilin.playingpoetry.ui.activities.profile.AboutAppActivity
import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity
import com.selrilin.playingpoetry.ui.activities.profile.FavoritesActivity
import com.selrilin.playingpoetry.ui.activities.profile.LearnedActivity
import com.selrilin.playingpoetry.ui.activities.profile.SettingsActivity
import com.selrilin.playingpoetry.util.setVisibleOrGone
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.frg_profile.*
import javax.inject.Inject

class ProfileFragment : DaggerFragment() {

    @Inject lateinit var dbVersionController: DbVersionStore
    @Inject lateinit var settings: LearningSettings.Settings
    @Inject lateinit var tracker: Tracker

    /**
     * These two values can change on other screens, so they are read here rather than in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()

        // Shows the row only while settings.isRefreshPeriodOn holds.
        frg_profile_layout_refresh.setVisibleOrGone(settings.isRefreshPeriodOn)
        // When the database is current the text is set to empty, which clears any note left from
        // an earlier resume.
        frg_profile_layout_database_available_text.text = if (dbVersionController.isOutdated()) {
            getString(R.string.frg_profile_section_app_database_available_text)
        } else {
            ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frg_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler records its event before launching, so the event is sent even if the launch
        // then fails.
        frg_profile_layout_favorites.setOnClickListener {
            tracker.track(FavoritesSelectEvent())
            startActivity(Intent(context, FavoritesActivity::class.java))
        }

        frg_profile_layout_learned.setOnClickListener {
            tracker.track(LearnedSelectEvent())
            // Both the learned and the refresh rows open LearnedActivity; they differ only in the
            // boolean passed, false here and true in the refresh row.
            LearnedActivity.start(requireActivity(), false)
        }

        frg_profile_layout_refresh.setOnClickListener {
            tracker.track(RefreshSelectEvent())
            LearnedActivity.start(requireActivity(), true)
        }

        frg_profile_layout_added_by_me.setOnClickListener {
            tracker.track(AddedByUserSelectEvent())
            startActivity(Intent(context, AddedByUserActivity::class.java))
        }

        frg_profile_layout_rate_us.setOnClickListener {
            tracker.track(RateUsSelectEvent(SocialEventSource.PROFILE_PAGE))
            // Opens the store app through its market scheme; without a store app that handles
            // that scheme a short toast is shown instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.selrilin.playingpoetry.ru"))
            // Only ActivityNotFoundException is caught; the tracking event above has already been
            // sent in either case.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, getString(R.string.frg_about_app_error), Toast.LENGTH_SHORT).show()
            }
        }

        frg_profile_layout_share_app.setOnClickListener {
            tracker.track(ShareAppSelectEvent(SocialEventSource.PROFILE_PAGE))
            // A plain-text ACTION_SEND whose subject is the share_app_subject_text format string
            // filled with app_name. The body is a store link for the app.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.share_app_subject_text), getString(R.string.app_name)))
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.selrilin.playingpoetry.ru")
            }

            // Wrapping in a chooser shows the app picker on every share, titled from
            // share_app_title_text.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app_title_text)))
        }

        // The version string is a literal in this call, not read from the installed package.
        frg_profile_layout_app_version.text = String.format(getString(R.string.frg_profile_section_app_version_text), "3.6.2")
        frg_profile_layout_database_text.text = getString(R.string.frg_profile_section_app_database_text)
        // Unlike the lambda rows, the shared listener sends no tracking event before opening
        // DatabaseActivity.
        frg_profile_layout_database.setOnClickListener(DatabaseClickListener)

        frg_profile_layout_about_app.setOnClickListener {
            tracker.track(AboutAppSelectEvent())
            startActivity(Intent(context, AboutAppActivity::class.java))
        }

        frg_profile_layout_settings.setOnClickListener {
            tracker.track(SettingsSelectEvent())
            startActivity(Intent(context, SettingsActivity::class.java))
        }

        // Likewise untracked: PremiumClickListener only launches SubscriptionActivity.
        frg_profile_layout_premium.setOnClickListener(PremiumClickListener)
    }
}
