/*
 * Typed Activity getters for the views of layout act_search_query; each read looks the view up
 * again by id in the activity's window.
 */
package kotlinx.android.synthetic.main.act_search_query

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.selrilin.playingpoetry.ru.R

// The views of layout act_search_query, as the Kotlin Android Extensions plugin generated them.

val Activity.act_search_query_root_layout: View get() = findViewById<View>(R.id.act_search_query_root_layout)
val Activity.act_search_query_status_bar: View get() = findViewById<View>(R.id.act_search_query_status_bar)
val Activity.act_search_query_toolbar_layout: View get() = findViewById<View>(R.id.act_search_query_toolbar_layout)
val Activity.act_search_query_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.act_search_query_toolbar)
/**
 * The RadioGroup of search-by choices; act_search_by_poems_btn is looked up separately, by its own
 * id.
 */
val Activity.act_search_by_btn_group: RadioGroup get() = findViewById<RadioGroup>(R.id.act_search_by_btn_group)
val Activity.act_search_by_poems_btn: RadioButton get() = findViewById<RadioButton>(R.id.act_search_by_poems_btn)
