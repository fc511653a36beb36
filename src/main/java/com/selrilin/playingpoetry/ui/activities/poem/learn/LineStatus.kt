/*
 * Places a line relative to the current one: before it, at it, or after it.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

enum class LineStatus {
    PAST,
    CURRENT,
    FUTURE
}
