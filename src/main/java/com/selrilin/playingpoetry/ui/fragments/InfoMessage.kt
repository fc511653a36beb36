/*
 * Messages a content list can show in place of items, each tied to its string resource;
 * ContentListFragment also shows an image for the four NO_ values.
 */
package com.selrilin.playingpoetry.ui.fragments

import androidx.annotation.StringRes
import com.selrilin.playingpoetry.ru.R

enum class InfoMessage(@StringRes val messageRes: Int) {
    DEFAULT(R.string.content_info_msg_default),
    SEARCH_ENTER_MSG(R.string.content_info_msg_search_enter_msg),
    SEARCH_NOTHING_FOUND(R.string.content_info_msg_search_nothing_found),
    NO_FAVORITES(R.string.content_info_msg_no_favorites),
    NO_LEARNED(R.string.content_info_msg_no_learned),
    NO_REFRESH(R.string.content_info_msg_no_refresh),
    NO_ADDED_BY_ME(R.string.content_info_msg_no_added)
}
