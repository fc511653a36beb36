/*
 * Typed Activity getters for the views of layout act_poem_passage; every read is a fresh
 * findViewById on the activity's window.
 */
package kotlinx.android.synthetic.main.act_poem_passage

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ru.R

// The views of layout act_poem_passage, as the Kotlin Android Extensions plugin generated them.

val Activity.act_poem_passage_title: TextView get() = findViewById<TextView>(R.id.act_poem_passage_title)
val Activity.act_poem_passage_year: TextView get() = findViewById<TextView>(R.id.act_poem_passage_year)
val Activity.act_poem_passage_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.act_poem_passage_recycler_view)
/**
 * The learn and cancel buttons are separate ids, and clicking them does nothing until the activity
 * sets listeners on them.
 */
val Activity.act_poem_passage_btn_learn: Button get() = findViewById<Button>(R.id.act_poem_passage_btn_learn)
val Activity.act_poem_passage_btn_cancel: Button get() = findViewById<Button>(R.id.act_poem_passage_btn_cancel)
