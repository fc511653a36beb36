/*
 * Typed Activity getters for the views of layout act_poem_read. Each read searches the activity's
 * window again, so a view is found only after the layout is set, and its id must belong to the
 * stated type.
 */
package kotlinx.android.synthetic.main.act_poem_read

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selrilin.playingpoetry.ru.R

// The views of layout act_poem_read, as the Kotlin Android Extensions plugin generated them.

val Activity.act_poem_read_root_layout: View get() = findViewById<View>(R.id.act_poem_read_root_layout)
/**
 * The NestedScrollView that holds the poem; scroll position is read and changed through this view,
 * which is looked up anew on each read.
 */
val Activity.act_poem_read_scroll: NestedScrollView get() = findViewById<NestedScrollView>(R.id.act_poem_read_scroll)
val Activity.act_poem_read_title: TextView get() = findViewById<TextView>(R.id.act_poem_read_title)
val Activity.act_poem_read_year: TextView get() = findViewById<TextView>(R.id.act_poem_read_year)
val Activity.act_poem_read_text: TextView get() = findViewById<TextView>(R.id.act_poem_read_text)
/**
 * Declared as FloatingActionButton, so the act_poem_read_start_learn_btn id must belong to one, or
 * the cast throws ClassCastException.
 */
val Activity.act_poem_read_start_learn_btn: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.act_poem_read_start_learn_btn)
val Activity.act_poem_read_btn_learn_poem: Button get() = findViewById<Button>(R.id.act_poem_read_btn_learn_poem)
val Activity.act_poem_read_btn_learn_poem_passage: Button get() = findViewById<Button>(R.id.act_poem_read_btn_learn_poem_passage)
