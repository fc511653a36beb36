/*
 * Builds the about-app screen and wires its three tappable views to outside activities: a store
 * rating page, a system share chooser and a privacy-policy page. The layout is inflated in
 * onCreateView, and the widgets are filled and given listeners in onViewCreated, so they are only
 * reached after inflation. The rate and share taps first record an event through the injected
 * tracker and then start the activity. Each start is wrapped so that a failure shows a short error
 * toast instead of crashing the screen.
 */
package com.selrilin.playingpoetry.ui.fragments.aboutapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.social.RateUsSelectEvent
import com.selrilin.playingpoetry.tracking.social.ShareAppSelectEvent
import com.selrilin.playingpoetry.tracking.social.SocialEventSource
import com.selrilin.playingpoetry.util.setVisibleOrGone
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.frg_about_app.*
import javax.inject.Inject

class AboutAppFragment : DaggerFragment() {

    /**
     * Filled by Dagger member injection, which DaggerFragment performs when the fragment attaches,
     * so it is set before any click listener below can run.
     */
    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frg_about_app, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The thanks string resource is a format pattern, and the app name is substituted into its
        // placeholder.
        frg_about_app_thanks.text =
            String.format(getString(R.string.frg_about_app_thanks_text), getString(R.string.app_name))

        //*** rate us
        frg_about_app_badge_rate_us
            .setOnClickListener {
                // The event is tracked before the intent is tried, so a tap is counted even when
                // no activity can handle it.
                tracker.track(RateUsSelectEvent(SocialEventSource.ABOUT_APP_PAGE))
                try {
                    val rateForumIntent = Intent(Intent.ACTION_VIEW)
                    // A market-scheme URI is handled by an installed store app; when none is
                    // present, startActivity throws and the catch below shows the toast.
                    rateForumIntent.data = Uri.parse("market://details?id=com.selrilin.playingpoetry.ru")

                    startActivity(rateForumIntent)
                } catch (ex: Exception) { // Don't crash here, just notify
                    Toast.makeText(context, getString(R.string.frg_about_app_error), Toast.LENGTH_SHORT)
                        .show()
                    IllegalArgumentException("RateUsSelect error: $ex")
                }
            }

        //*** share app
        frg_about_app_badge_share_app
            .setOnClickListener {
                tracker.track(ShareAppSelectEvent(SocialEventSource.ABOUT_APP_PAGE))
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    // As with the thanks text, the subject pattern receives the app name.
                    val subject = String.format(getString(R.string.share_app_subject_text), getString(R.string.app_name))

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.selrilin.playingpoetry.ru"
                    )


                    // Wrapping the intent in a chooser makes the user pick the target app each
                    // time, instead of using a remembered default.
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_title_text)))
                } catch (ex: Exception) { // Don't crash here, just notify
                    Toast.makeText(context, getString(R.string.frg_about_app_error), Toast.LENGTH_SHORT)
                        .show()
                    IllegalArgumentException("ShareAppSelect error: $ex")
                }
            }

        //*** privacy
        val privacyView = frg_about_privacy_policy_link
        // the content language of this build is "ru"
        val privacyIsVisible = "ru" == "en" || "ru" == "ru"
        // Both sides compare fixed literals, so the expression is true in this build and the link
        // is shown; setVisibleOrGone would hide it when false.
        privacyView.setVisibleOrGone(privacyIsVisible)
        // Setting the underline flag on the paint makes the plain TextView look like a link
        // without using spans.
        privacyView.paint.isUnderlineText = true

        privacyView.setOnClickListener(PrivacyPolicyClickListener(privacyView, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The TextView is held only to give a context for the toast, and the fragment is held to start
     * the activity and read strings; unlike the other two taps, this one records no tracker event.
     */
    private class PrivacyPolicyClickListener(
        val textView: TextView,
        val fragment: AboutAppFragment
    ) : View.OnClickListener {
        override fun onClick(clickedView: View?) {
            try {
                val privacyPoliceIntent = Intent(Intent.ACTION_VIEW, Uri.parse(buildPrivacyUrl()))
                fragment.startActivity(privacyPoliceIntent)
            } catch (ex: Exception) {
                Toast.makeText(textView.context, fragment.getString(R.string.frg_about_app_error), Toast.LENGTH_SHORT)
                    .show()
                IllegalArgumentException("PrivacyPoliceSelect error: $ex")
            }
        }
    }

    companion object {
        /**
         * The when picks a URL by the build's content-language literal, here the ru branch; any
         * other value falls through to else.
         */
        private fun buildPrivacyUrl(): String {
            return when ("ru") {
                "en" -> "https://privacy-policy.example/"
                "ru" -> "https://privacy-policy.example/"
                else -> "https://privacy-policy.example/"
            }
        }
    }
}
