package kotlinx.android.synthetic.main.act_collapsing

import android.app.Activity
import android.widget.TextView
import com.selrilin.playingpoetry.ru.R

// The views of layout act_collapsing, as the Kotlin Android Extensions plugin generated them.

val Activity.act_collapsing_toolbar_title: TextView get() = findViewById<TextView>(R.id.act_collapsing_toolbar_title)
