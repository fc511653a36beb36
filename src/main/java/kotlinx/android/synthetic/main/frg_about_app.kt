package kotlinx.android.synthetic.main.frg_about_app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// Views of layout frg_about_app, as the Kotlin Android Extensions plugin gave them to fragments.

val Fragment.frg_about_app_thanks: TextView get() = requireView().findViewById(R.id.frg_about_app_thanks)
/**
 * requireView throws when the fragment has no view, so these work only between onCreateView and
 * onDestroyView.
 */
val Fragment.frg_about_app_badge_rate_us: View get() = requireView().findViewById(R.id.frg_about_app_badge_rate_us)
val Fragment.frg_about_app_badge_share_app: View get() = requireView().findViewById(R.id.frg_about_app_badge_share_app)
val Fragment.frg_about_privacy_policy_link: TextView get() = requireView().findViewById(R.id.frg_about_privacy_policy_link)
