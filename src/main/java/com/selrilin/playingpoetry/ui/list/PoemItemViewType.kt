package com.selrilin.playingpoetry.ui.list

import android.view.View
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.adapter.AbstractItemHolder
import com.selrilin.playingpoetry.ui.adapter.DetailedPoemViewHolder
import com.selrilin.playingpoetry.ui.adapter.PoemViewHolder
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

/** Item display type for a poem content item. */
enum class PoemItemViewType(val layoutRes: Int) {

  /** Poem details are visible right in the main list entry. */
  DETAILED(R.layout.list_item_poem_detailed) {
    // Detailed entries get a holder that renders the poem details inside the list entry.
    override fun createViewHolder(view: View, queryType: PoemQuery): AbstractItemHolder<PoemItem> {
      return DetailedPoemViewHolder(view, queryType)
    }
  },

  /** Poem details are hidden in the list entry. */
  COMPACT(R.layout.list_item_poem) {
    override fun createViewHolder(view: View, queryType: PoemQuery): AbstractItemHolder<PoemItem> {
      return PoemViewHolder(view, queryType)
    }
  };

  /**
   * Each constant supplies the holder matching its own layoutRes, so inflating one layout and
   * binding with another's holder cannot happen here.
   */
  abstract fun createViewHolder(view: View, queryType: PoemQuery): AbstractItemHolder<PoemItem>

  companion object {
    /** Falls back to [DETAILED] for a missing or unknown name. */
    fun fromName(name: String?): PoemItemViewType {
      // A null name means nothing was stored yet.
      if (name == null) return DETAILED

      // valueOf throws for any name that is not an exact constant name, such as a renamed or
      // removed type; that also falls back to DETAILED.
      return try {
        valueOf(name)
      } catch (e: IllegalArgumentException) {
        DETAILED
      }
    }
  }
}
