package com.selrilin.playingpoetry.ui.list

import android.content.SharedPreferences

/** Provides a display type for a poem content item. */
class PoemViewTypePrefs(private val preferences: SharedPreferences) {

  /** [PoemItemViewType] used to display a poem content item. */
  val viewType: PoemItemViewType
    get() {
      // The DETAILED name is the default when nothing was stored, and fromName still guards
      // against stored names that no longer match a constant.
      val name = preferences.getString(POEM_ITEM_VIEW_TYPE_PREF_KEY, PoemItemViewType.DETAILED.name)
      return PoemItemViewType.fromName(name)
    }

  /** Whether the given display type shows poem details. */
  fun isDetailed(viewType: PoemItemViewType): Boolean {
    // Identity comparison is enough because enum constants are singletons.
    return viewType === PoemItemViewType.DETAILED
  }

  /** Stores the display type. */
  fun setViewType(viewType: PoemItemViewType) {
    // apply() writes asynchronously, but the in-memory value is updated at once, so the next
    // viewType read sees it.
    preferences.edit().putString(POEM_ITEM_VIEW_TYPE_PREF_KEY, viewType.name).apply()
  }

  companion object {

    /** Preferences key. */
    private const val POEM_ITEM_VIEW_TYPE_PREF_KEY = "POEM_ITEM_VIEW_TYPE_PREF_KEY"
  }
}
