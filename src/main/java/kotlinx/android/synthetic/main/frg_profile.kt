/*
 * Typed Fragment getters for the rows and texts of layout frg_profile. Each one goes through
 * requireView(), so it throws IllegalStateException outside the fragment's view lifetime. Each
 * read is a new findViewById on that view, with nothing cached.
 */
package kotlinx.android.synthetic.main.frg_profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// Views of layout frg_profile, as the Kotlin Android Extensions plugin gave them to fragments.

val Fragment.frg_profile_layout_favorites: View get() = requireView().findViewById(R.id.frg_profile_layout_favorites)
/**
 * The layout_* rows are typed as plain View, so only View members such as click listeners and
 * visibility can be used on them without a cast.
 */
val Fragment.frg_profile_layout_learned: View get() = requireView().findViewById(R.id.frg_profile_layout_learned)
val Fragment.frg_profile_layout_refresh: View get() = requireView().findViewById(R.id.frg_profile_layout_refresh)
val Fragment.frg_profile_layout_added_by_me: View get() = requireView().findViewById(R.id.frg_profile_layout_added_by_me)
val Fragment.frg_profile_layout_rate_us: View get() = requireView().findViewById(R.id.frg_profile_layout_rate_us)
val Fragment.frg_profile_layout_share_app: View get() = requireView().findViewById(R.id.frg_profile_layout_share_app)
val Fragment.frg_profile_layout_database: View get() = requireView().findViewById(R.id.frg_profile_layout_database)
val Fragment.frg_profile_layout_about_app: View get() = requireView().findViewById(R.id.frg_profile_layout_about_app)
val Fragment.frg_profile_layout_settings: View get() = requireView().findViewById(R.id.frg_profile_layout_settings)
val Fragment.frg_profile_layout_premium: View get() = requireView().findViewById(R.id.frg_profile_layout_premium)
/**
 * These three are TextViews, so their text can be set directly; the id must belong to a TextView
 * or the cast fails.
 */
val Fragment.frg_profile_layout_database_available_text: TextView get() = requireView().findViewById(R.id.frg_profile_layout_database_available_text)
val Fragment.frg_profile_layout_app_version: TextView get() = requireView().findViewById(R.id.frg_profile_layout_app_version)
val Fragment.frg_profile_layout_database_text: TextView get() = requireView().findViewById(R.id.frg_profile_layout_database_text)
