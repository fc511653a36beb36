/*
 * Fills one dialog row from an AuthorSelection: the formatted name, a pin icon for favorites, a
 * click that reports the author to the optional listener, and a round avatar loaded through Glide.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorPickListener

/** Implementation of a simple [RecyclerView.ViewHolder] for an Author data type. */

class AuthorLineViewHolder(itemView: View, private val listener: AuthorPickListener?) : RecyclerView.ViewHolder(itemView) {
  fun bind(item: AuthorSelection) {
    val nameView = itemView.findViewById<TextView>(R.id.list_item_author_line_name)
    nameView.text = AuthorEntity.formatAuthorName(item)

    val pinnedView = itemView.findViewById<ImageView>(R.id.list_item_author_line_pinned)
    // A null or blank favorite id hides the pin, and GONE also frees the space it took.
    pinnedView.visibility = if (item.authorFavoriteId.isNullOrBlank()) View.GONE else View.VISIBLE

    // The listener is replaced on every bind, so a recycled row reports the author it now shows.
    // With a null listener the click does nothing.
    itemView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        listener?.onAuthorSelected(item)
      }
    })

    // Loading into the same ImageView replaces any earlier request for the recycled row. The round
    // placeholder shows until the circle-cropped avatar arrives, and both the source and the
    // result are cached on disk.
    GlideRequestsUtil
        .with(itemView.context)
        .load(item.avatarUrl)
        .placeholder(R.drawable.placeholder_round_128)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CircleCrop())
        .into(itemView.findViewById<ImageView>(R.id.list_item_author_line_avatar))
  }
}
