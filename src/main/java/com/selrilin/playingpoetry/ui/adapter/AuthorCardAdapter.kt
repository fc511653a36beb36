/*
 * Shows authors as cards through ItemAdapter, putting list_item_author_card into an
 * AuthorViewHolder. A non-empty list ends with one extra add-new-author entry, marked by view type
 * 1.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.itemtypes.AuthorItem
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory

/** Basic adapter for displaying Authors. */
class AuthorCardAdapter(itemsCreator: ContentItemFactory) : ItemAdapter<AuthorSelection, AuthorItem>(itemsCreator) {

  /** A non-empty list gets one extra trailing entry for adding a new author. */
  override fun getItemCount(): Int {
    val itemCount = super.getItemCount()
    return if (itemCount == 0) itemCount else itemCount + 1
  }

  override fun createViewHolder(itemView: View): AbstractItemHolder<AuthorItem> {
    return AuthorViewHolder(itemView)
  }

  override fun getLayoutResId(): Int {
    return R.layout.list_item_author_card
  }

  override fun getItemViewType(position: Int): Int {
    // The last position is the extra entry. For example, three authors give a count of four, so
    // position 3 gets type 1 and positions 0 to 2 get type 0.
    return if (position + 1 == itemCount) 1 else 0
  }
}
