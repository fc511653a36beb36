/*
 * Gives an Activity typed getters for the author header views of layout
 * act_collapsing_header_author. Each getter calls findViewById on every read and searches the
 * activity's whole window, so nothing is cached. A view is found only once the layout is part of
 * the content. The result is cast to the stated type, which throws ClassCastException if the id
 * belongs to a different kind of view.
 */
package kotlinx.android.synthetic.main.act_collapsing_header_author

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.selrilin.playingpoetry.ru.R

// The views of layout act_collapsing_header_author, as the Kotlin Android Extensions plugin
// generated them.

val Activity.act_author_header_image: ImageView get() = findViewById<ImageView>(R.id.act_author_header_image)
val Activity.act_author_header_title: TextView get() = findViewById<TextView>(R.id.act_author_header_title)
val Activity.act_author_header_description: TextView get() = findViewById<TextView>(R.id.act_author_header_description)
val Activity.act_author_header_poems_total: TextView get() = findViewById<TextView>(R.id.act_author_header_poems_total)
val Activity.act_author_header_favorites_total: TextView get() = findViewById<TextView>(R.id.act_author_header_favorites_total)
val Activity.act_author_header_learned_total: TextView get() = findViewById<TextView>(R.id.act_author_header_learned_total)
val Activity.act_author_header_favorite_icon: ImageView get() = findViewById<ImageView>(R.id.act_author_header_favorite_icon)
/**
 * Each view-type icon has its own id and getter; neither is derived from the other.
 */
val Activity.act_author_header_icon_view_type_detailed: ImageView get() = findViewById<ImageView>(R.id.act_author_header_icon_view_type_detailed)
val Activity.act_author_header_icon_view_type_compact: ImageView get() = findViewById<ImageView>(R.id.act_author_header_icon_view_type_compact)
