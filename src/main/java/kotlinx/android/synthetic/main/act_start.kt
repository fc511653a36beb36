package kotlinx.android.synthetic.main.act_start

import android.app.Activity
import android.widget.TextView
import com.selrilin.playingpoetry.ru.R

// The views of layout act_start, as the Kotlin Android Extensions plugin generated them.

val Activity.act_start_info_text: TextView get() = findViewById<TextView>(R.id.act_start_info_text)
