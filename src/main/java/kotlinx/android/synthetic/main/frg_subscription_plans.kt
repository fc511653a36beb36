/*
 * Typed Fragment getters for the views of layout frg_subscription_plans, covering the plan list,
 * the error block, the progress bar, the ad controls and the email line. Each getter calls
 * requireView(), which throws IllegalStateException when the fragment has no view. It then
 * searches that view by id.
 */
package kotlinx.android.synthetic.main.frg_subscription_plans

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// Views of layout frg_subscription_plans, as the Kotlin Android Extensions plugin gave them to fragments.

val Fragment.frg_subscription_list: RecyclerView get() = requireView().findViewById(R.id.frg_subscription_list)
/**
 * The error layout, its message text and its retry button are three separate lookups, so showing
 * the error block does not set its text.
 */
val Fragment.frg_subscription_error_msg_layout: View get() = requireView().findViewById(R.id.frg_subscription_error_msg_layout)
val Fragment.frg_subscription_error_msg_text: TextView get() = requireView().findViewById(R.id.frg_subscription_error_msg_text)
val Fragment.frg_subscription_error_retry_btn: View get() = requireView().findViewById(R.id.frg_subscription_error_retry_btn)
val Fragment.frg_subscription_progress_bar: ProgressBar get() = requireView().findViewById(R.id.frg_subscription_progress_bar)
val Fragment.frg_subscription_ad_watch_btn: Button get() = requireView().findViewById(R.id.frg_subscription_ad_watch_btn)
/**
 * Typed as CompoundButton, so isChecked and a checked-change listener are available; any checkable
 * widget with this id passes the cast.
 */
val Fragment.frg_subscription_ad_mode_default: CompoundButton get() = requireView().findViewById(R.id.frg_subscription_ad_mode_default)
/**
 * Has the same name as a getter in the frg_subscriber_info package; the import decides which one a
 * file uses.
 */
val Fragment.frg_subscription_playing_poetry_email: TextView get() = requireView().findViewById(R.id.frg_subscription_playing_poetry_email)
val Fragment.frg_subscription_plans_email_layout: View get() = requireView().findViewById(R.id.frg_subscription_plans_email_layout)
