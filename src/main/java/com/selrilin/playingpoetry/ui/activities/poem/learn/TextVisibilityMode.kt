/*
 * Two display modes; toggle flips between them, so calling it twice returns the starting mode.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

enum class TextVisibilityMode {
    NORMAL,
    TEXT_VISIBLE;

    fun toggle(): TextVisibilityMode {
        return if (this == NORMAL) TEXT_VISIBLE else NORMAL
    }
}
