/*
 * Typed Fragment getters for the views of layout frg_database. Each one calls requireView(), which
 * throws IllegalStateException before onCreateView returns a view or after the view is destroyed,
 * and then searches that view by id.
 */
package kotlinx.android.synthetic.main.frg_database

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// Views of layout frg_database, as the Kotlin Android Extensions plugin gave them to fragments.

val Fragment.frg_database_update_btn: Button get() = requireView().findViewById(R.id.frg_database_update_btn)
/**
 * Found again on every read, like the other getters.
 */
val Fragment.frg_database_progress_bar: ProgressBar get() = requireView().findViewById(R.id.frg_database_progress_bar)
val Fragment.frg_database_main_text: TextView get() = requireView().findViewById(R.id.frg_database_main_text)
val Fragment.frg_database_version_text: TextView get() = requireView().findViewById(R.id.frg_database_version_text)
val Fragment.frg_database_date_text: TextView get() = requireView().findViewById(R.id.frg_database_date_text)
