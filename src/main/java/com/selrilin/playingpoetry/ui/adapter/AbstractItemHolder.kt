package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ui.itemtypes.ListItem

/** Displays a [ListItem] in a [androidx.recyclerview.widget.RecyclerView] */
abstract class AbstractItemHolder<I : ListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
  /**
   * Called for each data item; implementations must reset all views since holders are reused.
   */
  abstract fun bind(item: I)

  /**
   * Binds an entry of a view type other than 0, which stands for no item.
   */
  abstract fun bindViewType(viewType: Int)
}
