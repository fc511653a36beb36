/*
 * Typed Fragment getters for the views of layout frg_subscriber_info. They go through
 * requireView(), so they only work while the fragment has a view, and they look up each view again
 * on every read.
 */
package kotlinx.android.synthetic.main.frg_subscriber_info

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// Views of layout frg_subscriber_info, as the Kotlin Android Extensions plugin gave them to fragments.

val Fragment.frg_subscription_subscriber_layout_type: TextView get() = requireView().findViewById(R.id.frg_subscription_subscriber_layout_type)
val Fragment.frg_subscription_subscriber_layout_period: TextView get() = requireView().findViewById(R.id.frg_subscription_subscriber_layout_period)
val Fragment.frg_subscription_subscriber_layout_auto_renewing: TextView get() = requireView().findViewById(R.id.frg_subscription_subscriber_layout_auto_renewing)
/**
 * Typed as plain View, so a click listener can be set on it but no text.
 */
val Fragment.frg_subscription_subscriber_google_play_btn: View get() = requireView().findViewById(R.id.frg_subscription_subscriber_google_play_btn)
/**
 * The frg_subscription_plans package declares a getter with this same name; the import a file uses
 * decides which one it gets.
 */
val Fragment.frg_subscription_playing_poetry_email: TextView get() = requireView().findViewById(R.id.frg_subscription_playing_poetry_email)
